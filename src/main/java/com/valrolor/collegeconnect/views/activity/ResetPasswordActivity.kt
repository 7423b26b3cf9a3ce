package com.valrolor.collegeconnect.views.activity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.databinding.ActivityResetPasswordBinding
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.viewmodel.ResetPasswordViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Resets a forgotten password from the link the reset mail carries: the link's "code" query
 * parameter is checked with checkPasswordLinkExpired, and the new password is sent with the code to
 * resetpassword. Either way the screen ends on LoginActivity.
 */
class ResetPasswordActivity : AppCompatActivity() {
    private lateinit var binding: ActivityResetPasswordBinding
    private lateinit var viewModel: ResetPasswordViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var firebase: FirebaseRepository

    private var mLastClickTime: Long = 0

    private var code = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()
        binding.tvResetSubmit.setOnClickListener { onSubmit() }
    }

    private fun initViewModel() {
        // Injection must run before viewModelFactory is read on the next line.
        AppController.appComponent.inject(this)
        viewModel = viewModelFactory.create(ResetPasswordViewModel::class.java)

        // An expired or unknown link shows the server's message and leads to Login.
        viewModel.getPassExpiryLiveData().observe(this, Observer {
            if (it?.success != true) {
                showAlert(it?.message.toString(), true)
            }
        })
        viewModel.getResetSuccessLiveData().observe(this, Observer {
            showAlert(it?.message.toString(), it?.success == true)
        })

        if (intent.data?.getQueryParameter("code") != null) {
            code = intent.data?.getQueryParameter("code")!!
        }
        viewModel.expiryPassword(code)
    }

    private fun onSubmit() {
        // Taps within 1000 ms of the last accepted tap are ignored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        val password = binding.etNewpassword.text.toString().trim()
        val confirmPassword = binding.etConfirmpass.text.toString().trim()
        if (!password.isValidPassword()) {
            showErrorDialog(resources.getString(R.string.psp))
        } else if (password != confirmPassword) {
            showErrorDialog(resources.getString(R.string.pcp))
        } else if (code.isNotEmpty()) {
            viewModel.resetPassword(password, code)
        }
    }

    private fun CharSequence.isValidPassword(): Boolean {
        // The same rule as SetPasswordActivity: at least 8 characters, a digit, an uppercase letter,
        // one of @#$%^&+=! and no whitespace.
        val pattern = Pattern.compile("^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{8,}$")
        return pattern.matcher(this).matches()
    }

    /**
     * With toLogin, confirming or cancelling the alert clears the task and opens LoginActivity.
     */
    private fun showAlert(message: String, toLogin: Boolean) {
        val alert = CustomAlertDialog(this, CustomAlertDialog.NORMAL_TYPE)
            .setTitleText(message)
            .setConfirmText("Ok")
            .setConfirmClickListener {
                it.dismiss()
                if (toLogin) showLogin()
            }
        alert.show()
        if (toLogin) alert.setOnCancelListener { showLogin() }
    }

    private fun showLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun showErrorDialog(message: String) {
        CustomAlertDialog(this, CustomAlertDialog.NORMAL_TYPE)
            .setTitleText(resources.getString(R.string.alert))
            .setContentText(message)
            .show()
    }

    override fun onResume() {
        super.onResume()
        firebase.setPageTitle("resetPassword/Android", applicationContext)
    }
}
