package com.valrolor.collegeconnect.views.activity

import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.IndustryTalkCommonActivity
import com.valrolor.collegeconnect.remote.model.LiveSessionsModel
import com.valrolor.collegeconnect.repository.PerformRepository
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.LiveSessionsViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.LiveInteractionAdapter
import javax.inject.Inject

// This file shows one part of the LiveInteractionsActivity class: the handling of live session data
// and the filtering, list setup and click wiring around it. Members declared in other parts that
// this code uses:
//   private var mLiveSessionCount: Int
//   private var mLRecordedSessionCount: Int
//   private var miLTTotalSessioncount: Int
class LiveInteractionsActivity : BaseComposeActivity(), View.OnClickListener {

    private lateinit var courseDetailsItem: String

    private var liveinteractionAdapter: LiveInteractionAdapter?=null
    /**
     * The isSession flags pick activity types: 1 for Live Classroom, 2 for ILT, 3 for Recorded.
     * The isStatus flags pick Upcoming, Ongoing and Completed in the same order. When all flags in
     * a group are off, that group does not filter.
     */
    private var isSession1 =false
    private var isSession2 =false
    private var isSession3 =false

    private var isStatus1 =false
    private var isStatus2 =false
    private var isStatus3 =false
    private var mLastClickTime: Long=0


    @Inject
    lateinit var apiCallInterface: APICallInterface

    @Inject
    lateinit var performRepository: PerformRepository

    @Inject
    lateinit var sessionManager: SessionManager
    lateinit var viewModel: LiveSessionsViewModel
    /**
     * These hold display text and stay empty until a setter runs. Writing their value recomposes
     * the readers.
     */
    private val TotalSessions = mutableStateOf("")
    private val AttendSessions = mutableStateOf("")
    private val RecordedVideos = mutableStateOf("")
    private val LiveSessions = mutableStateOf("")
    private val RecordedSessions = mutableStateOf("")
    private val Upcomingdata :MutableState<String> = mutableStateOf("")
    private val Ongoingdata :MutableState<String> = mutableStateOf("")
    private val Completeddata :MutableState<String> = mutableStateOf("")
    /**
     * This is Compose snapshot state, so clearing and adding to it recomposes any UI that reads
     * it.
     */
    var mLiveSessions: SnapshotStateList<IndustryTalkCommonActivity> = mutableStateListOf()
    val whiteColor: Color = Color.White
    val onClick: MutableState<Boolean> = mutableStateOf(false)


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Closes the filter sheet and reloads the sessions, ignoring clicks within a second of the last one.
    private fun dismissAndFilter(
        bottomSheetDialog: BottomSheetDialog,
        mView: View?
    ) {

        // Clicks within 1000 ms of mLastClickTime are dropped. Nothing in this method sets
        // mLastClickTime, so the window depends on where it is assigned.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }

        // The dialog is dismissed only if it is showing, so calling this after it has already
        // closed still reloads the data.
        if (bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        }
        filterOption()
    }

    fun showBottomSheet(bottomSheetDialog: BottomSheetDialog?) {

        // Throws if called with null.
        bottomSheetDialog!!.show()

    }
    private fun initViewModel() {

        viewModel.liveSessionsLiveData.observe(this) {
            // A null response or success flag throws here. A false flag only shows a toast and
            // leaves the current list as it was.
            if (it?.success!!) {

                Log.v("getActivityDetails", "Robin" + it?.data?.activity)

                // Each of these throws if data, count or the field is null.
                mLiveSessionCount = it.data?.count?.liveSessioncount!!
                mLRecordedSessionCount = it.data?.count?.recordSessioncount!!
                miLTTotalSessioncount = it.data?.count?.iLTTotalSessioncount!!
                // The Upcoming, Ongoing and Completed totals come straight from the server and are
                // not recounted after filtering.
                setUpcomingdata(it.data!!.count!!.totalUpcomingCount.toString())
                setOngoingdata(it.data!!.count!!.totalOngoingCount.toString())
                setCompleteddata(it.data!!.count!!.totalCompletedCount.toString())
                // This checks only that the activity list is non-null. The lists actually iterated
                // are liveClsActivity, iLTActivity and recordedActivity.
                if (it.data?.activity?.size!=null){
                    // The list and the three type counts are rebuilt from scratch on each
                    // response, replacing the server counts read above. For example, with only
                    // isSession2 and isStatus1 set, only ILT items whose status is Upcoming are
                    // added. miLTTotalSessioncount then equals their number, and the other two
                    // counts stay 0.
                    mLiveSessions.clear()
                    mLiveSessionCount=0
                    it.data?.liveClsActivity?.forEach {
                        // An item is added at most once per pass, because each status check
                        // matches a different string and the no-status case runs only when every
                        // status flag is off. Status and type strings are compared
                        // case-insensitively. A null activity_details or status throws here.
                        if (it!!.activity_details!!.activitytype.equals("Live Classroom",true)){

                            if(isSession1){
                                if(isStatus1){
                                    if(it.status!!.equals("Upcoming",true)){
                                        mLiveSessions.add(it)
                                        mLiveSessionCount++
                                    }
                                }
                                if(isStatus2){
                                    if(it.status!!.equals("Ongoing",true)){
                                        mLiveSessions.add(it)
                                        mLiveSessionCount++
                                    }
                                }
                                if(isStatus3){
                                    if(it.status!!.equals("Completed",true)){
                                        mLiveSessions.add(it)
                                        mLiveSessionCount++
                                    }
                                }
                                if (!isStatus1 && !isStatus2 && !isStatus3) {
                                    mLiveSessions.add(it)
                                    mLiveSessionCount++
                                }
                            }else if(!isSession2 && !isSession3){
                                 if(isStatus1){
                                     if(it.status!!.equals("Upcoming",true)){
                                         mLiveSessions.add(it)
                                         mLiveSessionCount++
                                     }
                                 }
                                if(isStatus2){
                                    if(it.status!!.equals("Ongoing",true)){
                                        mLiveSessions.add(it)
                                        mLiveSessionCount++
                                    }
                                }
                                if(isStatus3){
                                    if(it.status!!.equals("Completed",true)){
                                        mLiveSessions.add(it)
                                        mLiveSessionCount++
                                    }
                                }
                            }
                        }
                        // This runs even when the activity type did not match. With every session
                        // and status flag off, each item in the list is shown, whatever its type.
                        // The inner branches above add nothing in that case, so there are no
                        // duplicates.
                        if (!isSession1 && !isSession2 && !isSession3) {
                            if (!isStatus1 && !isStatus2 && !isStatus3) {
                                mLiveSessions.add(it)
                                mLiveSessionCount++
                            }
                        }
                    }
                    miLTTotalSessioncount = 0

                    it.data?.iLTActivity?.forEach {iLTAct->
                        if(iLTAct!!.activity_details!!.activitytype.equals("ILT",true)){
                            if (isSession2) {
                                if (isStatus1) {
                                    if (iLTAct.status!!.equals("Upcoming",true)) {
                                        mLiveSessions.add(iLTAct)
                                        miLTTotalSessioncount++
                                    }
                                }
                                if (isStatus2) {
                                    if (iLTAct.status!!.equals("Ongoing",true)) {
                                        mLiveSessions.add(iLTAct)
                                        miLTTotalSessioncount++
                                    }
                                }
                                if (isStatus3) {
                                    if (iLTAct.status!!.equals("Completed",true)) {
                                        mLiveSessions.add(iLTAct)
                                        miLTTotalSessioncount++
                                    }
                                }
                                if (!isStatus1 && !isStatus2 && !isStatus3) {
                                    mLiveSessions.add(iLTAct)
                                    miLTTotalSessioncount++
                                }
                            }else if(!isSession1 && !isSession3){
                                if (isStatus1) {
                                    if (iLTAct.status!!.equals("Upcoming",true)) {
                                        mLiveSessions.add(iLTAct)
                                        miLTTotalSessioncount++
                                    }
                                }
                                if (isStatus2) {
                                    if (iLTAct.status!!.equals("Ongoing",true)) {
                                        mLiveSessions.add(iLTAct)
                                        miLTTotalSessioncount++
                                    }
                                }
                                if (isStatus3) {
                                    if (iLTAct.status!!.equals("Completed",true)) {
                                        mLiveSessions.add(iLTAct)
                                        miLTTotalSessioncount++
                                    }
                                }
                            }
                        }
                        if (!isSession1 && !isSession2 && !isSession3) {
                            if (!isStatus1 && !isStatus2 && !isStatus3) {
                                mLiveSessions.add(iLTAct)
                                miLTTotalSessioncount++
                            }
                        }
                    }
                    mLRecordedSessionCount = 0

                    it.data?.recordedActivity?.forEach {rec->
                        if(rec!!.activity_details!!.activitytype.equals("Recorded",true)){
                            if (isSession3) {
                                if (isStatus1) {
                                    if (rec.status!!.equals("Upcoming",true)) {
                                        mLiveSessions.add(rec)
                                        mLRecordedSessionCount++
                                    }
                                }
                                if (isStatus2) {
                                    if (rec.status!!.equals("Ongoing",true)) {
                                        mLiveSessions.add(rec)
                                        mLRecordedSessionCount++
                                    }
                                }
                                if (isStatus3) {
                                    if (rec.status!!.equals("Completed",true)) {
                                        mLiveSessions.add(rec)
                                        mLRecordedSessionCount++
                                    }
                                }
                                if (!isStatus1 && !isStatus2 && !isStatus3) {
                                    mLiveSessions.add(rec)
                                    mLRecordedSessionCount++
                                }
                            }else if(!isSession1 && !isSession2){
                                if (isStatus1) {
                                    if (rec.status!!.equals("Upcoming",true)) {
                                        mLiveSessions.add(rec)
                                        mLRecordedSessionCount++
                                    }
                                }
                                if (isStatus2) {
                                    if (rec.status!!.equals("Ongoing",true)) {
                                        mLiveSessions.add(rec)
                                        mLRecordedSessionCount++
                                    }
                                }
                                if (isStatus3) {
                                    if (rec.status!!.equals("Completed",true)) {
                                        mLiveSessions.add(rec)
                                        mLRecordedSessionCount++
                                    }
                                }
                            }
                        }
                        if (!isSession1 && !isSession2 && !isSession3) {
                            if (!isStatus1 && !isStatus2 && !isStatus3) {
                                mLiveSessions.add(rec)
                                mLRecordedSessionCount++
                            }
                        }
                    }

                }

            } else {

                toast(this, resources.getString(R.string.something_went_wrong))
            }
        }


    }




    private fun filterOption() {
        // The "courseid" extra is required, and a missing extra or bundle throws. Without a
        // network connection no request is sent and the shown list stays as it was.
        courseDetailsItem = intent.extras?.getString("courseid")!!
        if (isNetworkAvailable(this)) {
            val token = sessionManager.token
            viewModel.getLiveSessionAttendanceData(courseDetailsItem)
        }

    }

    private fun isTablet(): Boolean {
        // The result comes from the landscape_only boolean resource, which is chosen by resource
        // qualifiers for the current device.
        return resources.getBoolean(R.bool.landscape_only)
    }





    private fun initLiveSessionData() {

        // Same request as filterOption, with the same requirement that the "courseid" extra is
        // present.
        courseDetailsItem = intent.extras?.getString("courseid")!!
        if (isNetworkAvailable(this)) {
            val token = sessionManager.token
            viewModel.getLiveSessionAttendanceData(courseDetailsItem)
        }
    }

    private fun initLiveSessionList(itData: LiveSessionsModel) {
        // Each call builds a new adapter, and the previous reference is replaced.
        liveinteractionAdapter = LiveInteractionAdapter(
            this,
            itData,

        )
        liveinteractionAdapter?.notifyDataSetChanged()

    }

    // Handle view clicks.
    override fun onClick(v: View?) {

        // Only the header back button is handled. Clicks from any other view, or a null view, are
        // ignored.
        when (v?.id) {

            R.id.header_back -> {
                finish()
            }
        }
    }


    private fun setTotalSessions(totalSessions: String) {
        TotalSessions.value= totalSessions
    }

    private fun setAttendSessions(totalSessions: String) {
        AttendSessions.value= totalSessions
    }

    private fun setRecordedVideos(totalSessions: String) {
        RecordedVideos.value= totalSessions
    }

    private fun setLiveSessions(totalSessions: String) {
        LiveSessions.value= totalSessions
    }

    private fun setRecordedSessions(totalSessions: String) {
        RecordedSessions.value= totalSessions
    }

     fun setUpcomingdata(totalSessions: String) {
        Upcomingdata.value = totalSessions
    }

     fun setOngoingdata(totalSessions: String) {
        Ongoingdata.value = totalSessions
    }

     fun setCompleteddata(totalSessions: String) {
        Completeddata.value = totalSessions
    }
}
