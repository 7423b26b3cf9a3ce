/*
 * Shows the user's notifications, either as paged rows from the network when a connection exists
 * or from a local database when it does not. onViewCreated injects dependencies, sets up the
 * views, subscribes to the view model's LiveData streams, then starts loading. The host activity
 * must implement NotificationInterface, because the loading window and back navigation go through
 * it. Online, each list that notificationListLiveData emits is saved to the database, and tapping
 * an unread item marks it read and then refreshes the paged list.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.remote.model.NotificationDataItem
import com.valrolor.collegeconnect.repository.FirebaseRepository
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

class NotificationFragment : Fragment(), View.OnClickListener, NotificationAdapter.NotificationAdapterInterface,
    NotificationOfflineAdapter.NotiOfflineAdapterInterface {
    /**
     * Assigned in onAttach only when the host implements NotificationInterface; every later call
     * on it assumes that assignment happened.
     */
    lateinit var listener: NotificationInterface
    private lateinit var ctx: Context
    /**
     * Elapsed-realtime timestamp of the last click that onClick accepted, used for its one-second
     * debounce.
     */
    private var mLastClickTime = 0L
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var firebase: FirebaseRepository
    /**
     * Created only on the online path of loadNotification; refreshNotificationList depends on it
     * being set.
     */
    lateinit var adapter : NotificationAdapter
    private lateinit var offlineAdapter: NotificationOfflineAdapter
    private lateinit var  activityViewModel: HomeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.notification_layout, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first because initViewModel uses viewModelFactory, and the observers
        // are registered before loadNotification starts any load.
        AppController.getAppComponent().inject(this)
        initView()
        initViewModel()
        loadNotification()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
        if (context is NotificationInterface){
            listener = context
            ctx = context
        }
    }

    private fun initView(){
        requireView().findViewById<AppCompatTextView>(R.id.tv_tittle).text = getString(R.string.Notifications)
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this@NotificationFragment)
        requireView().findViewById<RecyclerView>(R.id.rv_notification).layoutManager =  LinearLayoutManager(ctx)
    }

    private fun initViewModel(){
        activityViewModel = viewModelFactory.create(HomeViewModel::class.java)

        // Every observer unwraps its event through getContentForFirsttimeOrNull, and a null result
        // skips the block.
        activityViewModel.markAsReadSuccessLiveData.observe(viewLifecycleOwner, Observer { event->
            event?.getContentForFirsttimeOrNull()?.let {
                listener.dismissLoadingWindow()
                // Both outcomes dismiss the loading window and show the server message, but only
                // success reloads the list so the item's new read state appears.
                if(it.success!!){
                    refreshNotificationList()
                    ctx.toast(it.message!!)
                }else{
                    ctx.toast(it.message!!)
                }
            }
        })

        activityViewModel.failureLiveDataForFrag.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentForFirsttimeOrNull()?.let {
                listener.dismissLoadingWindow()
             ctx.toast(it.message!!)
            }
        })

        activityViewModel.notificationOfflineLiveData.observe(viewLifecycleOwner, Observer { event->
            event?.getContentForFirsttimeOrNull()?.let {
                listener.dismissLoadingWindow()
                // An empty offline list leaves the RecyclerView without an adapter, and the empty
                // layout stays hidden because the load-state listener is attached only online.
                if (it.isNotEmpty()){
                    offlineAdapter = NotificationOfflineAdapter(ctx, it, this)
                    requireView().findViewById<RecyclerView>(R.id.rv_notification).adapter = offlineAdapter
                }
            }
        })

        activityViewModel.notificationListLiveData.observe(viewLifecycleOwner, Observer { event->
            event?.getContentForFirsttimeOrNull()?.let {
                // Persists freshly fetched notifications so the offline path can show them later.
                activityViewModel.saveNotificationInDb(it)
            }
        })
    }

    private fun loadNotification(){
        try {
            listener.showLoadingWindow()
          // The source is chosen once, when the view is created, and is not re-checked if
          // connectivity changes later.
          if(isNetworkAvailable(ctx)){
              adapter = NotificationAdapter(ctx, this)
              requireView().findViewById<RecyclerView>(R.id.rv_notification).adapter = adapter
              activityViewModel.loadNotification()

              lifecycleScope.launch {
                  // collectLatest cancels a pending submitData when newer paging data arrives, and
                  // the loading window closes on each emission.
                  activityViewModel.notificationList.collectLatest { pagingData->
                      listener.dismissLoadingWindow()
                      adapter.submitData(pagingData)
                  }
              }

              adapter.addLoadStateListener {
                  // The empty layout shows only when there are no rows and the refresh is not
                  // loading. Any other state shows the list.
                  if(adapter.itemCount<=0 && it.source.refresh !is LoadState.Loading){
                      showEmptyDataLayout()
                  }else{
                      requireView().findViewById<RecyclerView>(R.id.rv_notification).visibility = View.VISIBLE
                      requireView().findViewById<ConstraintLayout>(R.id.layout_nodata).visibility = View.GONE
                  }
              }
          }else{
              activityViewModel.loadNotificationsFromDb()
          }
        }catch (e: Exception){
            // Any exception during setup is only printed, so the screen stays in whatever state it
            // had reached.
            Commons.printException(e)
        }
    }

    override fun onClick(v: View?) {
        // A click within 1000 ms of the last accepted one is dropped without resetting the timer.
        // For example, clicks at 0, 600 and 1100 ms leave only the first and the third accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        if (v?.id == R.id.iv_back){
            // Resets the shared spinner state in Constants before returning to the home screen.
            Constants.SPN_POSITION_BOOLEAN = false
            Constants.SPN_POSITION = 0
            listener.replaceHomeFragment()
        }
    }

    override fun onNotiItemOfflineClick() {

    }

    override fun onNotificationItemClick(listItem: NotificationDataItem?) {
        // A true notifiedStatus marks an item as already read, so no request is sent. The !!
        // throws if the item or its status is null.
        if (listItem?.notifiedStatus!!){
            //do nothing
        }else{
            if(isNetworkAvailable(ctx)){
                listener.showLoadingWindow()
                activityViewModel.markAsRead(listItem!!.id!!)
            }else{
                ctx.toast(resources.getString(R.string.nointernet))
            }
        }
    }

    private fun refreshNotificationList(){
        // Reloads in the view model and then asks the paging adapter to refresh, which fires its
        // load-state listener again.
        activityViewModel.loadNotification()
        adapter.refresh()
    }

    interface NotificationInterface{
        fun  replaceHomeFragment()
        fun showLoadingWindow()
        fun dismissLoadingWindow()
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen's title on every resume, not only on first display.
        firebase.setPageTitle("All Notifications/Android", ctx)
    }

    /**
     * Leaves the RecyclerView's visibility unchanged and swaps in the no-notification image and
     * text.
     */
    private fun showEmptyDataLayout(){
        requireView().findViewById<ConstraintLayout>(R.id.layout_nodata).visibility = View.VISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.ic_nocourse))
        requireView().findViewById<AppCompatTextView>(R.id.tv_no_data).text = getString(R.string.no_notification)
    }
}
