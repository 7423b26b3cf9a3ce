/*
 * Lets a user replace their password. Three Material text fields show live errors as the user
 * types. A debounced button runs the checks in order and, only if all of them pass, asks
 * ChangePasswordViewModel to set the password. The result comes back through the view model's
 * setPasswordLive, whose observer either moves to LoginActivity or shows an alert. The view model
 * factory is injected when the object is built, so it is ready when onCreate creates the view
 * model and registers the observer.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.textfield.TextInputLayout
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.remote.LoadingWindow
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.ChangePasswordViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Screen where a user sets a new password by giving the current one. LoginActivity opens it with
 * the "userId" extra after a login that asks for a forced password change. On success it clears
 * the task and opens LoginActivity.
 */
class ChangePassActivity :AppCompatActivity(), View.OnClickListener {
    /**
     * Time of the last accepted tap on the button, from SystemClock.elapsedRealtime. It starts at
     * 0, so a first tap passes the 1000 ms check.
     */
    private var mLastClickTime = 0L
    private var loadingWindow: LoadingWindow? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: ChangePasswordViewModel

    private var user_id: String = ""
    private var old_password: String = ""
    private var password: String = ""


    init {
        val appComponent = AppController.getAppComponent()
        appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password_reset)

        // A missing extra gives the text "null" here, because toString on a null value returns
        // that string. This value is passed unchanged to setPassword.
        user_id = intent.extras?.getString("userId").toString()

        findViewById<AppCompatButton>(R.id.btn_sign_in_reset).setOnClickListener(this)

        // Flags an empty current password as the user edits it. Any non-empty text clears the
        // error.
        findViewById<TextInputLayout>(R.id.tv_current_password_ly).addOnEditTextAttachedListener {
            it.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (!s.isNullOrEmpty()) {
                        findViewById<TextInputLayout>(R.id.tv_current_password_ly).error = null
                    } else {
                        findViewById<TextInputLayout>(R.id.tv_current_password_ly).error =
                            "Passwords should not empty"
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }

        findViewById<TextInputLayout>(R.id.tv_new_pwd_reset).addOnEditTextAttachedListener {
            it.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Checks the new password against isValidPassword. Because changing it can
                    // make or break the match, it also re-checks the confirm field, but only once
                    // that field has text, so no mismatch error appears before the user starts
                    // typing it.
                    if ((s != null)) {

                        if ((isValidPassword(s) && s.toString().length >= 8)) {
                            findViewById<TextInputLayout>(R.id.tv_new_pwd_reset).error = null
                        }else {
                            findViewById<TextInputLayout>(R.id.tv_new_pwd_reset).error = "Your password must contain at least one number and have a mixture of special characters ,uppercase and lowercase letters"


                        }

                        val confPass = findViewById<TextInputLayout>(R.id.tv_confirm_pwd_reset).editText?.text.toString()

                        if (confPass.isNotEmpty()){
                            if (confPass == s.toString()) {
                                findViewById<TextInputLayout>(R.id.tv_confirm_pwd_reset).error = null
                            } else {
                                findViewById<TextInputLayout>(R.id.tv_confirm_pwd_reset).error =
                                    "Passwords doesn't match"
                            }
                        }
                    }

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }

        findViewById<TextInputLayout>(R.id.tv_confirm_pwd_reset).addOnEditTextAttachedListener {
            it.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Compares with the new password's text on every edit. An empty confirm field
                    // against a non-empty new password shows the mismatch error.
                    if (findViewById<TextInputLayout>(R.id.tv_new_pwd_reset).editText?.text.toString() == s.toString()) {
                        findViewById<TextInputLayout>(R.id.tv_confirm_pwd_reset).error = null
                    } else {
                        findViewById<TextInputLayout>(R.id.tv_confirm_pwd_reset).error =
                            "Passwords doesn't match"
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }

        // ChangePasswordViewModel initialization
        viewModel = viewModelFactory.create(ChangePasswordViewModel::class.java)


        // Fires when setPassword produces a result. Only success == true counts as success, while
        // false or null shows the returned message in an alert. On success the new-task and
        // clear-task flags empty the back stack so LoginActivity is the only screen, and finish
        // ends this one.
        viewModel.setPasswordLive.observe(this) {
            if (it.success == true) {

                toast(this, it.message.toString())
                Intent(this, LoginActivity::class.java)
                    .also {
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(it)
                        finish()
                    }

            } else {
                showAlertFailure("Alert", it.message.toString())
            }
        }


    }

    /**
     * Matches the whole input: at least one uppercase letter, one lowercase letter, one digit and
     * one of $@!%*#?&, only letters, digits and those symbols, and at least 8 characters. Example:
     * "Abcdef1!" passes, "Abcdefg1" fails for want of a symbol, and "Abc def1!" fails on the
     * space.
     */
    fun isValidPassword(input: CharSequence): Boolean {
        val strong_pattern =
            Pattern.compile("^(?=.*[A-Z])(?=.*[a-z])(?=.*\\d)(?=.*[\$@\$!%*#?&])[A-Za-z\\d\$@\$!%*#?&]{8,}\$")
        val matcher = strong_pattern.matcher(input)

        return matcher.matches()


    }

    /**
     * Modal alert with a single Ok button that only dismisses it. It is used both for local
     * validation failures and for failed results from the view model.
     */
    private fun showAlertFailure(title: String, message: String) {
        CustomAlertDialog(this, CustomAlertDialog.NORMAL_TYPE)
            .setTitleText(title)
            .setContentText(message)
            .setConfirmText("Ok")
            .setConfirmClickListener { sDialog ->
                sDialog.dismiss()
            }
            .show()
    }

    override fun onClick(p0: View?) {
        if (p0?.id == R.id.btn_sign_in_reset) {
            // mis-clicking prevention, using threshold of 1000 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                // A tap within 1000 ms of the last accepted one returns before the timestamp is
                // updated. Taps at 5000 and 5600 ms leave the second ignored, and a third at 6100
                // ms passes.
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()


            var pwd = findViewById<TextInputLayout>(R.id.tv_new_pwd_reset).editText?.text.toString()

            // Checks run in this order, and the first failure shows its message and stops: new
            // password length 8 to 20, new equal to confirm, current password at least 8
            // characters, then the isValidPassword pattern. Example: a 21-character new password
            // stops here even if it matches the pattern.
            if (findViewById<TextInputLayout>(R.id.tv_new_pwd_reset).editText?.text.toString().length in 8..20) {

                if ((findViewById<TextInputLayout>(R.id.tv_new_pwd_reset).editText?.text.toString()) == (findViewById<TextInputLayout>(
                        R.id.tv_confirm_pwd_reset
                    ).editText?.text.toString())
                ) {

                    // Only the length of the current password is checked here. Whether it is
                    // correct is left to the setPassword result.
                    if (findViewById<TextInputLayout>(R.id.tv_current_password_ly).editText?.text.toString().length >= 8) {

                        if (isValidPassword(findViewById<TextInputLayout>(R.id.tv_new_pwd_reset).editText?.text.toString())){
                            // Sends the raw field texts. The outcome is not returned here but
                            // arrives through the setPasswordLive observer registered in onCreate.
                            viewModel.setPassword(
                                user_id,
                                findViewById<TextInputLayout>(R.id.tv_current_password_ly).editText?.text.toString(),
                                findViewById<TextInputLayout>(R.id.tv_new_pwd_reset).editText?.text.toString()
                            )



                        }else {
                            showAlertFailure("Alert", "New Password must be atleast 8 characters, one uppercase, one lowercase, number and special character")

                        }



                    } else {
                        showAlertFailure(
                            "Alert",
                            "Current Password should be minimum of 8 characters and maximum of 20 characters."
                        )
                    }


                } else {
                    // Unlike the other failures, a mismatch is shown as a short toast rather than
                    // an alert.
                    Toast.makeText(this, "Password doesn't match.", Toast.LENGTH_SHORT).show()
                }

            } else {
                showAlertFailure(
                    "Alert",
                    "Password should be minimum of 8 characters and maximum of 20 characters"
                )
            }


        }
    }
}
