/*
 * Carries a customer's district, address and coordinates, all nullable with null defaults. @Expose
 * marks each field for Gson when Gson is set to serialize only exposed fields.
 */
package com.cyrera.mobile.app.data.entities

import com.google.gson.annotations.Expose

data class Profile(
        @Expose var district: Int? = null,
        @Expose var address: String? = null,
        @Expose var latitude: Double? = null,
        @Expose var longitude: Double? = null
        )
