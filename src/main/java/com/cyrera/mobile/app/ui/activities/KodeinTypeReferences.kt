/*
 * Four private TypeReference subclasses, each capturing its full generic type in its superclass
 * signature, so Kodein can read LocalCache, ProfileFactory, PlaceOrderFactory or HomeFactory at
 * runtime.
 */
package com.cyrera.mobile.app.ui.activities

import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.factory.HomeFactory
import com.cyrera.mobile.app.data.factory.PlaceOrderFactory
import com.cyrera.mobile.app.data.factory.ProfileFactory

import org.kodein.di.TypeReference

private class LocalCacheTypeReference : TypeReference<LocalCache>()

private class ProfileFactoryTypeReference : TypeReference<ProfileFactory>()

private class PlaceOrderFactoryTypeReference : TypeReference<PlaceOrderFactory>()

private class HomeFactoryTypeReference : TypeReference<HomeFactory>()
