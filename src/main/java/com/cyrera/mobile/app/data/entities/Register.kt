/*
 * Collects sign-up fields, including the password given twice, and nests a Profile with district,
 * address and coordinates.
 */
package com.cyrera.mobile.app.data.entities

data class Register(
        val first_name:String,
        val last_name:String,
        val phone_number:String,
        val email:String,
        val password1:String,
        val password2:String,
        val customer_profile:Profile
        )
