/*
 * Holds a status and a redirect_uri, both required strings set at construction.
 */
package com.cyrera.mobile.app.data.entities

data class SecureCheck (
    val status : String,
    val redirect_uri: String
        )
