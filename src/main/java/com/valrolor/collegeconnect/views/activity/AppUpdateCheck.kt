/*
 * Shows the update message stored in SessionManager and an OK button. Pressing OK opens the app's
 * store listing with ACTION_VIEW and closes this screen. If the listing cannot be opened, a toast
 * is shown and the screen stays open.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager

import javax.inject.Inject

class AppUpdateCheck : BaseActivity(), View.OnClickListener {

    /**
     * Injection runs in the constructor, so session is set before onCreate reads it.
     */
    init {
        AppController.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appupdate_check)
        findViewById<AppCompatButton>(R.id.ok_btn).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_text2).text = session.updateMessage
    }

    @Inject
    lateinit var session: SessionManager

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ok_btn -> {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.valrolor.collegeconnect")
                        )
                    )
                    // Runs only if startActivity did not throw, so a failed launch keeps this
                    // screen open.
                    finish()
                } catch (e: Exception) {
                    // Reached when startActivity throws, for example when no installed app can
                    // handle the link.
                    Toast.makeText(applicationContext, "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }

            }
        }
    }
}
