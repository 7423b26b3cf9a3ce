/*
 * Shows a centred dialog where the user enters a current password, a new one and the new one
 * again, then hands an encrypted request body to ChangePasswordInterface. Text watchers set inline
 * error texts on the new and re-entered fields while the user types. Save runs its own checks in a
 * fixed order and only builds the body when every check passes and the network is available.
 * Dependencies are injected in the init block, so they are set before onCreate or getJsonBodyData
 * runs.
 */
package com.valrolor.collegeconnect.views.adapters

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.google.android.material.textfield.TextInputLayout
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.views.interfaces.ChangePasswordInterface
import org.json.JSONObject
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * When isFromLogin is true the cancel button is hidden, so the dialog can only be left through a
 * successful save path or by the host. mLastClickTime is the last accepted save tap and drives the
 * one-second tap filter.
 */
class ChangePasswordDialog(
    context: Context,
    private var changePasswordInterface: ChangePasswordInterface,
    private val isFromLogin: Boolean,
    private var mLastClickTime: Long = 0
) : Dialog(context), View.OnClickListener {
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var cryptoJs: CryptoJs
    private var uppercaseCount = 0

    init {
        // Fills sessionManager and cryptoJs. Any later read of those lateinit fields depends on
        // this call having run.
        AppController.getAppComponent().inject(this)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.change_password_dialog)
        // Wrap-content sizing and centre gravity make the window fit the layout instead of the
        // default dialog width.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)

        initView()
        // Checks the new password on every change: its error text is cleared only when
        // isValidPassword passes and the length is at least 8. It then re-checks the re-entered
        // field against the new text, so editing the new password can clear or raise the mismatch
        // error below it.
        findViewById<TextInputLayout>(R.id.pv_new_password).addOnEditTextAttachedListener {
            val passwdEt = it.editText
            passwdEt?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (p0 != null){
                        if (isValidPassword(p0) && p0.toString().length >=8){
                            findViewById<TextInputLayout>(R.id.pv_new_password).error = null }
                        else {
                            findViewById<TextInputLayout>(R.id.pv_new_password).error = "Invalid password pattern."
                        }
                        val reEnterPasswdEt = findViewById<TextInputLayout>(R.id.pv_reenter)
                        val reEnterPasswdTv = reEnterPasswdEt.editText?.text.toString()
                        // An empty re-entered field is left as it is, so no mismatch error appears
                        // before the user has typed there.
                        if (reEnterPasswdTv.isEmpty()){
                        } else if (reEnterPasswdTv == p0.toString())
                            findViewById<TextInputLayout>(R.id.pv_reenter).error = null
                        else
                            findViewById<TextInputLayout>(R.id.pv_reenter).error = "Passwords doesn't match"
                    }
                }

                override fun afterTextChanged(p0: Editable?) {
                }

            })

        }

        findViewById<TextInputLayout>(R.id.pv_reenter).addOnEditTextAttachedListener {
            val repasswdEt = it.editText
            repasswdEt?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // Compares each re-entered value with the current new password, including an empty
                // value. An empty re-entered field against a non-empty new password shows the
                // mismatch error.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    val passwdEt = findViewById<TextInputLayout>(R.id.pv_new_password).editText?.text.toString()
                    if (passwdEt == p0.toString())
                        findViewById<TextInputLayout>(R.id.pv_reenter).error = null
                    else
                        findViewById<TextInputLayout>(R.id.pv_reenter).error = "Passwords doesn't match"

                }

                override fun afterTextChanged(p0: Editable?) {
                }

            })
        }

    }
    private fun initView() {

        findViewById<Button>(R.id.btn_cancel).setOnClickListener(this)
        findViewById<Button>(R.id.btn_save).setOnClickListener(this)

        // Hiding cancel also removes the only path that calls clearAll and dismiss from inside the
        // dialog.
        if (isFromLogin){
            findViewById<Button>(R.id.btn_cancel).visibility = View.GONE
        }
    }
    private fun getJsonBodyData() : JSONObject{
        val jsonbodyObj = JSONObject()
        try {
            // Each value is encrypted separately with cryptoJs before it is stored. If any step
            // throws, including the !! on a null userId, the exception is logged and the object is
            // returned with only the keys added before the failure.
            jsonbodyObj.put("user_id", cryptoJs.encrypt(sessionManager.userId!!))
            jsonbodyObj.put("old_password", cryptoJs.encrypt(findViewById<TextInputLayout>(R.id.pv_old_password).editText?.text.toString()))
            jsonbodyObj.put("password", cryptoJs.encrypt(findViewById<TextInputLayout>(R.id.pv_new_password).editText?.text.toString()))
        }catch (e: Exception){
            Commons.printException(e)
        }
        return jsonbodyObj
    }
    fun isValidPassword(str: CharSequence): Boolean {
        // At least one uppercase, one lowercase, one digit and one special character, 8 or more characters
        val pattern = Pattern.compile("^(?=.*[A-Z])(?=.*[a-z])(?=.*\\d)(?=.*[\$@\$!%*#?&])[A-Za-z\\d\$@\$!%*#?&]{8,}\$")
        return pattern.matcher(str).matches()

    }
    private fun updatePassword(){
        try {
            // Without a network nothing is sent and no message is shown.
            if (isNetworkAvailable(context)){
                changePasswordInterface.updatePasswordClick(getJsonBodyData())
            }
        }catch (e: Exception){
            Commons.printException(e)
        }

    }
    fun clearAll(){
        try {
            // Setting the text fires the watchers added in onCreate, so the error texts are
            // recomputed for the emptied fields.
            if (findViewById<TextInputLayout>(R.id.pv_new_password) != null) {
                findViewById<TextInputLayout>(R.id.pv_new_password).editText?.setText(null)
                findViewById<TextInputLayout>(R.id.pv_old_password).editText?.setText(null)
                findViewById<TextInputLayout>(R.id.pv_reenter).editText?.setText(null)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    override fun onClick(p0: View?) {
        when(p0?.id) {
            R.id.btn_cancel -> {
                clearAll()
                dismiss()
            }
            R.id.btn_save -> {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The checks run in this order: new password length 8..20, match with the
                // re-entered field, current password length of at least 8, then the pattern. The
                // first failure shows its message and stops. A 21-character new password is
                // rejected here even if it matches the pattern.
                if (findViewById<TextInputLayout>(R.id.pv_new_password).editText?.text.toString().length in 8..20) {
                    if (findViewById<TextInputLayout>(R.id.pv_new_password).editText?.text.toString() == (findViewById<TextInputLayout>(
                            R.id.pv_reenter
                        ).editText?.text.toString())
                    ) {
                        if (findViewById<TextInputLayout>(R.id.pv_old_password).editText?.text.toString().length >= 8) {
                            if (isValidPassword(findViewById<TextInputLayout>(R.id.pv_new_password).editText?.text.toString())) {
                                updatePassword()
                            } else {
                                showAlertFailure("Alert",  "New Password must be atleast 8 characters, one uppercase, one lowercase, number and special character")

                            }
                        }
                        else {
                            showAlertFailure("Alert",  "Current Password Password should be minimum of 8 characters and maximum of 20 characters.")
                        }
                    }
                    else {
                        Toast.makeText(context, "Password doesn't match.", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    showAlertFailure("Alert",  "Password should be minimum of 8 characters and maximum of 20 characters")
                }
            }
        }
    }

    private fun showAlertFailure(title: String, message: String) {
        // NORMAL_TYPE alert whose only button closes the alert and leaves this dialog open.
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
