package com.cyrera.mobile.app.data.entities

/**
 * Holds only the detail message returned after the account is deleted.
 */
data class DeleteUserAccount(
    val detail: String?
)
