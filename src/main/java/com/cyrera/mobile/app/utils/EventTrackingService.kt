package com.cyrera.mobile.app.utils

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.cyrera.mobile.app.data.entities.CreateEvent
import com.cyrera.mobile.app.data.remote.OrderDataSource
import io.intercom.android.sdk.Intercom
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

// Intentionally does nothing; events are not forwarded to Intercom.
private fun Intercom.logEvent(name: String, metaData: HashMap<String, String>) {
}

/**
 * Posts the event the screens start it with (EVENT_TYPE, USER_ID and the service, provider or
 * order extras) to the backend's marketing events, then stops.
 */
class EventTrackingService : Service(), KodeinAware {

    override val kodein by closestKodein()
    private val orderDataSource: OrderDataSource by instance()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras
        // Screens put USER_ID as an Int or as "" and the ids as Ints, so each extra is read as text.
        fun extra(key: String) = extras?.get(key)?.toString()
        val event = CreateEvent(
            event_type = extra("EVENT_TYPE"),
            user_id = extra("USER_ID"),
            order_id = extra("ORDER_ID"),
            order_currency = extra("ORDER_CURRENCY"),
            order_price = extra("ORDER_PRICE"),
            service_id = extra("SERVICE_ID"),
            service_name = extra("SERVICE_NAME"),
            service_provider_id = extra("SERVICE_PROVIDER_ID"),
            service_provider_name = extra("SERVICE_PROVIDER_NAME")
        )
        CoroutineScope(Dispatchers.IO).launch {
            AppUtils.logger("EventTrackingService: ${orderDataSource.createEvent(event).status} ${event.event_type}")
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }
}
