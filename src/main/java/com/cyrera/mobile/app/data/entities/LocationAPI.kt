/*
 * Holds a location lookup result: status text, latitude, longitude and region name.
 */
package com.cyrera.mobile.app.data.entities

data class LocationAPI(val status: String, val lat: Double, val lon: Double, val regionName: String)
