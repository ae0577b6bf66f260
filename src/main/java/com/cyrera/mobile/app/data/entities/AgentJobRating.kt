package com.cyrera.mobile.app.data.entities

/**
 * Body of a job rating: the job being rated, the stars given and an optional note.
 */
data class AgentJobRating(
    val job_id: Int,
    val rating: Int,
    val comment: String? = null
)
