/*
 * Pairs a version string with an is_force flag; no logic here compares versions or acts on the
 * flag.
 */
package com.cyrera.mobile.app.data.entities

data class CheckVersion(val version:String,
val is_force:Boolean)
