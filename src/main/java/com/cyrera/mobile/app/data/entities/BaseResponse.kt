package com.cyrera.mobile.app.data.entities

/**
 * Plain acknowledgement returned by the token and permission updates.
 */
data class BaseResponse(
    val status: String?,
    val message: String?
)
