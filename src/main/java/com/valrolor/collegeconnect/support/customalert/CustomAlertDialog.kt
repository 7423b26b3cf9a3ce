package com.valrolor.collegeconnect.support.customalert

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import com.valrolor.collegeconnect.databinding.AlertDialogBinding

/**
 * The app's alert dialog on the alert_dialog layout. The type picks the frame shown above the
 * title: none, error, success or warning. Texts and listeners may be set before or after show();
 * each setter returns the dialog so calls can be chained.
 */
class CustomAlertDialog(context: Context, private val alertType: Int) : Dialog(context) {

    private var binding: AlertDialogBinding? = null
    private var titleText: String? = null
    private var contentText: String? = null
    private var confirmText: String = "Ok"
    private var cancelText: String? = null
    private var confirmClickListener: OnCustomDialogClickListener? = null
    private var cancelClickListener: OnCustomDialogClickListener? = null

    fun interface OnCustomDialogClickListener {
        fun onClick(customAlertDialog: CustomAlertDialog)
    }

    companion object {
        const val NORMAL_TYPE = 0
        const val ERROR_TYPE = 1
        const val SUCCESS_TYPE = 2
        const val WARNING_TYPE = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = AlertDialogBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.errorFrame.visibility = if (alertType == ERROR_TYPE) View.VISIBLE else View.GONE
        binding.successFrame.visibility = if (alertType == SUCCESS_TYPE) View.VISIBLE else View.GONE
        binding.warningFrame.visibility = if (alertType == WARNING_TYPE) View.VISIBLE else View.GONE
        binding.progressDialog.visibility = View.GONE
        binding.customImage.visibility = View.GONE

        // Without a listener either button just closes the dialog.
        binding.confirmButton.setOnClickListener {
            confirmClickListener?.onClick(this) ?: dismiss()
        }
        binding.cancelButton.setOnClickListener {
            cancelClickListener?.onClick(this) ?: dismiss()
        }
        showTexts()
    }

    /**
     * An empty title or content hides its view; the cancel button shows only once it has a text.
     */
    private fun showTexts() {
        val binding = binding ?: return
        binding.titleText.text = titleText
        binding.titleText.visibility = if (titleText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.contentText.text = contentText
        binding.contentText.visibility = if (contentText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.confirmButton.text = confirmText
        binding.cancelButton.text = cancelText
        binding.cancelButton.visibility = if (cancelText == null) View.GONE else View.VISIBLE
    }

    fun setTitleText(text: String?): CustomAlertDialog {
        titleText = text
        showTexts()
        return this
    }

    fun setContentText(text: String?): CustomAlertDialog {
        contentText = text
        showTexts()
        return this
    }

    fun setConfirmText(text: String): CustomAlertDialog {
        confirmText = text
        showTexts()
        return this
    }

    fun setCancelText(text: String?): CustomAlertDialog {
        cancelText = text
        showTexts()
        return this
    }

    fun setConfirmClickListener(listener: OnCustomDialogClickListener?): CustomAlertDialog {
        confirmClickListener = listener
        return this
    }

    fun setCancelClickListener(listener: OnCustomDialogClickListener?): CustomAlertDialog {
        cancelClickListener = listener
        return this
    }
}
