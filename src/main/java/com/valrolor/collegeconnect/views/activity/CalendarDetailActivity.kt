/*
 * Shows the activities scheduled for the date passed in the "date" intent extra. onCreate styles
 * the status bar, inflates the layout and then runs three setup steps in a fixed order. initView
 * wires the back button and the list layout and injects viewModelFactory. initViewHolder builds
 * CalendarViewModel and observes calendarDetailsLiveData, and initCalendarDetails shows the
 * spinner and asks the view model to load. A successful response with a non-empty activity list
 * fills CalendarDetailAdapter, and a successful one with no activities shows the no-data layout.
 */
package com.valrolor.collegeconnect.views.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.remote.model.ActivitiesItem
import com.valrolor.collegeconnect.viewmodel.CalendarViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.CalendarDetailAdapter
import javax.inject.Inject

@Suppress("DEPRECATION")
class CalendarDetailActivity : BaseActivity(), View.OnClickListener {

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var viewModel: CalendarViewModel

    private lateinit var calendarAdapter: CalendarDetailAdapter
    private var activitiesList: List<ActivitiesItem>? = null

    @Inject lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor =
            ContextCompat.getColor(applicationContext, R.color.float_transparent)

        setContentView(R.layout.activity_calendar_details)
        initView()
        // This must follow initView, which performs the injection that sets viewModelFactory. The
        // observer is then in place before initCalendarDetails starts the load.
        initViewHolder()
        initCalendarDetails()
    }

    private fun initView(){
        findViewById<AppCompatTextView>(R.id.tv_tittle).text = resources.getString(R.string.activities)
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)

        linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvCalendaractivity).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rvCalendaractivity).isNestedScrollingEnabled  = true

        // Injection runs at the end of initView, after super.onCreate, so viewModelFactory must
        // not be touched before this point.
        AppController.getAppComponent()!!.inject(this)
    }


    private fun initViewHolder(){

        viewModel = viewModelFactory.create(CalendarViewModel::class.java)

        // The spinner is hidden on any emission, including a null or unsuccessful response; in
        // those cases neither the list nor the no-data layout is changed.
        viewModel.calendarDetailsLiveData.observe(this,{ response ->
            findViewById<ProgressBar>(R.id.loadingProgressBar).visibility  = View.GONE
            response?.let {
                // getSuccess() is compared with true, so a null value counts as failure.
                if (it.getSuccess() == true) {
                    val data = it.getData()
                    loadCalendarActivity(data?.getActivities())
                }
            }
        })
    }

    private fun initCalendarDetails(){
        findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
        // Concatenating the extra onto an empty string hands the view model a non-null String.
        viewModel.loadCalendarActivity("" + intent.getStringExtra("date"))
    }

    private fun loadCalendarActivity(activities: List<ActivitiesItem>?){
        // Both a null list and an empty list take the else branch and show the no-data layout.
        if (activities != null && !activities.isEmpty()) {
            activitiesList = activities
            findViewById<RecyclerView>(R.id.rvCalendaractivity).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.layout_nodata).visibility = View.GONE
            // A new adapter is built on each successful load instead of reusing the previous one,
            // and activitiesList keeps the latest data.
            calendarAdapter = CalendarDetailAdapter(this)
            calendarAdapter.setAdapterData(activities)
            findViewById<RecyclerView>(R.id.rvCalendaractivity).adapter = calendarAdapter
        }
        else{
            showNoDataLayout()
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        // Only the back arrow is registered with this listener, in initView.
        when(v?.id){
            R.id.iv_back -> finish()
        }
    }

    /**
     * Hides the list and shows the no-data layout, setting its image and message here.
     */
    private fun showNoDataLayout(){
        findViewById<RecyclerView>(R.id.rvCalendaractivity).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.layout_nodata).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_nodata))
        findViewById<AppCompatTextView>(R.id.tv_no_data).text = getString(R.string.you_have_no_activity)
    }

}
