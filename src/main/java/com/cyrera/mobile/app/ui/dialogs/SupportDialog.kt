/*
 * Shows a support menu whose buttons are handled by one onClick. onAttach creates the LocalCache
 * that onViewCreated and onClick both read. onViewCreated shows or hides the call button from
 * isUserCheck and the cached phone number. Chat pushes the cached user details and FCM token to
 * Freshchat, using placeholder values where they are missing, before it opens conversations and
 * starts the foreground notification service. Email and call hand off to AppUtils.
 */
package com.cyrera.mobile.app.ui.dialogs

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.databinding.FragmentSupportBinding
import com.cyrera.mobile.app.utils.AppUtils
import com.facebook.FacebookSdk
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatUser
import com.google.gson.Gson

/**
 * Support options: chat, email and, only when isUserCheck is true and a phone number is cached, a
 * call. The constructor argument is kept in the arguments, so the system can recreate the fragment.
 */
class SupportDialog() : DialogFragment(), View.OnClickListener {

    constructor(isUserCheck: Boolean) : this() {
        arguments = Bundle().apply { putBoolean("isUserCheck", isUserCheck) }
    }

    /**
     * The flag is read from the arguments on each access. A fragment built with the no-arg
     * constructor has no arguments, so the flag reads as false and the call button stays hidden.
     */
    private val isUserCheck get() = arguments?.getBoolean("isUserCheck") ?: false

    private lateinit var binding: FragmentSupportBinding
    private lateinit var localCache: LocalCache
    /**
     * This is filled only when isUserCheck is true and is used only to decide visibility. The call
     * handler reads the cache again.
     */
    private var phoneNumber = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cache must exist before onViewCreated and onClick use it, and onAttach runs before
        // both.
        localCache = LocalCache(requireContext())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.customDialogTheme).apply {
            setContentView(R.layout.fragment_support)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
		// Inflate the layout for this fragment
		binding = FragmentSupportBinding.inflate(layoutInflater, container, false)
		
		// Return the inflated view
		return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Give the status bar a solid color
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                dialog?.window?.statusBarColor =
                    ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.visibility = View.VISIBLE
        binding.toolbar.setNavigationOnClickListener { dismissAllowingStateLoss() }
        binding.chatBtn.setOnClickListener(this)
        binding.emailBtn.setOnClickListener(this)
        binding.callBtn.setOnClickListener(this)
        // This is a diagnostic log only; the value drives nothing here.
        Log.e("DISTRICT_ID:",localCache.getIntData("district_id").toString())

        // For example, isUserCheck true with a cached number shows the button, true with none
        // hides it, and false hides it whatever the cache holds.
        if (isUserCheck){
            // A missing number reads as empty, which hides the call button.
            phoneNumber = localCache.getStringData("phone_number") ?: ""
            Log.e("phoneNumber: ",phoneNumber)

            if (phoneNumber.isNotEmpty()){
                binding.callBtn.visibility=View.VISIBLE
            }else{
                binding.callBtn.visibility=View.GONE
            }

        }else{
            binding.callBtn.visibility=View.GONE
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the click does nothing.
        when (v?.id) {
            R.id.chatBtn -> {
                val cachedUser = localCache.getUser()
                val freshchat = Freshchat.getInstance(FacebookSdk.getApplicationContext())
                // If no token is cached, toString() turns the null into the text "null", and that
                // text is what gets registered.
                freshchat.setPushRegistrationToken(localCache.getStringData("fcm_token").toString())
                Log.e("localCache: ",Gson().toJson(cachedUser))
                AppUtils.logger("UserDetails on SupportDialog: "+cachedUser?.first_name)
                AppUtils.logger("UserDetails on SupportDialog: "+cachedUser?.phone_number)
                val user: FreshchatUser = Freshchat.getInstance(FacebookSdk.getApplicationContext()).user
                // Each field falls back separately, so a cached user with only a null last name
                // still sends its real first name, email and phone.
                user.setFirstName(cachedUser?.first_name ?: "Guest")
                user.setLastName(cachedUser?.last_name ?: "Person")
                user.setEmail(cachedUser?.email ?: "guest@example.com")
                user.setPhone("", cachedUser?.phone_number ?: "5550123456")
                // The user is set before showConversations so the conversation opens with these
                // details.
                Freshchat.getInstance(FacebookSdk.getApplicationContext()).setUser(user)
                Freshchat.showConversations(FacebookSdk.getApplicationContext())
                AppUtils.startForegroundNotificationService(FacebookSdk.getApplicationContext())
            }
            R.id.emailBtn -> AppUtils.emailSupport(requireContext())
            R.id.callBtn -> {
                // The button is visible only when the cached number was non-empty in
                // onViewCreated. The number is still re-read here at click time.
                AppUtils.callSupport(requireActivity(), localCache.getStringData("phone_number").toString())
            }
        }
    }
}
