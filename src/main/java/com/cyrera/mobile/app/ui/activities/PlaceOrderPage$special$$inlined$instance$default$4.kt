package com.cyrera.mobile.app.ui.activities

import com.cyrera.mobile.app.data.factory.HomeFactory

import org.kodein.di.TypeReference

/**
 * Carries the full HomeFactory type for Kodein to look up.
 */
private class GeneratedInstance3 : TypeReference<HomeFactory>()
