// The program's start on this machine: Robolectric stands in for the Android device. It starts the
// stub backend (stubs/backend), points the app at it, opens the activity that the manifest names
// for MAIN/LAUNCHER from an Intent as Android does, prints what that screen shows and saves a
// picture of it to target/launcher.png. Run by the README's start command.
package com.cyrera.mobile.app.host

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.cyrera.mobile.app.DariApp
import com.cyrera.mobile.app.stub.StubBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val backend = StubBackend().start()
        System.setProperty("dari.url", backend.url)
        try {
            val app = RuntimeEnvironment.getApplication() as DariApp
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val info = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
            launch.setClassName(info.packageName, info.name)
            val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<android.app.Activity>, launch).setup().get()

            val end = System.currentTimeMillis() + 15000
            while (app.districts == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            println("Started ${info.name} against the stub backend at ${backend.url}")
            println("Areas loaded: ${app.countries?.size ?: 0} countries, ${app.cities?.size ?: 0} cities, ${app.districts?.size ?: 0} districts")
            println("The screen shows:")
            printTexts(activity.window.decorView)

            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/launcher.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: ${file.absolutePath}")
        } finally {
            backend.stop()
            System.clearProperty("dari.url")
        }
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  [${view.javaClass.simpleName}] ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
