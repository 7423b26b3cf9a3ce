/*
 * Shows the activities scheduled for a day picked in a week calendar strip. onCreate builds the
 * views, places a CalendarWeekFragment in the calendar container and subscribes to the view
 * model's LiveData. When selectedDate is called through CalendarWeekInterface, it shows the
 * spinner, asks the view model to load that date and remembers the day. The observer then hides
 * the spinner and fills the list, or switches to the no-data layout when the call failed or
 * returned no activities. The remembered day is handed to the adapter, so selectedDate must run
 * before any result is shown.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.kizitonwose.calendarview.model.CalendarDay
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.remote.model.ActivitiesItem
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.TaskToDoViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.TaskToDoAdapter
import com.valrolor.collegeconnect.views.fragments.CalendarWeekFragment
import com.valrolor.collegeconnect.views.interfaces.CalendarWeekInterface

import javax.inject.Inject

class TaskToDoActivity: BaseActivity(), View.OnClickListener,CalendarWeekInterface {

    lateinit var viewModel: TaskToDoViewModel
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Runs at construction, before onCreate, so the injected viewModelFactory is ready when
     * initViewModel uses it.
     */
    init {
        AppController.appComponent.inject(this)
    }

    private lateinit var taskToDoAdapter: TaskToDoAdapter
    /**
     * Set only in selectedDate and read by setAdapter; lateinit, so building the adapter before
     * any date was selected would throw.
     */
    private lateinit var calendarDay: CalendarDay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tasktodo)
        // The fragment is added before the view model exists. commit() only schedules the
        // transaction, so the fragment's date callbacks arrive after onCreate has assigned
        // viewModel.
        initView()
        initViewModel()
    }

    private fun initView() {
        loadCalendarFragment()
        findViewById<AppCompatTextView>(R.id.tv_tittle).text=resources.getString(R.string.task_to_do)
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        linearLayoutManager= LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_tasktodo).layoutManager=linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_tasktodo).isNestedScrollingEnabled=true
    }

    private fun initViewModel() {
        viewModel = viewModelFactory.create(TaskToDoViewModel::class.java)
        // Observing with the activity as owner delivers results only while it is started and drops
        // the observer on destroy.
        viewModel.getTaskToDoDetailsLiveData()
            .observe(this) { model ->
                findViewById<ProgressBar>(R.id.loading_progress_bar).visibility=View.GONE
                // success is asserted non-null. false and a successful response with no activities
                // both end in the same no-data screen.
                if (model.success!!) {
                    val calendarDetailData=model.data
                    setAdapter(calendarDetailData?.activities)
                } else {
                    showNoDataLayout()
                }

            }
    }

    private fun setAdapter(taskToDoList: List<ActivitiesItem>?) {
        // Null and empty lists are treated alike. For example, a day with 0 activities hides the
        // RecyclerView and shows the no-data message.
        if (taskToDoList!=null && taskToDoList.isNotEmpty()){
            findViewById<RecyclerView>(R.id.rv_tasktodo).visibility= View.VISIBLE
            findViewById<ConstraintLayout>(R.id.layout_nodata).visibility=View.GONE
            // A new adapter is built for every result rather than updating the old one, so each
            // list carries the day that was selected for it.
            taskToDoAdapter= TaskToDoAdapter(this,calendarDay)
            taskToDoAdapter.setAdapterData(taskToDoList)
            findViewById<RecyclerView>(R.id.rv_tasktodo).adapter=taskToDoAdapter
        }else{
            showNoDataLayout()
        }
    }
    private fun showNoDataLayout() {
        findViewById<RecyclerView>(R.id.rv_tasktodo).visibility=View.GONE
        findViewById<ConstraintLayout>(R.id.layout_nodata).visibility=View.VISIBLE
        findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_nodata))
        findViewById<AppCompatTextView>(R.id.tv_no_data).text =
            this.getString(R.string.you_have_no_activity_schedule_for_the_day)

    }

    private fun loadCalendarFragment() {
        val transaction: FragmentTransaction =  supportFragmentManager.beginTransaction()
        transaction.add(R.id.calendarLayout, CalendarWeekFragment())
        // Because of this back-stack entry, the first back press in onBackPressed pops the
        // calendar fragment before finish() closes the activity.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back->{
                finish()
            }
        }
    }

    override fun selectedDate(calendarDay: CalendarDay) {
        val netAvailable: Boolean = isNetworkAvailable(this)
        // Without a connection the tap is ignored: no spinner, no request, and the list keeps the
        // previous day's content.
        if (netAvailable) {
            findViewById<ProgressBar>(R.id.loading_progress_bar).visibility= View.VISIBLE
                // The date is sent in CalendarDay.date's toString form.
                viewModel.loadTaskToDoActivity(calendarDay.date.toString())
            this.calendarDay = calendarDay
        }
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
