package com.cyrera.mobile.app.ui.activities

import com.cyrera.mobile.app.data.db.LocalCache

import org.kodein.di.TypeReference

/**
 * Carries the full LocalCache type for Kodein to look up.
 */
private class GeneratedInstance0 : TypeReference<LocalCache>()
