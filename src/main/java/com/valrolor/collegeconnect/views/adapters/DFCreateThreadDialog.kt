/*
 * Shows a dialog where the user enters a new discussion thread's title and topic, then passes the
 * request upward as an HTTP JSON body. A Post tap is throttled by click time, then checked by the
 * input rules and for network access. It then shows the progress bar and sends a body to
 * `DFCreateThreadOnclick.createNewThread`. That body holds the encrypted course and batch ids, the
 * names, both fields' text and the user data from `SessionManager`. Reset clears both fields and
 * back closes the dialog. Injection runs in `init`, so the injected fields are set before
 * `onCreate` or any click can use them.
 */
package com.valrolor.collegeconnect.views.adapters

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ActionMode
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.views.interfaces.DFCreateThreadOnclick
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * `defaultInterval` is the shortest gap in milliseconds between accepted Post taps, and
 * `lastTimeClicked` is the `elapsedRealtime` of the last accepted one.
 */
class DFCreateThreadDialog(
    context: Context,
    private val dfCreateThreadOnclick: DFCreateThreadOnclick,
    private val courseID: String?,
    private val courseName: String?,
    private val moduleName: String?,
    private val batchID: String?,
    private val batchName: String?,
    private var defaultInterval: Int = 1000,
    private var lastTimeClicked: Long = 0
    ) : Dialog(context), View.OnClickListener {

    /**
     * Encrypts `courseID` and `batchID` before they go into the request body.
     */
    @Inject
    lateinit var cryptoJs: CryptoJs

    /**
     * Supplies the uid, user id and username sent with each new thread.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    init
    {
        // Runs while the object is being built, before `onCreate`, so the lateinit fields are
        // filled by the time `getJsonForCreateNewThread` reads them.
        AppController.getAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dfcreatethread_dialog)

        // Called after `setContentView`, so the dialog spans the screen width and is as tall as
        // its content.
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(
            Gravity.CENTER)

        initView()
    }

    private fun initView()
    {
        findViewById<AppCompatTextView>(R.id.tv_post).setOnClickListener(this)
        findViewById<AppCompatTextView>(R.id.tv_reset).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)

        handleEditTextTap()
    }

    // Disables text selection and the copy/paste menu on the title field.
    private fun handleEditTextTap()
    {
        findViewById<AppCompatEditText>(R.id.edt_threadtitle).setTextIsSelectable(false)
        // Returning true consumes the long press, so no selection handles or popup start from it.
        findViewById<AppCompatEditText>(R.id.edt_threadtitle).setOnLongClickListener {
            true
        }
        // `onCreateActionMode` returns false, which cancels any text action mode, so no cut, copy
        // or paste bar is shown even if selection starts another way.
        findViewById<AppCompatEditText>(R.id.edt_threadtitle).customSelectionActionModeCallback = object : ActionMode.Callback{
            override fun onCreateActionMode(p0: ActionMode?, p1: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(p0: ActionMode?, p1: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(p0: ActionMode?, p1: MenuItem?): Boolean {
                return false
            }

            override fun onDestroyActionMode(p0: ActionMode?) {
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id)
        {
            R.id.tv_post ->
            {
                // With the default 1000 ms, taps at 5000 and 5600 ms give a gap of 600, so the
                // second tap is ignored; a tap at 6200 is accepted.
                if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval){
                    return
                }
                // The time is stored before validation, so a tap that fails the checks still
                // starts the 1000 ms wait.
                lastTimeClicked = SystemClock.elapsedRealtime()

                // `&&` short-circuits, so the network is checked only after every field rule
                // passes.
                if (validateInputs() && isNetworkAvailable(context))
                {
                    // Only made visible here; nothing in this class hides it again.
                    findViewById<ProgressBar>(R.id.loading_progress_bar).visibility = View.VISIBLE
                    dfCreateThreadOnclick.createNewThread(getJsonForCreateNewThread())
                }
            }
            R.id.tv_reset ->
            {
                findViewById<AppCompatEditText>(R.id.edt_threadtitle).text?.clear()
                findViewById<AppCompatEditText>(R.id.edt_topic).text?.clear()
            }
            R.id.iv_back ->
            {
                dismiss()
            }
        }
    }

    private fun getJsonForCreateNewThread(): RequestBody
    {
        val obj = JSONObject()
       try
       {
           try
           {
               obj.put("uid", sessionManager.getUID())
               // If `courseID` or `batchID` is null, `!!` throws an NPE that the outer catch
               // takes. The body is still built from the keys put before that point.
               obj.put("course_id", cryptoJs.encrypt(courseID!!))
               obj.put("course_name" ,courseName)
               obj.put("module_name", moduleName)
               obj.put("title", findViewById<AppCompatEditText>(R.id.edt_threadtitle).text)
               obj.put("content", findViewById<AppCompatEditText>(R.id.edt_topic).text)
               obj.put("batch_id", cryptoJs.encrypt(batchID!!))
               obj.put("batch_name", batchName)
               obj.put("user_id", sessionManager.getUserId())
               obj.put("username", sessionManager.getUserName())
           }
           catch (e: JSONException)
           {
               e.printStackTrace()
           }

           Log.e("RegisterParams : ", obj.toString())
       }
       catch (e: Exception)
       {
           Commons.printException(e)
       }

        // Serialises whatever `obj` holds with the `Constants.JSON` media type, even after a
        // caught exception.
        val body = obj.toString().toRequestBody(Constants.JSON)
        return body
    }

    /**
     * Title and topic must each be non-empty, not only whitespace, and at least 9 characters long.
     * The first rule that fails shows its toast and returns false.
     */
    private fun validateInputs(): Boolean
    {
        try
        {
            if (findViewById<AppCompatEditText>(R.id.edt_threadtitle).text == null
                || findViewById<AppCompatEditText>(R.id.edt_threadtitle).text?.length == 0) {
                Toast.makeText(context, "Please enter the thread title.", Toast.LENGTH_LONG).show()
                return false
            }

            if (findViewById<AppCompatEditText>(R.id.edt_threadtitle).text?.trim()?.length == 0) {
                Toast.makeText(context, "Please enter the thread title.", Toast.LENGTH_LONG).show()
                return false
            }

            // Length counts the untrimmed text, so "  abcde  " (9 chars, 5 after trim) passes.
            if (findViewById<AppCompatEditText>(R.id.edt_threadtitle).text!!.length < 9)
            {
                Toast.makeText(context, "Please enter minimum 9 character in the thread title.", Toast.LENGTH_LONG).show()
                return false
            }

            if (findViewById<AppCompatEditText>(R.id.edt_topic).text == null
                || findViewById<AppCompatEditText>(R.id.edt_topic).text?.length == 0) {
                Toast.makeText(context, "Please enter the thread topic.", Toast.LENGTH_LONG).show()
                return false
            }

            if (findViewById<AppCompatEditText>(R.id.edt_topic).text?.trim()?.length == 0) {
                Toast.makeText(context, "Please enter the thread topic.", Toast.LENGTH_LONG).show()
                return false
            }

            if (findViewById<AppCompatEditText>(R.id.edt_topic).text!!.length < 9)
            {
                Toast.makeText(context, "Please enter minimum 9 character in the thread topic.", Toast.LENGTH_LONG).show()
                return false
            }
        }
        catch (ex: java.lang.Exception)
        {
            // Any exception during the checks counts as invalid input.
            Commons.printException(ex)
            return false
        }

        return true
    }
}
