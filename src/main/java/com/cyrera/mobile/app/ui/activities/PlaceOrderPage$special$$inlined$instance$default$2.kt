package com.cyrera.mobile.app.ui.activities

import com.cyrera.mobile.app.data.factory.ProfileFactory

import org.kodein.di.TypeReference

/**
 * Carries the full ProfileFactory type for Kodein to look up.
 */
private class GeneratedInstance1 : TypeReference<ProfileFactory>()
