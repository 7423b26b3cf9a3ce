/*
 * Shows a course's project list in a RecyclerView and lets the user upload, submit or delete
 * project files through a ProjectViewModel. Each request sets projectAction, shows the progress
 * bar and calls the view model. Four LiveData observers then hide the bar and, on success, reload
 * the list through initProjectUI. After the reload, setRecyclerViewAdapter picks a success dialog
 * based on projectAction. Uploads take two steps: azureblobUpload stores the JSON and opens a
 * document picker, and callFileUpload must run afterwards because it reads that stored JSON.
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
import com.valrolor.collegeconnect.remote.model.PerformUploadModel
import com.valrolor.collegeconnect.remote.model.ProjectDataItem
import com.valrolor.collegeconnect.remote.model.ProjectModel
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.FileDirectory
import com.valrolor.collegeconnect.utils.getUriFileName
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.ProjectViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.ProjectAdapterGroup
import com.valrolor.collegeconnect.views.interfaces.PerformIteratorOnClick

import java.util.regex.Pattern

import javax.inject.Inject

import okhttp3.RequestBody

import org.json.JSONObject

/**
 * The fragment passes itself twice to ProjectAdapterGroup as its click callback, so taps on
 * adapter rows lead into azureblobUpload, submitVideo and deleteVideo.
 */
class ProjectFragment : Fragment(), PerformIteratorOnClick {

    @Inject
    lateinit
    var viewModelFactory: ViewModelFactory
    lateinit
    var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit
    var sessionManager: SessionManager
    lateinit
    /**
     * This is assigned in onAttach, which runs before onViewCreated, so initView and the dialogs
     * can rely on it.
     */
    var ctx: Context
    lateinit
    var adapter: ProjectAdapterGroup
    lateinit
    var viewModel: ProjectViewModel

    // 1 = load, 2 = upload, 3 = submit, 4 = delete
    private var projectAction = Constants.PROJECT_CALL
    /**
     * Only azureblobUpload assigns this. Because it is lateinit, callFileUpload fails if it runs
     * before any azureblobUpload call.
     */
    private lateinit var projectmAzureUploadJSONObject: JSONObject


    init {
        // Injection runs at construction, so viewModelFactory and the other injected fields are
        // set before any lifecycle callback uses them.
        AppController.getAppComponent().inject(this)

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. initView creates the adapter that the observers fill, and
        // initProjectUI starts the first load only after the observers are registered to receive
        // it.
        initView()
        initViewModel()
        initProjectUI()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.project_fragment, container, false)

    private fun initView(){
        linearLayoutManager = LinearLayoutManager(ctx)
        requireView().findViewById<RecyclerView>(R.id.rv_project).layoutManager = linearLayoutManager

        requireView().findViewById<RecyclerView>(R.id.rv_project).setNestedScrollingEnabled(true)

        // Resetting to PROJECT_CALL means the first load after a view is recreated only binds the
        // list and shows no success dialog.
        projectAction = Constants.PROJECT_CALL

        adapter = ProjectAdapterGroup(ctx, this, this)

    }
    private fun initViewModel(){

        viewModel = viewModelFactory.create(ProjectViewModel::class.java)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // requireView() inside it runs only while a view exists.
        viewModel.projectDetailsLiveData.observe(viewLifecycleOwner) {model: ProjectModel ->

            requireView().findViewById<ProgressBar>(R.id.loading_progress_bar).visibility= View.GONE

            // The response must carry non-null success and data. A false success shows the
            // empty-state layout instead of the list.
            val success: Boolean = model.success!!
            if (success) {
                val data: List<ProjectDataItem?> = model.data!!
                setRecyclerViewAdapter(data)
            } else {
                showError()
            }
        }

        // On success the list is reloaded rather than patched. The upload message is shown later
        // by setRecyclerViewAdapter, while projectAction is still PROJECT_UPLOAD.
        viewModel.projectUploadLiveData.observe(viewLifecycleOwner) { model: PerformUploadModel ->

            requireView().findViewById<ProgressBar>(R.id.loading_progress_bar).visibility = View.GONE

            val success: Boolean = model.success!!
            if (success) {
                initProjectUI()
            } else {
                model.message?.let { message ->
                    context?.let { it.toast(message) }
                }
            }
        }

        // Delete and submit follow the same path as upload: on success the list reloads, and
        // setRecyclerViewAdapter shows the matching dialog while projectAction still holds the
        // last action.
        viewModel.projectDeleteLiveData.observe(viewLifecycleOwner) { model: PerformUploadModel ->

            requireView().findViewById<ProgressBar>(R.id.loading_progress_bar).visibility = View.GONE

            val success: Boolean = model.success!!
            if (success) {
                initProjectUI()
            } else {
                model.message?.let { message ->
                    context?.let { it.toast(message) }
                }
            }
        }

        viewModel.projectSubmitLiveData.observe(viewLifecycleOwner) { model: PerformUploadModel ->

            requireView().findViewById<ProgressBar>(R.id.loading_progress_bar).visibility = View.GONE

            val success: Boolean = model.success!!
            if (success) {
                initProjectUI()
            } else {
                model.message?.let { message ->
                    context?.let { it.toast(message) }
                }
            }


        }
    }

    private fun initProjectUI() {

        // When offline, nothing happens: there is no progress bar, no request and no message.
        if (isNetworkAvailable(requireActivity())) {
            requireView().findViewById<ProgressBar>(R.id.loading_progress_bar).visibility= View.VISIBLE

            loadProject()

        }
    }

    private fun loadProject(){
        // The course id comes from the fragment arguments. If the key is missing, the literal
        // string "null" is sent. If there are no arguments at all, no request is made and the
        // progress bar stays visible.
        arguments?.let { viewModel.callProjectDetails(it.getString("courseid","null")) }
    }

    private fun setRecyclerViewAdapter(data: List<ProjectDataItem?>) {

        adapter.setAdapterData(data)

        requireView().findViewById<RecyclerView>(R.id.rv_project).adapter = adapter
        adapter.notifyDataSetChanged()

        adapter.setAdapterData(data)

        // The dialog is chosen by the last action. For example, after submitVideo sets
        // PROJECT_SUBMIT and the submit succeeds, the reload lands here and shows the submitted
        // message. PROJECT_CALL only rebinds the list.
        when(projectAction){
            Constants.PROJECT_CALL ->{

                requireView().findViewById<RecyclerView>(R.id.rv_project).adapter = adapter
                adapter.notifyDataSetChanged()


            }
            Constants.PROJECT_UPLOAD -> {
                adapter.notifyDataSetChanged()

                val msg = ctx.resources.getString(R.string.file_uploaded_successfully)
                showDialog(msg)

            }
            Constants.PROJECT_SUBMIT -> {
                adapter.notifyDataSetChanged()

                val msg = ctx.resources.getString(R.string.file_submitted_successfully)
                showDialog(msg)

            }
            Constants.PROJECT_DELETE -> {
                adapter.notifyDataSetChanged()

                val msg = ctx.resources.getString(R.string.file_deleted_successfully)
                showDialog(msg)
            }
        }
    }

    private fun showError(){

        // findViewById results are used with safe calls, so a layout without these views shows
        // nothing rather than failing here.
        val noDataLayout = requireView().findViewById<ConstraintLayout>(R.id.layout_nodata2)

        noDataLayout?.visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.image3)?.setImageDrawable(
                ContextCompat.getDrawable(
                        ctx,
                        R.drawable.ic_nodata
                )
            )

        requireView().findViewById<TextView>(R.id.text4)?.text = getString(R.string.you_have_no_projct_activity_at_the_moment)

    }

    /**
     * The JSON is stored for callFileUpload, which runs after the user picks a file. Picker
     * failures are only logged, and projectAction stays PROJECT_UPLOAD.
     */
    override fun azureblobUpload(jsonObject: JSONObject) {
        try {
            // This is set before the picker opens so that the reload after a successful upload
            // shows the upload dialog.
            projectAction = Constants.PROJECT_UPLOAD

            projectmAzureUploadJSONObject = jsonObject

            FileDirectory.openDocumentPicker(requireActivity(), Constants.PROJECT_MIMETYPE)

        } catch(e: Exception){

            Commons.printException(e)
        }
    }

    override fun submitVideo(requestBody: RequestBody) {
        // Setting PROJECT_SUBMIT here makes the reload triggered by projectSubmitLiveData show the
        // submitted message. This method does not check the network before calling the view model.
        projectAction = Constants.PROJECT_SUBMIT

        requireView().findViewById<ProgressBar>(R.id.loading_progress_bar).visibility= View.VISIBLE

        viewModel.callProjectSubmitFiles(requestBody)
    }

    override fun deleteVideo(requestBody: RequestBody) {
        // Setting PROJECT_DELETE here makes the reload after a successful delete show the deleted
        // message.
        projectAction = Constants.PROJECT_DELETE

        requireView().findViewById<ProgressBar>(R.id.loading_progress_bar).visibility= View.VISIBLE

        viewModel.callProjectDeleteFiles(requestBody)
    }

    private fun showDialog(msg:String){
        // requireContext() throws if the fragment is no longer attached when the response arrives.
        CustomAlertDialog(requireContext(), CustomAlertDialog.SUCCESS_TYPE)
            .setTitleText(msg)
            .show()
    }

    /**
     * This runs after azureblobUpload has stored the upload JSON. It checks the network and the
     * picked file's name before handing the path, JSON and uri to the view model.
     */
    fun callFileUpload(filePath: String, uri: Uri) {

        if (isNetworkAvailable(requireActivity())) {
            // The character class rejects any of / \ < > | ; * " % $ ? #. For example,
            // "report#1.pdf" matches on '#' and only a toast is shown, while "report_1.pdf" passes
            // and is uploaded.
            val special = Pattern.compile("[/\\\\<>|;*\"%$?#]")
            // The name must resolve from the uri. A null from getUriFileName throws here, before
            // the network request starts.
            val fileName = getUriFileName(ctx, uri)!!

            if (special.matcher(fileName).find()) {
                Toast.makeText(this.context, ("File name "
                        + "should not contain special characters" + " - " + "/ \\ < > | ; * \" % $ ? #"), (Toast.LENGTH_LONG))
                    .show()
            } else {

                requireView().findViewById<ProgressBar>(R.id.loading_progress_bar).visibility = View.VISIBLE

                // The JSON comes from the preceding azureblobUpload call, and projectAction is
                // still PROJECT_UPLOAD, so a successful upload ends in the upload dialog.
                viewModel.projectUploadFiles(filePath, projectmAzureUploadJSONObject, uri)
            }

        }

    }

}
