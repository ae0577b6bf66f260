/*
 * Asks the user to confirm signing out. Cancel only closes the dialog; confirm closes it and then
 * calls logout() on the hosting DashboardActivity. onCreateView inflates the binding that
 * onViewCreated wires to the buttons, and onStart colors the status bar once the dialog's window
 * exists. The cast in the confirm handler throws ClassCastException if the host is any other
 * activity.
 */
package com.cyrera.mobile.app.ui.dialogs

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.cyrera.mobile.app.R
import com.cyrera.mobile.app.databinding.DialogSignOutBinding
import com.cyrera.mobile.app.ui.activities.DashboardActivity

class SignOutDialog : DialogFragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated, so it is only usable from onCreateView
     * onward.
     */
    private lateinit var binding: DialogSignOutBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.customDialogTheme).apply {
            setContentView(R.layout.dialog_sign_out)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DialogSignOutBinding.inflate(layoutInflater, container, false)

        // Return the inflated view
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Give the status bar a solid color
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Setting statusBarColor needs API 21 or higher and the system-bar-background flag, so
            // both sit behind this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                dialog?.window?.statusBarColor =
                    ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.yesButton.setOnClickListener {
            // This closes without throwing even if the activity has already saved its state, and
            // it runs before logout() so the dialog is gone first.
            dismissAllowingStateLoss()
            (requireActivity() as DashboardActivity).logout()
        }
    }
}
