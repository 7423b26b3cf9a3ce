/*
 * A FrameLayout that shows a CustomAlertDialog as soon as it is constructed, using the given title
 * and message and a single "Ok" button that closes the dialog.
 */
package com.valrolor.collegeconnect.views.navItems

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog

class CustomAlertDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    message: String,
    title: String
) : FrameLayout(context, attrs, defStyleAttr) {

        /**
         * Each construction shows a new dialog, and the layout itself adds no child views.
         */
        init {
            CustomAlertDialog(context, CustomAlertDialog.NORMAL_TYPE)
                    .setTitleText(title)
                    .setContentText(message)
                    .setConfirmText("Ok")
                    .setConfirmClickListener { sDialog ->
                        sDialog.dismiss()
                    }
                    .show()
        }
    }
