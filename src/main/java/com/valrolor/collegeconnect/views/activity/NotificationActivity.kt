/*
 * Shows the user's notifications, either as a paged online list or as a stored offline list.
 * onCreate sets the orientation and status bar, then builds the views, registers the view-model
 * observers and starts loading, in that order. With a network, a paging adapter is fed from the
 * view model's notificationList flow, and each list delivered through notificationListLiveData is
 * handed back to be saved in the database. Without one, the stored list arrives through
 * notificationOfflineLiveData and goes into an offline adapter. Tapping an unread item marks it
 * read, and a successful result refreshes the paged list.
 */
package com.valrolor.collegeconnect.views.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.remote.LoadingWindow
import com.valrolor.collegeconnect.remote.model.NotificationDataItem
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.HomeViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.NotificationAdapter
import com.valrolor.collegeconnect.views.adapters.NotificationOfflineAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts as the back-button click listener and as the item-click callback for both the online and
 * the offline adapter.
 */
class NotificationActivity : BaseActivity(), View.OnClickListener, NotificationAdapter.NotificationAdapterInterface, NotificationOfflineAdapter.NotiOfflineAdapterInterface {
    /**
     * Elapsed-realtime timestamp of the last accepted click, used by onClick to drop rapid
     * repeats.
     */
    private var mLastClickTime: Long = 0
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var activityViewModel: HomeViewModel
    lateinit var adapter: NotificationAdapter
    private lateinit var offlineAdapter: NotificationOfflineAdapter
    lateinit var loadingWindow: LoadingWindow

    /**
     * Injection runs at construction, so viewModelFactory is set before onCreate reaches
     * initViewModel.
     */
    init {
        AppController.getAppComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The landscape_only boolean resource decides between a fixed landscape and a fixed
        // portrait orientation.
        if (isTablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(applicationContext, R.color.float_transparent)
        setContentView(R.layout.notification_layout)

        // initView must come first because it creates loadingWindow, which the observers and
        // loadNotification use; initViewModel must come before loadNotification so
        // activityViewModel exists.
        initView()
        initViewModel()
        loadNotification()
    }

    @get:SuppressLint("SourceLockedOrientationActivity")
    private val isTablet: Boolean
        get() = resources.getBoolean(R.bool.landscape_only)

    private fun initView(){
        findViewById<AppCompatTextView>(R.id.tv_tittle).text = getString(R.string.Notifications)
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.rv_notification).layoutManager = LinearLayoutManager(this)
        loadingWindow = LoadingWindow(this)
    }

    private fun initViewModel(){
        activityViewModel = viewModelFactory.create(HomeViewModel::class.java)


        // Each observer reads an event's content only the first time through
        // getContentForFirsttimeOrNull, so a redelivered event does not show its toast or refresh
        // again.
        activityViewModel.markAsReadSuccessLiveData.observe(this){ event ->
            event?.getContentForFirsttimeOrNull()?.let { content ->
                loadingWindow.dismissLoadingWindow()
                // On success the list is reloaded so the item now shows as read; in both cases the
                // server message is shown.
                if (content.success!!) {
                    refreshNotificationList()
                    toast(content.message!!)
                } else {
                    toast(content.message!!)
                }
            }
        }

        activityViewModel.failureLiveDataForFrag.observe(this){ event ->
            event?.getContentForFirsttimeOrNull()?.let { content ->
                loadingWindow.dismissLoadingWindow()
                toast(content.message!!)
            }
        }

        activityViewModel.notificationOfflineLiveData.observe(this){ event ->
            event?.getContentForFirsttimeOrNull()?.let { content ->
                loadingWindow.dismissLoadingWindow()
                // An empty stored list sets no adapter, so the recycler keeps whatever it had.
                if (content.isNotEmpty()) {
                    offlineAdapter = NotificationOfflineAdapter(this, content, this)
                    findViewById<RecyclerView>(R.id.rv_notification).adapter = offlineAdapter
                }
            }
        }

        // Lists fetched online are passed back to the view model to be stored in the database for
        // later offline use.
        activityViewModel.notificationListLiveData.observe(this){ event ->
            event?.getContentForFirsttimeOrNull()?.let { content ->
                activityViewModel.saveNotificationInDb(content)
            }
        }
    }

    private fun loadNotification(){
        try {
            loadingWindow.showLoadingWindow()
            if (isNetworkAvailable(this)) {
                adapter = NotificationAdapter(this, this)
                findViewById<RecyclerView>(R.id.rv_notification).adapter = adapter
                activityViewModel.loadNotification()

                // collectLatest cancels the previous block when newer PagingData arrives, so only
                // the latest data reaches the adapter.
                lifecycleScope.launch {
                    activityViewModel.notificationList.collectLatest {
                        loadingWindow.dismissLoadingWindow()
                        adapter.submitData(it)
                    }
                }

                // Toggle between the list and the empty-state layout
                adapter.addLoadStateListener {
                    // For example, a refresh still loading with 0 items keeps the list visible,
                    // while a finished refresh with 0 items shows the empty-state layout.
                    if (adapter.itemCount > 0 || it.source.refresh is LoadState.Loading) {
                        findViewById<RecyclerView>(R.id.rv_notification).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.layout_nodata)!!.visibility = View.GONE
                    } else {
                        showEmptyDataLayout()
                    }
                }
            } else {
                activityViewModel.loadNotificationsFromDb()
            }
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }

    override fun onClick(v: View?) {
        // Ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()

        when(v?.id){
            R.id.iv_back -> {
                onBackPressed()
            }
        }
    }

    override fun onNotificationItemClick(listItem: NotificationDataItem?) {
        // Only items whose notifiedStatus is false start a mark-as-read request; others do
        // nothing.
        if (!listItem?.notifiedStatus!!) {
            if (isNetworkAvailable(this)) {
                loadingWindow.showLoadingWindow()
                activityViewModel.markAsRead(listItem.id!!)
            } else {
                toast(resources.getString(R.string.nointernet))
            }
        }
    }

    /**
     * Asks the view model to load again and makes the paging adapter refresh its data.
     */
    private fun refreshNotificationList(){
        activityViewModel.loadNotification()
        adapter.refresh()
    }

    override fun onResume() {
        super.onResume()
        firebase.setPageTitle("All Notifications/Android", this)
    }

    /**
     * Shows the no-data layout with its image and message; the recycler's own visibility is not
     * changed here.
     */
    private fun showEmptyDataLayout() {
        findViewById<ConstraintLayout>(R.id.layout_nodata)!!.visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_nocourse))
        findViewById<AppCompatTextView>(R.id.tv_no_data).text = getString(R.string.no_notification)
    }

    /**
     * Clicks on offline items have no action.
     */
    override fun onNotiItemOfflineClick() {

    }
}
