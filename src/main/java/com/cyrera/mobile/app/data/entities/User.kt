/*
 * Holds a user's account details, customer profile and cards, with every field marked @Expose so
 * Gson includes it when set to serialize only exposed fields.
 */
package com.cyrera.mobile.app.data.entities

import com.google.gson.annotations.Expose

data class User(
    @Expose
    var id: Int? = null,
    @Expose
    var first_name: String? = null,
    @Expose
    var last_name: String? = null,
    @Expose
    var phone_number: String? = null,
    @Expose
    var email: String? = null,
    @Expose
    var role: String? = null,
    @Expose
    var customer_profile: Profile? = null,
    @Expose
    var cards: ArrayList<Cards>? = null,
    @Expose
    val password1: String? = null,
    @Expose
    val password2: String? = null
)
