/*
 * Shows a dialog where the user writes a comment on a discussion post, checks the text, and turns
 * it into a JSON request body that it passes to the DFTopicOnclick callback instead of sending it
 * itself. The injected session and crypto helpers are set in the constructor, before onCreate
 * builds the view. On send, the flow is: validate the text, check the network, check the required
 * ids, disable send and show the progress bar, then call commentEvent. Hiding the progress bar
 * afterwards is left to whoever holds the dialog, through dismissProgressBar.
 */
package com.valrolor.collegeconnect.views.adapters

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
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
import com.valrolor.collegeconnect.remote.model.DFTopicData
import com.valrolor.collegeconnect.remote.model.PostsItem
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.views.interfaces.DFTopicOnclick
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * isCommentForThread decides the reply target in the body: true makes toPid 0, false uses
 * postDataItem's pid.
 */
class DFCommentDialog(
    context: Context,
    private val dfTopicOnclick: DFTopicOnclick,
    private val courseID: String?,
    private val courseName: String?,
    private val moduleName: String?,
    private val postDataItem: PostsItem?,
    private val dfTopicData: DFTopicData?,
    private val isCommentForThread: Boolean
) : Dialog(context) {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var cryptoJs: CryptoJs

    init {
        // Injection runs in the constructor, so sessionManager and cryptoJs are set before any
        // click handler reads them.
        AppController.getAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dfcommentpost_dialog)
        this.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        this.window?.setGravity(Gravity.CENTER)
        initView()
    }

    private fun initView() {
        val text = findViewById<AppCompatEditText>(R.id.edt_threadtitle)
        // The title field is pre-filled with the post's content, and the reset button can clear
        // it.
        text.setText(postDataItem?.content)

        // Swallow long clicks so the title field offers no copy/paste menu
        findViewById<AppCompatEditText>(R.id.edt_threadtitle).setOnLongClickListener(View.OnLongClickListener { true })

        findViewById<AppCompatTextView>(R.id.tv_send).setOnClickListener {

            // Each check stops the send quietly or with a toast, so the callback only runs once
            // all of them pass.
            if (validateInputs())
            {
                if (context.isNetworkAvailable())
                {
                    // Every value that getJsonForCommentThread reads with !! is checked here
                    // first.
                    if (postDataItem?.tid == null || courseID == null || sessionManager.userName == null || sessionManager.userId == null) {
                        Toast.makeText(context, "Unable to post the comment.", Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }

                    // Send stays disabled after this; the dialog does not turn it back on.
                    findViewById<AppCompatTextView>(R.id.tv_send).isEnabled = false
                    findViewById<ProgressBar>(R.id.loading_progress_bar).visibility = View.VISIBLE

                    dfTopicOnclick.commentEvent(getJsonForCommentThread())


                }
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_reset).setOnClickListener {

            findViewById<AppCompatEditText>(R.id.edt_threadtitle).text?.clear()
            findViewById<AppCompatEditText>(R.id.edt_comment).text?.clear()

        }
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            dismiss()
        }
    }

    /**
     * A thrown exception is logged and counts as invalid input, so the method returns false.
     */
    private fun validateInputs(): Boolean {
        try {
            if (findViewById<AppCompatEditText>(R.id.edt_comment).text == null || findViewById<AppCompatEditText>(R.id.edt_comment).text?.length == 0) {
                Toast.makeText(context, "Please enter the Comment.", Toast.LENGTH_LONG).show()
                return false
            }
            // Whitespace-only text, such as "   ", passes the empty check above but is rejected
            // here.
            if (findViewById<AppCompatEditText>(R.id.edt_comment).text!!.trim().isEmpty()) {
                Toast.makeText(context, "Please enter the Comment.", Toast.LENGTH_LONG).show()
                return false
            }
            // The length check uses the untrimmed text, so "  abc   " (8 characters) passes even
            // though it trims to 3.
            if (findViewById<AppCompatEditText>(R.id.edt_comment).text!!.length < 8) {
                Toast.makeText(context, "Please enter minimum 8 character in the Comment.", Toast.LENGTH_LONG).show()
                return false
            }

            return true
        } catch (e: Exception) {
            Commons.printException(e)
        }
        return false
    }

    /**
     * The two try blocks catch JSON and other errors separately, and a body is returned either
     * way, holding whatever fields were put before the failure.
     */
    private fun getJsonForCommentThread(): RequestBody {
        val jsonObject = JSONObject()
        try {

            try {

                // The Editable is put as-is, and JSONObject.toString writes it out as its string
                // form.
                jsonObject.put("content", findViewById<AppCompatEditText>(R.id.edt_comment).text)
                // The send click checks postDataItem's tid, courseID, userName and userId for null
                // before calling this, so a partial body is not sent from there; any other caller
                // still gets only the fields put before a throwing !!.
                jsonObject.put("tid", cryptoJs.encrypt(postDataItem?.tid!!))
                jsonObject.put("uid", sessionManager.uid)
                // 0 marks a comment on the thread itself, while a pid marks a reply to that post.
                jsonObject.put("toPid", if (isCommentForThread) 0 else postDataItem?.pid)
                jsonObject.put("course_id", cryptoJs.encrypt(courseID!!))
                jsonObject.put("course_name", courseName)
                jsonObject.put("module_name", moduleName)
                // The same encrypted tid is sent both as tid and as thread_id.
                jsonObject.put("thread_id", cryptoJs.encrypt(postDataItem!!.tid))
                jsonObject.put("thread_name", dfTopicData?.title)
                jsonObject.put("created_by", cryptoJs.encrypt(sessionManager.userName!!))
                jsonObject.put("a2i", false)
                jsonObject.put("thread_user_id", cryptoJs.encrypt(sessionManager.userId!!))
                jsonObject.put("username", cryptoJs.encrypt(sessionManager.userId!!))
                jsonObject.put("role", "learner")

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Log.e("RegisterParams : ", jsonObject.toString())

        } catch (e: Exception) {
            Commons.printException(e)
        }

        // Constants.JSON supplies the media type for the OkHttp body.
        return jsonObject.toString().toRequestBody(Constants.JSON)
    }

    /**
     * Only hides the progress bar; the send button's state and the dialog's visibility stay as
     * they are.
     */
    fun dismissProgressBar() {
        findViewById<ProgressBar>(R.id.loading_progress_bar).visibility = View.GONE

    }

}
