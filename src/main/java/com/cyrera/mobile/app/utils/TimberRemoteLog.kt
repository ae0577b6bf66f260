package com.cyrera.mobile.app.utils

import timber.log.Timber

/**
 * Sends a log line through Timber, whose planted trees (DariApp plants the debug tree) decide
 * where it goes.
 */
class TimberRemoteLog {
    fun log(priority: Int, message: String) {
        // priority is an android.util.Log level; with no tree planted the line goes nowhere.
        Timber.log(priority, message)
    }
}
