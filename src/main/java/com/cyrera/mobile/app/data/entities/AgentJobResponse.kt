package com.cyrera.mobile.app.data.entities

/**
 * The stored rating; its id is what the image upload sends as the "rating" part.
 */
data class AgentJobResponse(
    val id: Int,
    val job_id: Int?,
    val rating: Int?,
    val comment: String?
)
