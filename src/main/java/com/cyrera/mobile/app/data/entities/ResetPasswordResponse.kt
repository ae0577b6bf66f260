/*
 * Wraps the single detail string that a password reset request returns.
 */
package com.cyrera.mobile.app.data.entities

data class ResetPasswordResponse(
        val detail: String
)
