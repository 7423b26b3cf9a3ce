/*
 * Runs a course search screen that waits for a pause in typing in a SearchView, asks
 * SearchViewModel for matching courses and lists them with MyCourseAdapter. onCreate sets the
 * orientation, inflates the layout and calls initViews and then initViewModel before attaching the
 * query listener, because that listener posts inputFinishChecker, which initViewModel creates.
 * Each text change cancels the pending runnable and schedules it again one second later. When it
 * runs, it shows the progress bar and starts the search. The result observer hides the progress
 * bar and shows either the list or the empty layout, and item clicks open MyCourseDescription for
 * the tapped course.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.roomdb.entitymodel.UserTable
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.SearchViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.MyCourseAdapter
import com.valrolor.collegeconnect.views.adapters.SearchAdapter
import javax.inject.Inject

class SearchActivity : AppCompatActivity(), SearchAdapter.SearchAdapterInterface,
    View.OnClickListener, MyCourseAdapter.MyCourseAdapterInterface {

    lateinit var viewModel: SearchViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread and can change view
     * visibility; onQueryTextChange both removes and posts on this same handler.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * The latest non-empty query, stored by onQueryTextChange and sent to the view model when
     * inputFinishChecker runs.
     */
    var text: String = ""
    val delay: Long = 1000 //milliseconds
    /**
     * Time of the last non-empty keystroke, compared in inputFinishChecker against delay.
     */
    var lastTextTime: Long = 0L

    /**
     * Injection runs at construction, before onCreate, so viewModelFactory and firebase are
     * already set when onCreate and onResume use them.
     */
    init {
        AppController.appComponent.inject(this)
    }

    private lateinit var searchAdapter: MyCourseAdapter
    private lateinit var inputFinishChecker: Runnable

    @Inject
    lateinit var firebase: FirebaseRepository

    /**
     * Replaced by a new list on each successful result; the click handlers index into it, so
     * positions match the list handed to the adapter.
     */
    private var searchList = mutableListOf<CourseDetailsItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bool resource decides the lock: landscape when it is true, portrait otherwise.
        if (isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_search)
        initViews()
        initViewModel()
        val searchView = findViewById<SearchView>(R.id.searchView)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Handle the search button if needed
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Remove any previously scheduled checks
                handler.removeCallbacks(inputFinishChecker)
                if(newText!!.isNotEmpty()) {
                    lastTextTime = System.currentTimeMillis()
                    text = newText
                    // Schedule a check after the specified delay (e.g., 1 second)
                    handler.postDelayed(inputFinishChecker, delay)
                }else{
                    // An empty query hides the result list and shows both prompt layouts; the
                    // pending check was already removed above, so no delayed search starts.
                    findViewById<RecyclerView>(R.id.search_recycler_view).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.empty_search_layout).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.srch_course_layout).visibility = View.VISIBLE
                }
                return false
            }
        })
    }

    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }

    private fun initViews() {
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.search_recycler_view).layoutManager = layoutManager
        findViewById<SearchView>(R.id.searchView).setIconifiedByDefault(false)
        findViewById<SearchView>(R.id.searchView).requestFocus()
        findViewById<AppCompatImageView>(R.id.back_arrow).setOnClickListener(this)
    }

    private fun initViewModel() {
        viewModel = viewModelFactory.create(SearchViewModel::class.java)
        inputFinishChecker = Runnable {
            // The runnable is posted delay ms after the last keystroke, so it normally passes this
            // test. For example, typing at 10000 fires near 11000, which is greater than 10000 +
            // 1000 - 500 = 10500.
            if (System.currentTimeMillis() > lastTextTime + delay - 500) {
                findViewById<RelativeLayout>(R.id.srch_course_layout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.empty_search_layout).visibility = View.GONE
                findViewById<ProgressBar>(R.id.search_progress_bar).visibility = View.VISIBLE
                viewModel.searchCourseList(text)
            }
        }
        // Called for each search result, on success or failure; the progress bar is hidden first
        // in both cases.
        viewModel.getSearchResultLiveData().observe(this) {
            findViewById<ProgressBar>(R.id.search_progress_bar).visibility = View.GONE
            if (it!!.success!!) {
                searchList.clear()
                // The old list is cleared before the new list is assigned, and the adapter still
                // holding the old list is replaced in setAdapter.
                searchList = it.data?.courseDetails?.toMutableList()!!
                if (searchList.size > 0) {
                    findViewById<RecyclerView>(R.id.search_recycler_view).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.empty_search_layout).visibility = View.GONE
                    setAdapter()
                } else {
                    findViewById<RecyclerView>(R.id.search_recycler_view).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.empty_search_layout).visibility = View.VISIBLE
                }
            } else {
                toast(this@SearchActivity, it.message!!)
            }
        }
        // This observer removes itself when the first value arrives, so it handles only one
        // emission.
        viewModel.getuserdetails().observe(this, object : Observer<List<UserTable>>{
            override fun onChanged(t: List<UserTable>) {
                viewModel.getuserdetails().removeObserver(this)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_arrow -> finish()
        }
    }

    private fun setAdapter() {
        try {
            // A new adapter is built for each result over the current searchList; any exception
            // thrown while creating or attaching it is ignored.
            searchAdapter = MyCourseAdapter(this@SearchActivity, searchList, this, false, false,null)
            findViewById<RecyclerView>(R.id.search_recycler_view).adapter = searchAdapter
            searchAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

    /**
     * Passes the course id, batch dates and total duration of the tapped item as extras under
     * fixed string keys.
     */
    override fun onSearchItemClick(position: Int) {
        val intent = Intent(this, MyCourseDescription::class.java)
        intent.putExtra("courseId",searchList[position]?.courseId)
        intent.putExtra("startDate",searchList[position]?.batchStartDate)
        intent.putExtra("endDate",searchList[position]?.batchEndDate)
        intent.putExtra("duration",searchList[position]?.totalDuration)
        startActivity(intent)
    }

    /**
     * Builds the same intent as onSearchItemClick with the same four extras, so either adapter
     * callback opens the same description.
     */
    override fun onCourseItemClick(position: Int) {
        val intent = Intent(this, MyCourseDescription::class.java)
        intent.putExtra("courseId",searchList[position]?.courseId)
        intent.putExtra("startDate",searchList[position]?.batchStartDate)
        intent.putExtra("endDate",searchList[position]?.batchEndDate)
        intent.putExtra("duration",searchList[position]?.totalDuration)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reports this page's title through FirebaseRepository on every resume, including the
        // return from MyCourseDescription.
        firebase.setPageTitle("SearchPage/Android",applicationContext)
    }

    /**
     * Always answers false to the adapter.
     */
    override fun isDrawerLayoutVisible(): Boolean {
        return false
    }

}
