/*
 * Shows a course's assignments in a list and lets the user upload, submit and delete files for
 * them. When the view is created it sets up the list, attaches observers to four view-model live
 * data streams, then requests the assignment list for the "courseid" argument if the network is
 * available. Each user action records assignmentAction, shows the shared progress bar and calls
 * the view model. A successful upload, submit or delete reloads the list, and when the reload
 * arrives assignmentAction decides which success dialog appears. Uploads take two steps:
 * azureblobUpload stores the JSON and opens the document picker, then callFileUpload receives the
 * chosen file's path and Uri and sends it.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.AssignmentData
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.FileDirectory
import com.valrolor.collegeconnect.utils.getUriFileName
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.AssignmentViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.AssignmentAdapterGroup
import com.valrolor.collegeconnect.views.interfaces.AssignmentOnClick
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * The adapter receives this fragment for two of its arguments, so the adapter's submit, delete and
 * upload clicks come back to the AssignmentOnClick methods below.
 */
class AssignmentFragment : Fragment(), AssignmentOnClick {
    /**
     * Set in onAttach and read by initView and later callbacks, so those must run after the
     * fragment is attached.
     */
    private lateinit var ctx: Context

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sessionManager: SessionManager

    lateinit var viewModel: AssignmentViewModel

    lateinit var loadingProgressBar: ProgressBar

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set by azureblobUpload and read by callFileUpload. Reading an unset lateinit property
     * throws, so azureblobUpload must run first.
     */
    private lateinit var assignmentAzureUploadJSONObject: JSONObject
    // Last user action; decides which message is shown once the list is reloaded
    private var assignmentAction = Constants.ASSIGNMENT_CALL
    private var assignmentAdapter: AssignmentAdapterGroup? = null

    /**
     * Injection runs during construction, so the factory and session manager are ready before any
     * lifecycle callback uses them.
     */
    init {
        AppController.getAppComponent().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        ctx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_assignment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: initAssignmentUI uses viewModel and loadingProgressBar, which
        // initViewModel and initView must set before it runs.
        initView()
        initViewModel()
        initAssignmentUI()
    }

    private fun initView() {
        linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_assignment).layoutManager =
            linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_assignment)
            .isNestedScrollingEnabled = true
        assignmentAction = Constants.ASSIGNMENT_CALL
        assignmentAdapter = AssignmentAdapterGroup(ctx, this, this)
        // Looked up in the host activity's layout, not this fragment's view, so the activity and
        // this fragment share the same progress bar.
        loadingProgressBar = requireActivity().findViewById(R.id.loading)
    }

    private fun initViewModel() {
        viewModel = viewModelFactory.create(AssignmentViewModel::class.java)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. A null
        // success flag throws here through !!.
        viewModel.assignmentLiveData.observe(viewLifecycleOwner) {
            loadingProgressBar.visibility = View.GONE
            if (it.success!!) {
                setAdapterRecyclerView(it.data)
            } else {
                showError()
            }
        }

        // The upload, submit and delete observers behave the same way. On success they reload the
        // list and leave assignmentAction unchanged, so the list observer shows the matching
        // dialog. On failure they toast the server message, which must be non-null.
        viewModel.assignmentUploadLiveData.observe(viewLifecycleOwner) {
            if (it.success!!) {
                loadingProgressBar.visibility = View.GONE
                initAssignmentUI()
            } else {
                loadingProgressBar.visibility = View.GONE
                toast(requireActivity(), it.message!!)
            }
        }

        viewModel.assignmentSubmitLiveData.observe(viewLifecycleOwner) {
            if (it.success!!) {
                loadingProgressBar.visibility = View.GONE
                initAssignmentUI()
            } else {
                loadingProgressBar.visibility = View.GONE
                toast(requireActivity(), it.message!!)
            }
        }

        viewModel.assignmentDeleteLiveData.observe(viewLifecycleOwner) {
            if (it.success!!) {
                loadingProgressBar.visibility = View.GONE
                initAssignmentUI()
            } else {
                loadingProgressBar.visibility = View.GONE
                toast(requireActivity(), it.message!!)
            }
        }
    }

    /**
     * Without network nothing happens: no progress bar, no request, no message.
     */
    private fun initAssignmentUI() {
        if (isNetworkAvailable(requireActivity())) {
            loadingProgressBar.visibility = View.VISIBLE
            loadAssignment()
        }
    }

    private fun loadAssignment() {
        // If the fragment has no arguments, no request is made. A missing "courseid" key sends the
        // literal string "null".
        arguments?.apply {
            viewModel.callAssignmentDetails(getString("courseid", "null"))
        }
    }

    /**
     * When data is null, the adapter and the list stay as they were.
     */
    private fun setAdapterRecyclerView(data: List<AssignmentData?>?) {
        if (data != null) {
            assignmentAdapter?.setAssignmentData(data)

            // Any other action only toasts.
            when (assignmentAction) {
                // The adapter is attached only on this branch. initView sets ASSIGNMENT_CALL, so
                // the first load attaches the adapter and later loads only refresh it.
                Constants.ASSIGNMENT_CALL -> {
                    requireView().findViewById<RecyclerView>(R.id.rv_assignment).adapter =
                        assignmentAdapter
                    assignmentAdapter?.notifyDataSetChanged()
                }
                Constants.ASSIGNMENT_UPLOAD -> {
                    assignmentAdapter?.notifyDataSetChanged()
                    val uploadMessage =
                        ctx?.resources?.getString(R.string.file_uploaded_successfully)
                    showDialog(uploadMessage!!)
                }
                Constants.ASSIGNMENT_UPLOAD_SUCCESS -> {
                    assignmentAdapter?.notifyDataSetChanged()
                    val uploadMessage =
                        ctx?.resources?.getString(R.string.file_uploaded_successfully)
                    showDialog(uploadMessage!!)
                }
                Constants.ASSIGNMENT_SUBMIT -> {
                    assignmentAdapter?.notifyDataSetChanged()
                    val submittedMessage =
                        ctx?.resources?.getString(R.string.file_submitted_successfully)
                    showDialog(submittedMessage!!)
                }
                // Example: deleteFile sets ASSIGNMENT_DELETE. The delete succeeds,
                // initAssignmentUI reloads the list, and this branch shows the "deleted" dialog.
                // assignmentAction keeps that value until another action replaces it.
                Constants.ASSIGNMENT_DELETE -> {
                    assignmentAdapter?.notifyDataSetChanged()
                    val submittedMessage =
                        ctx?.resources?.getString(R.string.file_deleted_successfully)
                    showDialog(submittedMessage!!)
                }
                else -> {
                    toast(ctx, "Data not available")
                }
            }
        }
    }

    /**
     * Shows the message as the title of a success-type CustomAlertDialog.
     */
    private fun showDialog(message: String) {
        val dialog = CustomAlertDialog(requireContext(), CustomAlertDialog.SUCCESS_TYPE)
            .setTitleText(message)
        dialog.show()
    }

    /**
     * The action is recorded before the call, so the reload that follows success can choose the
     * "submitted" dialog.
     */
    override fun submitFile(requestBody: RequestBody) {
        assignmentAction = Constants.ASSIGNMENT_SUBMIT
        loadingProgressBar.visibility = View.VISIBLE
        viewModel.callAssignmentSubmit(requestBody)
    }

    override fun deleteFile(requestBody: RequestBody) {
        assignmentAction = Constants.ASSIGNMENT_DELETE
        loadingProgressBar.visibility = View.VISIBLE
        viewModel.callAssignmentDelete(requestBody)
    }

    /**
     * jsonObject must be non-null, or !! throws before the picker opens. The JSON is kept and
     * passed to callFileUpload for the chosen file.
     */
    override fun azureblobUpload(jsonObject: JSONObject?) {
        assignmentAction = Constants.ASSIGNMENT_UPLOAD_SUCCESS
        assignmentAzureUploadJSONObject = jsonObject!!
        FileDirectory.openDocumentPicker(requireActivity(), Constants.ASSIGNMENT_MIMETYPE)
    }

    /**
     * Sends the chosen file together with the JSON stored by azureblobUpload. Without network it
     * returns silently. The name from getUriFileName must be non-null.
     */
    fun callFileUpload(filePath: String, uri: Uri) {
        if (isNetworkAvailable(requireActivity())) {
            // The character class matches any of / \ < > | ; * " % $ ? #. For example,
            // "report#1.pdf" matches on '#' and is rejected with a toast, while "report_1.pdf"
            // goes on to upload.
            val pattern = Pattern.compile("[/\\\\<>|;*\"%$?#]")
            val uriFileName: String? = getUriFileName(ctx, uri)
            if (pattern.matcher(uriFileName!!).find()) {
                Toast.makeText(
                    context,
                    "File name should not contain special characters - / \\ < > | ; * \" % $ ? #",
                    Toast.LENGTH_LONG
                )
                    .show()
                return
            } else {
                loadingProgressBar.visibility = View.VISIBLE
                viewModel.assignmentUploadFiles(filePath, assignmentAzureUploadJSONObject, uri)
            }
        }
    }

    /**
     * Replaces the list area with the no-data layout, its image and its text. The safe calls skip
     * any of these views that the layout lacks.
     */
    private fun showError() {
        requireView().findViewById<ConstraintLayout>(R.id.layout_nodata1)?.visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.image2)?.setImageDrawable(
            ContextCompat.getDrawable(
                ctx!!,
                R.drawable.ic_noassignment
            )
        )
        requireView().findViewById<TextView>(R.id.text3)?.text =
            getString(R.string.you_have_no_assignment_at_the_moment)
    }

    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }

}
