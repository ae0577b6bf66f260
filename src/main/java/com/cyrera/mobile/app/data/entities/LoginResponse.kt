/*
 * Pairs a login key string with the user it belongs to.
 */
package com.cyrera.mobile.app.data.entities

data class LoginResponse(val key: String, val user: User)
