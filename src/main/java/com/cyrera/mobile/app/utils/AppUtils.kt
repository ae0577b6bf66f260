package com.cyrera.mobile.app.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.entities.Exclusions
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object AppUtils {

    /**
     * Index 0 is Sunday, in the same order as daysArabic.
     */
    val days = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
    val daysArabic = arrayOf("الأحد", "الاثنين", "الثلاثاء", "الأربعاء", "الخميس", "الجمعة", "السبت")

    private const val DATE_FORMAT = "yyyy-MM-dd"

    fun logger(message: String) {
        Timber.d(message)
    }

    /**
     * The first message of an error body such as {"detail": "..."} or {"email": ["..."]}; a body
     * that is not JSON comes back as it is.
     */
    fun convertJSONToMessage(json: String): String {
        return try {
            val body = JSONObject(json)
            // An empty object has no message, so the body itself is returned.
            val key = body.keys().asSequence().firstOrNull() ?: return json
            when (val value = body.get(key)) {
                is JSONArray -> if (value.length() > 0) value.get(0).toString() else json
                else -> value.toString()
            }
        } catch (e: Exception) {
            // JSONObject throws on text that is not an object; that text is the message.
            json
        }
    }

    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Appends text to the view as a clickable span in the given colour. */
    fun makeTextSpannable(textView: TextView, text: String, span: ClickableSpan, color: Int) {
        val spannable = SpannableString(text)
        // Both spans cover the whole text, and exclusive ends keep text appended later from taking
        // them.
        spannable.setSpan(span, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.append(spannable)
        // Without LinkMovementMethod a ClickableSpan receives no clicks.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** A price with two decimals; text that is not a number comes back as it is. */
    fun roundOfPrice(price: String): String =
        price.toDoubleOrNull()?.let { String.format(Locale.ENGLISH, "%.2f", it) } ?: price

    class DrawableAlwaysCrossFadeFactory : TransitionFactory<Drawable> {
        /**
         * One 300 ms cross-fade for every load; build ignores the data source, so memory-cache
         * hits fade too.
         */
        private val resourceTransition = DrawableCrossFadeTransition(300, true)
        override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Drawable> =
            resourceTransition
    }

    /** The day of a time in milliseconds, as the backend writes dates (yyyy-MM-dd). */
    fun convertTimeStamp(time: Long): String =
        SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(Date(time))

    /** The hour of the day (0-23) of a time in milliseconds. */
    fun convertTimeStampToHour(time: Long): Int =
        Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.HOUR_OF_DAY)

    /**
     * Throws ParseException when the text does not start with a yyyy-MM-dd date.
     */
    fun convertDate(date: String): Date? = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(date)

    fun convertDate(date: Date): String = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(date)

    /** The start of the day that is the given number of days after today. */
    fun getNextDay(days: Int): Date = Calendar.getInstance().apply {
        // The day is added before the time is zeroed: 0 gives today's midnight, 1 tomorrow's.
        add(Calendar.DATE, days)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * The days from start to end (both included) that fall on one of the weekdays (Calendar's
     * DAY_OF_WEEK, 1 = Sunday; an empty list allows every day) and still have a time slot that
     * the exclusions leave free.
     */
    fun getDateRange(start: Date, end: Date, weekdays: List<Int>, exclusions: List<Exclusions>, timeSlots: List<Int>): List<Date> {
        val dates = mutableListOf<Date>()
        val calendar = Calendar.getInstance()
        calendar.time = start
        // The end day is included; each step keeps start's time of day.
        while (!calendar.time.after(end)) {
            val day = calendar.time
            val dayText = convertDate(day)
            // Exclusions match by yyyy-MM-dd text, not by time.
            val excluded = exclusions.filter { it.date == dayText }
            // An exclusion with neither slot nor hour blocks the whole day.
            val wholeDay = excluded.any { it.timeSlot == null && it.hour == null }
            // Slots [9, 14] with both excluded drop the day, with only 9 excluded keep it; no
            // slots never drops it.
            val allSlots = timeSlots.isNotEmpty() && timeSlots.all { slot -> excluded.any { it.timeSlot == slot } }
            if ((weekdays.isEmpty() || weekdays.contains(calendar.get(Calendar.DAY_OF_WEEK))) && !wholeDay && !allSlots)
                dates.add(day)
            calendar.add(Calendar.DATE, 1)
        }
        return dates
    }

    /** An hour of the day (0-23) as a clock time, such as 9:00 AM. */
    fun getTime(context: Context, hour: Int): String {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, 0)
        }
        // Hour 13 gives "1:00 PM"; the configuration's locale decides the AM/PM text.
        return SimpleDateFormat("h:mm a", context.resources.configuration.locales[0]).format(calendar.time)
    }

    fun emailSupport(context: Context) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_email)))
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        // NEW_TASK lets a context that is not an activity start it; the chooser, which is what
        // gets started, needs it too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun callSupport(context: Context, phoneNumber: String) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    /** Tells the user, through a notification, that the support chat stays open. */
    fun startForegroundNotificationService(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; creating one again with the same id adds no second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(SUPPORT_CHANNEL, context.getString(R.string.support_chat), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(context, SUPPORT_CHANNEL)
            .setSmallIcon(R.drawable.splash_logo)
            .setContentTitle(context.getString(R.string.support_chat))
            .setOngoing(false)
            .build()
        // A fixed id makes each call replace the previous notification rather than add one.
        manager.notify(SUPPORT_NOTIFICATION, notification)
    }

    private const val SUPPORT_CHANNEL = "support"
    private const val SUPPORT_NOTIFICATION = 1
}
