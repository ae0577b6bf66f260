/*
 * Sends a password-reset request for an e-mail or a phone number and, once the server answers,
 * moves on to code entry. The click handler picks one channel and blanks the other channel's
 * variable. Later, the observer checks which variable is non-empty to choose the extra, so the two
 * must stay in step between the click and the response. While the request runs, the button is
 * disabled and a progress bar shows.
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
import com.cyrera.mobile.app.databinding.ActivityForgotPassBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.ui.viewmodel.AuthViewModel
import com.cyrera.mobile.app.utils.AppUtils
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * Asks for a reset code by e-mail (a valid e-mail wins) or by phone, then opens ResetPasswordOtp
 * with the "email" or the "phone_number" extra the code was sent for.
 */
class ForgotPasswordActivity : BaseActivity(), KodeinAware {
    override val kodein: Kodein by closestKodein()
    private lateinit var binding: ActivityForgotPassBinding
    private val authFactory: AuthFactory by instance()
    private var authViewModel: AuthViewModel? = null
    /**
     * Hold the value last sent; once a request is sent, exactly one of the two is non-empty.
     */
    private var email = ""
    private var phoneNum = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rootTopBarLayout.backLayoutBox.setOnClickListener {
            finish()
        }
        authViewModel = ViewModelProvider(this, authFactory)[AuthViewModel::class.java]
        // Observers are attached before any click can start a request.
        setObservers()
        binding.forgotPassword.setOnClickListener {
            AppUtils.hideKeyboard(binding.forgotPassword)
            email = binding.edtUserEmail.text.toString().trim()
            phoneNum = binding.edtMobileNo.text.toString().trim()
            // An e-mail that matches the pattern wins even when a phone number is typed too; an
            // invalid e-mail with a phone number falls through to the phone request.
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                phoneNum = ""
                authViewModel?.resetPassword(email)
            } else if (phoneNum.isNotEmpty()) {
                email = ""
                authViewModel?.resetPasswordPhoneNumber(phoneNum)
            } else {
                // Neither a valid e-mail nor any phone number: no request is sent.
                showErrorMessage(getString(R.string.valid_email))
            }
        }
    }

    private fun setObservers() {
        authViewModel?.resetPasswordResponse?.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.forgotPassword.isEnabled = true
                    showToast(this, it.data?.detail.toString())
                    val otpIntent = Intent(this, ResetPasswordOtp::class.java)
                    // Decided by the variables set at the click, not by the fields, which may have
                    // been edited since.
                    if (email.isNotEmpty()) {
                        otpIntent.putExtra("email", email)
                    } else {
                        otpIntent.putExtra("phone_number", phoneNum)
                    }
                    startActivity(otpIntent)
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.forgotPassword.isEnabled = false
                }
                // The error body goes through AppUtils.convertJSONToMessage before display, and
                // the button is enabled again for a retry.
                Status.ERROR -> {
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.forgotPassword.isEnabled = true
                    showErrorMessage(AppUtils.convertJSONToMessage(it.message.toString()))
                }
                else -> {}
            }
        }
    }
}
