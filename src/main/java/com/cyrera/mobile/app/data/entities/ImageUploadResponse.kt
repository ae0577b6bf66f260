/*
 * Holds a single integer rating and has no Parcel support.
 */
package com.cyrera.mobile.app.data.entities

data class ImageUploadResponse(
    val rating: Int
)
