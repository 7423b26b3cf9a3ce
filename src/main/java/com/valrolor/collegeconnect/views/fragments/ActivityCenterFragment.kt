/*
 * Loads activity-center data and shows it as a vertical list. onViewCreated sets the title, hides
 * the back button and installs a layout manager. It then builds the view model, observes its
 * LiveData, and requests data only when a network is available. Each result hides the progress
 * bar, and a successful one replaces the list's adapter. Dependencies are injected in the
 * constructor, the context is captured in onAttach, and onResume reports the page title through
 * the Firebase repository.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.ActivityCenterViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.ActivityCenterAdapter
import com.valrolor.collegeconnect.remote.model.ActivityCenterData

import javax.inject.Inject

class ActivityCenterFragment : Fragment(), View.OnClickListener {
    private lateinit var activityCenterAdapter: ActivityCenterAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set in onAttach and used for resources, the adapter and the page-title call. All of these
     * run after attach, so the lateinit holds a value by then.
     */
    private lateinit var ctx: Context

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var firebase: FirebaseRepository

    lateinit var viewModel: ActivityCenterViewModel

    /**
     * Injection runs at construction, so viewModelFactory and firebase are set before any
     * lifecycle callback uses them.
     */
    init {
        AppController.appComponent.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }


    /**
     * The order matters. initView installs the layout manager, and initViewModel assigns the
     * lateinit viewModel, which initActivityCenter then calls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        initActivityCenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            com.valrolor.collegeconnect.R.layout.fragment_activitycenter,
            container,
            false
        )
    }

    private fun initView() {
        requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_tittle)
            .text = ctx.resources.getString(com.valrolor.collegeconnect.R.string.activity_center)
        requireView().findViewById<AppCompatImageView>(com.valrolor.collegeconnect.R.id.iv_back).visibility = View.GONE
        linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(com.valrolor.collegeconnect.R.id.rv_activitycenter).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(com.valrolor.collegeconnect.R.id.rv_activitycenter).setNestedScrollingEnabled(true)
    }

    private fun initViewModel() {
        viewModel = viewModelFactory.create(ActivityCenterViewModel::class.java)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // requireView inside the callback runs only while a view exists. Every result hides the
        // progress bar. success must be non-null because of the !!, and a false success or null
        // data leaves the list unchanged.
        viewModel.activityCenterLiveData.observe(viewLifecycleOwner) { activityCenterModel ->
            requireView().findViewById<ProgressBar>(com.valrolor.collegeconnect.R.id.loading_progress_bar).visibility = View.GONE
            if (activityCenterModel.success!!) {
                activityCenterModel.data?.let { setRecyclerViewAdapter(it) }
            }
        }
    }

    private fun initActivityCenter() {
        // Without a network the request is skipped and no progress bar appears, so the list stays
        // empty until the view is created again.
        if (isNetworkAvailable(requireActivity())) {
            requireView().findViewById<ProgressBar>(com.valrolor.collegeconnect.R.id.loading_progress_bar).visibility= View.VISIBLE
            viewModel.getActivityCenterHeader()
        }
    }

    /**
     * Each successful result builds a new adapter and installs it, replacing the previous list
     * instead of adding to it.
     */
    private fun setRecyclerViewAdapter(activityCenterData: ActivityCenterData) {
        this.activityCenterAdapter = ActivityCenterAdapter(ctx)
        activityCenterAdapter.setAdapterData(activityCenterData)
        requireView().findViewById<RecyclerView>(com.valrolor.collegeconnect.R.id.rv_activitycenter).adapter = this.activityCenterAdapter
    }

    override fun onClick(v: View?) {

    }
    /**
     * The page title is sent on every resume, not only the first time the screen appears.
     */
    override fun onResume() {
        super.onResume()
        firebase.setPageTitle("Activity Center/Android",ctx)
    }

}
