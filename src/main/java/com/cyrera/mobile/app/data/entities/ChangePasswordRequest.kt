/*
 * Carries a new password and its repeated entry as two plain fields, and nothing here compares
 * them.
 */
package com.cyrera.mobile.app.data.entities

data class ChangePasswordRequest(
    val new_password1: String,
    val new_password2: String
)
