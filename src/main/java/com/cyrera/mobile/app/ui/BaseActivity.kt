/*
 * Subclasses inherit two toast helpers: showToast uses a short duration and the given context,
 * showErrorMessage a long one and this activity.
 */
package com.cyrera.mobile.app.ui

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/**
 * The screens' base: short messages to the user.
 */
open class BaseActivity : AppCompatActivity() {

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showErrorMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
