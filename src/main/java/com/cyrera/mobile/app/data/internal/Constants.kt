package com.cyrera.mobile.app.data.internal

/**
 * The backend's base URL. The system property "dari.url" points it elsewhere; by default it is
 * the stub backend on this machine (stubs/backend).
 */
object Constants {
    /**
     * A getter, so the property is read on every access and a later change applies to later
     * readers.
     */
    val DARI_DEFAULT: String
        get() = System.getProperty("dari.url") ?: "http://localhost:8765/"
}
