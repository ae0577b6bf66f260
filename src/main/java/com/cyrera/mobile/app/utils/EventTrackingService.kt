package com.cyrera.mobile.app.utils

import io.intercom.android.sdk.Intercom
import java.util.HashMap

// Intentionally does nothing; events are not forwarded to Intercom.
private fun Intercom.logEvent(name: String, metaData: HashMap<String, String>) {
}
