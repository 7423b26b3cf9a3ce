package com.valrolor.collegeconnect.remote

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import com.valrolor.collegeconnect.databinding.LoadingLayoutBinding

/**
 * A borderless dialog holding only the loading_layout progress bar, shown over a screen while its
 * request runs. It can't be cancelled with Back, so the screen must dismiss it on every result.
 */
class LoadingWindow(context: Context) {

    val dialog = Dialog(context)

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(LoadingLayoutBinding.inflate(LayoutInflater.from(context)).root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
    }

    fun showLoadingWindow() {
        dialog.show()
    }

    fun dismissLoadingWindow() {
        dialog.dismiss()
    }
}
