/*
 * The screen checks the form locally, passes the three fields to AuthViewModel and reacts to the
 * states of its authResponse. setObservers must run after the view model is created in onCreate,
 * because authViewModel is null before then and the safe call would skip observing. LOADING
 * disables the button so it cannot be tapped again mid-request, and ERROR re-enables it with the
 * server message. SUCCESS opens the dashboard in a cleared task and closes this screen.
 */
package com.cyrera.mobile.app.ui.activities

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.factory.AuthFactory
import com.cyrera.mobile.app.data.internal.Resource.Status
import com.cyrera.mobile.app.databinding.ActivitySignInBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.ui.viewmodel.AuthViewModel
import com.cyrera.mobile.app.utils.AppUtils
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * Sign in with an e-mail or a phone number and the password; on success the user and token are
 * cached (AuthViewModel.authenticate) and the dashboard opens in a fresh task.
 */
class SignInActivity : BaseActivity(), KodeinAware {
    override val kodein: Kodein by closestKodein()
    private lateinit var binding: ActivitySignInBinding
    private val authFactory: AuthFactory by instance()
    /**
     * Set once in onCreate; every use goes through a safe call.
     */
    private var authViewModel: AuthViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rootTopBarLayout.backLayoutBox.setOnClickListener {
            finish()
        }
        authViewModel = ViewModelProvider(this, authFactory)[AuthViewModel::class.java]
        setObservers()
        binding.forgotPassword.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        binding.signInBtn.setOnClickListener {
            if (validForm()) {
                // E-mail and phone are both trimmed and both passed, even when one is empty; the
                // password is sent untrimmed, so leading or trailing spaces are part of it.
                authViewModel?.setValues(
                    binding.edtUserEmail.text.toString().trim(),
                    binding.edtMobileNo.text.toString().trim(),
                    binding.edtUserPassword.text.toString()
                )
                authViewModel?.authenticate()
            }
        }
    }

    private fun setObservers() {
        authViewModel?.authResponse?.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.signInBtn.isEnabled = true
                    val dashboardIntent = Intent(this, DashboardActivity::class.java)
                    dashboardIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(dashboardIntent)
                    finish()
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.signInBtn.isEnabled = false
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.signInBtn.isEnabled = true
                    // message.toString() turns a null message into the text "null" before
                    // convertJSONToMessage sees it.
                    showErrorMessage(AppUtils.convertJSONToMessage(it.message.toString()))
                }
                else -> {}
            }
        }
    }

    /** A valid e-mail or a phone number, and a password. */
    private fun validForm(): Boolean {
        // The keyboard is hidden on every tap, whether or not the form passes.
        AppUtils.hideKeyboard(binding.signInBtn)
        // A non-blank phone skips the e-mail check, and the phone's format is not checked. With a
        // blank phone, the e-mail must match Patterns.EMAIL_ADDRESS; e.g. "a@b" fails because that
        // pattern needs a dot in the domain.
        if (binding.edtMobileNo.text.isNullOrBlank() &&
            !Patterns.EMAIL_ADDRESS.matcher(binding.edtUserEmail.text.toString().trim()).matches()) {
            showErrorMessage(getString(R.string.valid_email))
            return false
        }
        // Only emptiness is checked, so a password made of spaces passes.
        if (binding.edtUserPassword.text.isNullOrEmpty()) {
            showErrorMessage(getString(R.string.valid_password))
            return false
        }
        return true
    }
}
