/*
 * Lets a user set a new password from a link whose "code" query parameter identifies the request.
 * On creation the activity injects its dependencies, reads the code and asks the view model to
 * check whether it has expired. The expiry observer either fills the username field with the
 * returned email or shows the message in a dialog that leads to login or home. A submit click
 * checks expiry again, validates both fields, then sends the password with the code; the
 * set-password observer hides the loading window and shows the result. The isSettingPassword flag
 * is shared by both observers, so an expiry result arriving mid-request leaves the loading window
 * up.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.remote.LoadingWindow
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.viewmodel.SetPasswordViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.navItems.BottomNavActivity
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Listens for clicks itself, but onClick acts only on the submit button.
 */
class SetPasswordActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var viewModel: SetPasswordViewModel
    private lateinit var loadingWindow: LoadingWindow

    private lateinit var expiryAlert: CustomAlertDialog

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var firebase: FirebaseRepository

    lateinit var ctx: Context

    /**
     * Elapsed-realtime milliseconds of the last accepted submit click, used to drop repeated taps.
     */
    private var mLastClickTime: Long = 0

    /**
     * Stays empty when the opening link has no code; the expiry check then gets "" and submit
     * never sends a request.
     */
    private var code = ""

    /**
     * True from sending a set-password request until its result arrives.
     */
    private var isSettingPassword = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Orientation is fixed from a boolean resource: landscape where it is true, portrait
        // otherwise.
        requestedOrientation = if (isTablet) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.setpassword)
        // Must run before initViews, which observes the lateinit viewModel and would throw if it
        // were unset.
        initViewModel()
        initViews()
        findViewById<AppCompatButton>(R.id.btn_submit_set_password).setOnClickListener(this)

    }

    private val isTablet: Boolean
        get() = resources.getBoolean(R.bool.landscape_only)

    private fun initViews() {
        loadingWindow = LoadingWindow(this)

        viewModel.passExpiryLiveData.observe(this, Observer {

            // The expiry check may answer while a set-password request is pending; skipping the
            // dismissal then keeps the loading window up for that request.
            if (!isSettingPassword && loadingWindow.dialog.isShowing) {
                loadingWindow.dismissLoadingWindow()
            }

            // Requires a non-null result whose success is non-null.
            if (it?.success!!) {
                findViewById<AppCompatEditText>(R.id.edt_username).setText(it.data?.email.toString())
            } else {
                // On a failed check the message becomes the title; Ok routes to home or login, and
                // cancelling the dialog always goes to login and closes this screen.
                expiryAlert = CustomAlertDialog(this, CustomAlertDialog.NORMAL_TYPE)
                    .setTitleText(it.message)
                    .setConfirmText("Ok")
                    .setConfirmClickListener {
                        showLoginOrHomeScreen()
                    }
                expiryAlert.show()
                expiryAlert.setOnCancelListener {
                    val intent =
                        Intent(this, LoginActivity::class.java)
                    // CLEAR_TASK with NEW_TASK empties the current task, so Back cannot return to
                    // this screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            }
        })

        viewModel.getsetPasswordLive().observe(this, Observer {

            // Cleared first so later expiry results may dismiss the loading window again.
            isSettingPassword = false
            if (loadingWindow.dialog.isShowing) {
                loadingWindow.dismissLoadingWindow()
            }

            // A successful result shows a dialog that leads on; a failed result shows its message
            // in an error dialog.
            if (it?.success!!) {

                expiryAlert = CustomAlertDialog(this, CustomAlertDialog.NORMAL_TYPE)
                    .setTitleText(it.message)
                    .setConfirmText("Ok")
                    .setConfirmClickListener {
                        showLoginOrHomeScreen()
                    }
                expiryAlert.show()
                expiryAlert.setOnCancelListener {
                    val intent =
                        Intent(this, LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            } else {
                showErrorDialog(it.message.toString())
            }
        })

        // Returning true consumes the long press, so no selection or paste menu opens.
        findViewById<AppCompatEditText>(R.id.edt_passw).setOnLongClickListener { true }
        findViewById<AppCompatEditText>(R.id.edt_passw).addTextChangedListener(object :
            TextWatcher {
            // Reject multi-character insertions such as pastes
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int
            ) {
                // after - count is the net number of characters added: typing one gives 1 and
                // passes, while pasting 10 over nothing gives 10 and the old text s is put back.
                if (after - count > 1) {
                    findViewById<AppCompatEditText>(R.id.edt_passw).setText(s)
                    // Moves the cursor to the end of the restored text.
                    findViewById<AppCompatEditText>(R.id.edt_passw).setSelection(s.toString().length)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        }
        )
        findViewById<AppCompatEditText>(R.id.edt_passw).setTextIsSelectable(false)
        findViewById<AppCompatEditText>(R.id.edt_passw).inputType =
            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        // Returning false from create and prepare stops any cut, copy or paste action mode from
        // starting.
        findViewById<AppCompatEditText>(R.id.edt_passw).customSelectionActionModeCallback = object :
            ActionMode.Callback {
            override fun onActionItemClicked(p0: ActionMode?, p1: MenuItem?): Boolean {
                return false
            }

            override fun onCreateActionMode(p0: ActionMode?, p1: Menu?): Boolean {
                p1?.clear()
                return false
            }

            override fun onPrepareActionMode(p0: ActionMode?, p1: Menu?): Boolean {
                p1?.clear()
                return false
            }

            override fun onDestroyActionMode(p0: ActionMode?) {

            }
        }

        // The confirmation field gets the same long-press, paste and selection blocking as the
        // password field.
        findViewById<AppCompatEditText>(R.id.reedtPass).setOnLongClickListener { true }
        findViewById<AppCompatEditText>(R.id.reedtPass).addTextChangedListener(object :
            TextWatcher {
            // Reject multi-character insertions such as pastes
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int
            ) {
                if (after - count > 1) {
                    findViewById<AppCompatEditText>(R.id.reedtPass).setText(s)
                    findViewById<AppCompatEditText>(R.id.reedtPass).setSelection(s.toString().length)
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        }
        )
        findViewById<AppCompatEditText>(R.id.reedtPass).setTextIsSelectable(false)
        findViewById<AppCompatEditText>(R.id.reedtPass).inputType =
            (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
        findViewById<AppCompatEditText>(R.id.reedtPass).customSelectionActionModeCallback = object :
            ActionMode.Callback {
            override fun onActionItemClicked(p0: ActionMode?, p1: MenuItem?): Boolean {
                return false
            }

            override fun onCreateActionMode(p0: ActionMode?, p1: Menu?): Boolean {
                p1?.clear()
                return false
            }

            override fun onPrepareActionMode(p0: ActionMode?, p1: Menu?): Boolean {
                p1?.clear()
                return false
            }

            override fun onDestroyActionMode(p0: ActionMode?) {

            }
        }

    }

    private fun showLoginOrHomeScreen() {

        // Home is reached only when the view model reports a stored token; otherwise the user goes
        // to login.
        if (viewModel.isTokenPresent()) {
            val intent = Intent(this, BottomNavActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            val intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    private fun initViewModel() {
        AppController.appComponent.inject(this)
        viewModel =
            viewModelFactory.create(SetPasswordViewModel::class.java)

        // When the parameter is absent, code keeps its empty default.
        if (intent.data?.getQueryParameter("code") != null) {
            code = intent.data?.getQueryParameter("code")!!
        }
        // The result arrives later through passExpiryLiveData.
        viewModel.checkPasswordExpiry(code)
    }


    override fun onClick(v: View?) {

        if (v?.id == R.id.btn_submit_set_password) {
            // Example: an accepted click at 5000 ms followed by one at 5600 ms gives 600 < 1000,
            // so the second tap is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            // Expiry is checked again on each accepted click, and the expiry observer handles that
            // answer apart from the checks below.
            viewModel.checkPasswordExpiry(code)

            try {
                val password =
                    findViewById<AppCompatEditText>(R.id.edt_passw)
                        .text.toString().trim()
                // Both values are trimmed, so leading and trailing spaces never reach validation.
                val confirmPassword = findViewById<AppCompatEditText>(R.id.reedtPass)
                    .text.toString().trim()
                // The later checks run only when the view model's validate returns true.
                if (viewModel.validate(password, confirmPassword)) {
                    // Both fields must pass the pattern before they are compared to each other.
                    if (password.isValidPassword() && confirmPassword.isValidPassword()) {

                        if (password == confirmPassword) {
                            // With an empty code the click does nothing more and shows no dialog.
                            if (code.isNotEmpty()) {
                                // The loading window is shown before the request. The
                                // set-password observer dismisses it when its result arrives.
                                isSettingPassword = true
                                loadingWindow.showLoadingWindow()
                                viewModel.setPassword(password, code)
                            }
                        } else {
                            showErrorDialog(resources.getString(R.string.pcp))
                        }
                    } else {
                        showErrorDialog(resources.getString(R.string.psp))
                    }
                }
            } catch (k: Exception) {
                // Exceptions are only printed, so the screen stays as it was.
                k.printStackTrace()
            }
        }
    }

    private fun CharSequence.isValidPassword(): Boolean {
        // Requires a digit, an uppercase letter, one of @#$%^&+=!, no whitespace and at least 8
        // characters; "Passw0rd!" matches, "passw0rd!" fails for lack of an uppercase letter.
        val pattern = Pattern.compile("^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{8,}$")
        return pattern.matcher(this).matches()
    }

    private fun showErrorDialog(message: String) {
        // The title always comes from the alert string resource, and the given message is the
        // body.
        CustomAlertDialog(this, CustomAlertDialog.NORMAL_TYPE)
            .setTitleText(resources.getString(R.string.alert))
            .setContentText(message)
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen's title to the Firebase repository on every resume, not only the
        // first.
        firebase.setPageTitle("setPassword/Android", applicationContext)
    }
}
