/*
 * Shows a list of activity-center detail items for the state passed in the intent extra
 * "ACTIVITY_STATE", with a search box that waits for typing to pause. onCreate must run initView,
 * then initViewModel, then initActivityCenterDetails in that order: injection in initView supplies
 * viewModelFactory, and initViewModel creates the view model and the search runnable that later
 * steps use. Every load goes through viewModel.getActivityCenterDetails. Each result reaches the
 * LiveData observer, which hides the progress bar, toggles the empty layout and builds a fresh
 * adapter.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.remote.model.ActivityCenterDetailItem
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.viewmodel.ActivityCenterViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.ActivityCenterDetailAdapter

import javax.inject.Inject

class ActivityCenterDetailActivity : BaseActivity(), View.OnClickListener {
    lateinit var viewModel: ActivityCenterViewModel
    lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var activityCenterDetailAdapter: ActivityCenterDetailAdapter

    /**
     * Debounce period: a search runs only after this long with no further text change.
     */
    val delay: Long = 1000  //milliseconds
    /**
     * Time of the latest non-empty text change, read by inputFinishChecker to confirm typing has
     * paused.
     */
    var lastTextTime: Long = 0
    var searchText = ""
    val handler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_center_detail)

        initView()
        initViewModel()
        initActivityCenterDetails()
    }


    private fun initView() {
        val tittile = findViewById<AppCompatTextView>(R.id.tv_tittle)
        tittile.text = intent.extras?.getString("title")

        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)

        linearLayoutManager = LinearLayoutManager(this)

        findViewById<RecyclerView>(R.id.rvActivitycenterdetails).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rvActivitycenterdetails).isNestedScrollingEnabled = true

        // Must run before initViewModel, which reads the injected viewModelFactory.
        AppController.appComponent.inject(this@ActivityCenterDetailActivity)

        findViewById<SearchView>(R.id.search_view).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {

                handler.removeCallbacks(inputFinishChecker)
                // if text length is greater than zero
                // set the lastTextTime to current time
                // and also postDelayed the checker in handler with delay
                // removePrviously queued inputFinishChecker callback methods
                if (newText!!.length > 0) {
                    // Typing "ab" posts a check for "a" and then one for "ab". The removeCallbacks
                    // above drops the first, so only "ab" is searched, about 1000 ms after the
                    // last key.
                    lastTextTime = System.currentTimeMillis()
                    searchText = newText
                    handler.postDelayed(inputFinishChecker, delay)
                } else {
                    // Clearing the box reloads the unfiltered list at once, with an empty query
                    // and no debounce.
                    findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
                    viewModel.getActivityCenterDetails(intent.extras?.getString("ACTIVITY_STATE"), "")
                }

                return false
            }
        })

    }


    private fun initViewModel() {
        viewModel = viewModelFactory.create(ActivityCenterViewModel::class.java)

        viewModel.activityCenterDetailLiveData.observe(this) { model ->
            findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.GONE

            // A failed response shows the empty layout and leaves the current adapter in place.
            if (model?.success!!) {

                val list = model.data
                // An empty list still goes to loadData, so rows from an earlier search are cleared
                // while the empty layout shows.
                if (list?.size!! > 0) {
                    findViewById<RelativeLayout>(R.id.emptySearchLayout).visibility = View.GONE
                } else {
                    findViewById<RelativeLayout>(R.id.emptySearchLayout).visibility = View.VISIBLE
                }

                loadData(list)
            } else {
                findViewById<RelativeLayout>(R.id.emptySearchLayout).visibility = View.VISIBLE
            }

        }


        inputFinishChecker = Runnable {
            // The runnable is posted 1000 ms after lastTextTime, so it normally runs near
            // lastTextTime + 1000, which exceeds lastTextTime + 500. Example: text at t=0 runs at
            // t≈1000 > 500, so the search proceeds.
            if (System.currentTimeMillis() > lastTextTime + delay - 500) {
                findViewById<RelativeLayout>(R.id.emptySearchLayout).visibility = View.GONE
                findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
                viewModel.getActivityCenterDetails(intent.extras?.getString("ACTIVITY_STATE"), searchText)
            }
        }

    }

    /**
     * Assigned in initViewModel. The search listener reads it on every text change, so text events
     * must not arrive before onCreate finishes.
     */
    private lateinit var inputFinishChecker: Runnable // searches once typing has paused

    private fun initActivityCenterDetails() {
        // Without a network, no first load is made and the progress bar stays hidden until the
        // user searches.
        if (this.isNetworkAvailable()) {
            findViewById<ProgressBar>(R.id.loadingProgressBar).visibility = View.VISIBLE
            viewModel.getActivityCenterDetails(intent.extras?.getString("ACTIVITY_STATE"), "")
        }
    }

    private fun loadData(list: List<ActivityCenterDetailItem>?) {
        // Each result replaces the adapter instead of updating the old one.
        activityCenterDetailAdapter = ActivityCenterDetailAdapter(this@ActivityCenterDetailActivity)
        activityCenterDetailAdapter.setAdapterData(list)
        findViewById<RecyclerView>(R.id.rvActivitycenterdetails).adapter = activityCenterDetailAdapter
    }

    /**
     * Only the back icon is registered with this listener; it closes the screen.
     */
    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.iv_back -> {
                finish()
            }
        }
    }

}
