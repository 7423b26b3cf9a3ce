/*
 * Shows the perform items of one course in a list and lets the user upload, submit or delete a
 * video for an item. The adapter calls back into this fragment for each action. Each callback
 * records the action in performAction, shows the progress bar and calls the view model. Each view
 * model result comes back through LiveData, and on success the fragment reloads the list.
 * setAdapterRecyclerView then reads performAction to decide between attaching the adapter and
 * showing a success dialog. An upload takes two calls in order: azureblobUpload stores the item's
 * JSON and opens the file picker, and callFileUpload then sends the chosen file.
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
import com.valrolor.collegeconnect.remote.model.PerformDataItem
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.FileDirectory
import com.valrolor.collegeconnect.utils.getUriFileName
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.PerformViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.PerformAdapterGroup
import com.valrolor.collegeconnect.views.interfaces.PerformIteratorOnClick
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.regex.Pattern
import javax.inject.Inject

class PerformFragment: Fragment(), PerformIteratorOnClick {
    private lateinit var ctx : Context
    /**
     * Tells setAdapterRecyclerView what the last user action was, so that the reload after that
     * action ends with the matching dialog. Each action callback sets it before its request
     * starts.
     */
    private var performAction = Constants.PERFORM_CALL
    private lateinit var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: PerformViewModel
    /**
     * Set only by azureblobUpload and read by callFileUpload. Calling callFileUpload before any
     * azureblobUpload throws UninitializedPropertyAccessException.
     */
    private lateinit var performAzureUploadJSONObject: JSONObject
    lateinit var adapter: PerformAdapterGroup

    init {
        // Injecting in init fills sessionManager and viewModelFactory before onAttach or
        // onViewCreated can use them.
        AppController.getAppComponent().inject(this)
    }
    companion object{
        fun newInstance() = PerformFragment()
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_perform).setLayoutManager(linearLayoutManager)
        requireView().findViewById<RecyclerView>(R.id.rv_perform).isNestedScrollingEnabled = true
        viewModel = viewModelFactory.create(PerformViewModel::class.java)
        // initView runs before initViewModel because an observer may fire as soon as it is
        // registered, and its handler uses adapter.
        initView()
        initViewModel()
        initPerformUI()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) 
    = inflater.inflate(R.layout.perform_fragment, container, false)

    private fun initView(){
        performAction = Constants.PERFORM_CALL
        // Sets the shared session value back to -1 every time the view is created.
        sessionManager.iterationPosition = -1
        adapter = PerformAdapterGroup(ctx, this, this)
    }
    private fun initPerformUI(){
        // When offline, nothing is requested and no message is shown.
        if(requireActivity().isNetworkAvailable()){
            requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
            loadPerform()
        }
    }
    private fun initViewModel(){
        viewModel.performLiveData.observe(viewLifecycleOwner) {
            // A null content value is ignored, so the progress bar keeps whatever state it had.
            when (val performModel = it?.getContentForFirsttimeOrNull()) {
                null -> {
                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
                    // success is asserted non-null. On true the list is filled; on false the
                    // no-data layout is shown.
                    if (performModel.success!!) setAdapterRecyclerView(performModel.data)
                    else showError()
                }
            }
        }
        viewModel.performUploadLiveData.observe(viewLifecycleOwner) {
            when (it.success!!) {
                true -> {
                    requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
                    // performAction is still PERFROM_UPLOADVIDEO here, so the reload ends with the "uploaded"
                    // dialog.
                    loadPerform()
                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
                    // Unlike the submit and delete failures below, this path asserts that message
                    // is non-null.
                    context?.toast(it.message!!)
                }
            }
        }
        viewModel.performSubmitLiveData.observe(viewLifecycleOwner) {
            when (it.success!!) {
                true -> {
                    requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
                    // performAction is PERFORM_SUBMITVIDEO here, so the reload ends with the
                    // "submitted" dialog.
                    loadPerform()
                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
                    it.message?.let { msg -> context?.toast(msg) }
                }
            }
        }
        viewModel.performDeleteLiveData.observe(viewLifecycleOwner) {
            when (it.success!!) {
                true -> {
                    requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
                    // performAction is PERFORM_DELETEVIDEO here, so the reload ends with the
                    // "deleted" dialog.
                    loadPerform()
                }
                else -> {
                    requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE
                    it.message?.let { msg -> context?.toast(msg) }
                }
            }
        }
        
    }
    private fun loadPerform(){
        // With no arguments, no request is made. A missing "courseid" key passes the literal
        // string "null".
        arguments?.let {
            val courseId = it.getString("courseid", "null")
            viewModel.callPerformDetails(courseId)
        }
    }
    private fun setAdapterRecyclerView(data : List<PerformDataItem>?) {
        adapter.setAdapterData(data)
        // Only PERFORM_CALL attaches the adapter to the RecyclerView. The other branches only
        // refresh it, relying on the first load having attached it. For example, the first load
        // attaches the adapter; after a delete succeeds, the reload replaces the data and shows
        // the "deleted" dialog.
        when(performAction){
            Constants.PERFORM_CALL ->{
                requireView().findViewById<RecyclerView>(R.id.rv_perform).adapter = adapter
                adapter.notifyDataSetChanged()
            }
            Constants.PERFROM_UPLOADVIDEO ->{
                adapter.notifyDataSetChanged()
                val title = ctx.resources.getString(R.string.file_uploaded_successfully)
                showDialog(title)
            }
            Constants.PERFORM_SUBMITVIDEO ->{
                adapter.notifyDataSetChanged()
                val title = ctx.resources.getString(R.string.file_submitted_successfully)
                showDialog(title)
            }
            Constants.PERFORM_DELETEVIDEO ->{
                adapter.notifyDataSetChanged()
                val title = ctx.resources.getString(R.string.file_deleted_successfully)
                showDialog(title)
            }
        }
    }


    override fun azureblobUpload(jsonObject: JSONObject) {
        try {
            // The action is set before the picker opens. If opening the picker throws, the
            // exception is only logged and performAction keeps the upload value.
            performAction = Constants.PERFROM_UPLOADVIDEO
            performAzureUploadJSONObject = jsonObject
            FileDirectory.openDocumentPicker(requireActivity(), Constants.PERFORM_MIMETYPE)
        }catch (e:Exception){
            Commons.printException(e)
        }
    }

    override fun submitVideo(requestBody: RequestBody) {
        performAction = Constants.PERFORM_SUBMITVIDEO
        requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
        viewModel.callPerformSubmitVideo(requestBody)
    }

    override fun deleteVideo(requestBody: RequestBody) {
        performAction = Constants.PERFORM_DELETEVIDEO
        requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
        viewModel.callPerformDeleteVideo(requestBody)
    }

    private fun showDialog(title:String){
        CustomAlertDialog(requireContext(), CustomAlertDialog.SUCCESS_TYPE)
            .setTitleText(title)
            .show();
    }

    /**
     * Second step of an upload: sends the picked file together with the JSON stored by
     * azureblobUpload. When offline it does nothing.
     */
    fun callFileUpload(filePath: String, uri: Uri){
        if(requireActivity().isNetworkAvailable()) {
            // A character class of forbidden file-name characters: / \ < > | ; * " % $ ? #. For
            // example, "clip#1.mp4" is rejected with a toast, while "clip_1.mp4" is uploaded.
            val pattern = Pattern.compile("[/\\\\<>|;*\"%$?#]")
            // A null name from getUriFileName throws here.
            val fileName = getUriFileName(ctx, uri)!!
            pattern.apply {
                if (matcher(fileName).find()) {
                    Toast.makeText(
                        context, "File name should not contain special characters - / \\ < > | ; * \" % \$ ? #", Toast.LENGTH_LONG)
                        .show()
                } else{
                    requireView().findViewById<ProgressBar>(R.id.loadingProgressBar).visibility =
                        View.VISIBLE
                    viewModel.performUploadFiles(filePath, performAzureUploadJSONObject, uri)
                }
            }
        }
    }

    private fun showError() {
        // Reuses the shared no-data layout, filling in the perform-specific image and text.
        val layoutError = requireView().findViewById<ConstraintLayout>(R.id.layout_nodata)
        layoutError?.visibility = View.VISIBLE
        val imageError = requireView().findViewById<AppCompatImageView>(R.id.image)
        imageError?.setImageDrawable(
            ContextCompat.getDrawable(ctx, R.drawable.ic_noperform)
        )
        val textError = requireView().findViewById<TextView>(R.id.text1)
        textError?.text = getString(R.string.you_have_no_perform_activity_at_the_moment)
    }
}
