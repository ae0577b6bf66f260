package com.cyrera.mobile.app.ui.activities

import com.cyrera.mobile.app.data.factory.PlaceOrderFactory

import org.kodein.di.TypeReference

/**
 * Carries the full PlaceOrderFactory type for Kodein to look up.
 */
private class GeneratedInstance2 : TypeReference<PlaceOrderFactory>()
