/*
 * Completes a password reset using an OTP. It reads an e-mail or phone number from the launching
 * Intent, prefills the matching field and shows it as the heading. On submit it validates the form
 * and calls AuthViewModel to reset by e-mail or by phone with the OTP and new password. Both paths
 * report through the one resetPasswordOTPResponse LiveData observed in setObservers. That observer
 * toggles the progress bar and button while loading, and on success replaces the task with the
 * sign-in screen.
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
import com.cyrera.mobile.app.databinding.ActivityResetPassOtpBinding
import com.cyrera.mobile.app.ui.BaseActivity
import com.cyrera.mobile.app.ui.viewmodel.AuthViewModel
import com.cyrera.mobile.app.utils.AppUtils
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class ResetPasswordOtp : BaseActivity(), KodeinAware {
    override val kodein: Kodein by closestKodein()
    private lateinit var binding: ActivityResetPassOtpBinding
    /**
     * An empty value selects the phone flow, both for prefilling and for the submit call.
     */
    var email = ""
    var phoneNum = ""
    private val authFactory: AuthFactory by instance()
    private var authViewModel: AuthViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPassOtpBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        binding.rootTopBarLayout?.backLayoutBox?.setOnClickListener{
            finish()
        }
        // Missing extras become "", so if neither is supplied the phone flow runs with an empty
        // number.
        email = intent?.getStringExtra("email") ?: ""
        phoneNum = intent?.getStringExtra("phone_number") ?: ""
        if (email.isEmpty()){

            binding.headingTextForRestPassword.text = phoneNum
            binding.edtUserPhone.setText(phoneNum)
            // Puts the cursor after the prefilled text.
            binding.edtUserPhone.setSelection(binding.edtUserPhone.text.length)
        }else{
            binding.headingTextForRestPassword.text = email

            binding.edtUserEmail.setText(email)
            binding.edtUserEmail.setSelection(binding.edtUserEmail.text.length)

        }
        // This has to come before setObservers, because the safe call there would skip registering
        // the observer while authViewModel is still null.
        authViewModel = ViewModelProvider(this, authFactory)[AuthViewModel::class.java]
        setObservers()
        binding.submitBtn.setOnClickListener {
            if (validForm()) {
                // The branch follows the Intent's email, not what the user typed. An address typed
                // into the e-mail field during a phone flow is never sent.
                if (email.isEmpty()){
                authViewModel?.resetPasswordWithPhoneOTP(binding.edtUserPhone.text.toString(), binding.edtUserOTP.text.toString(), binding.edtUserPassword.text.toString())
                }else{
                    authViewModel?.resetPasswordWithOTP(binding.edtUserEmail.text.toString(), binding.edtUserOTP.text.toString(), binding.edtUserPassword.text.toString())
                }
            }
        }

    }

    private fun setObservers() {
        authViewModel?.resetPasswordOTPResponse?.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.submitBtn.isEnabled = true
                    showToast(this, it.data?.detail.toString())
                    val signInIntent = Intent(this, SignInActivity::class.java)
                    // CLEAR_TASK together with NEW_TASK drops every activity in the current task,
                    // so pressing back from sign-in cannot return here.
                    signInIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(signInIntent)
                    finish()
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    // Disabling the button blocks repeat submissions until SUCCESS or ERROR
                    // re-enables it.
                    binding.submitBtn.isEnabled = false
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.INVISIBLE
                    binding.submitBtn.isEnabled = true
                    showErrorMessage(AppUtils.convertJSONToMessage(it.message.toString()))
                }
                else -> {}
            }
        }
    }

    /**
     * Shows one error for the first failed check and returns false. For example, email "abc" with
     * an empty phone fails with valid_email, while email "abc" with phone "555" passes on to the
     * OTP check.
     */
    private fun validForm(): Boolean {
        // The keyboard is hidden on every submit, even one that fails validation.
        AppUtils.hideKeyboard(binding.submitBtn)
        // A phone number is accepted in place of a missing or invalid e-mail
        if (binding.edtUserEmail.text.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(binding.edtUserEmail.text.toString())
                .matches()) {
            if (binding.edtUserPhone.text.isNullOrEmpty()){
            showErrorMessage(getString(R.string.valid_email))
            return false
            }

        }
        // Only emptiness is checked here. The OTP's format and the password's strength are left
        // for the server to reject.
        if (binding.edtUserOTP.text.isNullOrEmpty()) {
            showErrorMessage(getString(R.string.valid_otp))
            return false
        }
        if (binding.edtUserPassword.text.isNullOrEmpty()) {
            showErrorMessage(getString(R.string.valid_password))
            return false
        }
        return true
    }

}
