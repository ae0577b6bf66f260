package com.cyrera.mobile.app.data.entities

/**
 * Every area the service covers: countries, their cities and the cities' districts, linked by id.
 */
data class AreaResponse(
    val countries: List<Country>,
    val cities: List<City>,
    val districts: List<District>
)
