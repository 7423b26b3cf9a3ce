/*
 * Shows recently completed course topics as cards with the course, module and topic names, and
 * handles taps on each card. A tap first checks the in-progress-modules feature in the app config
 * held by SessionManager. If that feature's status is 2, the tap shows its configured message in
 * an alert. Otherwise the tap either hands off to MyCourseListFragment through
 * MyCoursesFragment.fragment or shows the entry's GTUMessage. Text comes from myCourseList, while
 * the item count and the list passed on redirect come from the list given to setAdapterData, which
 * must be called before the RecyclerView asks for a count.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.AppConfigData
import com.valrolor.collegeconnect.remote.model.CompletedTopicsItem
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.remote.model.Features
import com.valrolor.collegeconnect.remote.model.InProgressData
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.views.fragments.MyCourseListFragment
import com.valrolor.collegeconnect.views.fragments.MyCoursesFragment

import javax.inject.Inject

class RecentCompletedAdapter
constructor(private val context: Context, private val myCourseList: List<CompletedTopicsItem>?, val interfaceListener: MyCourseAdapter.MyCourseAdapterInterface, val courseItem: List<CourseDetailsItem>, var inProgressData: InProgressData?) : RecyclerView.Adapter<RecentCompletedAdapter.RecentCompletedVH>() {

    private var list: List<CompletedTopicsItem>? = null

    init {
        AppController.getAppComponent().inject(this)
    }

    @Inject
    lateinit var sessionManager: SessionManager


    private var view: View? = null
    var playerStatusBoolean: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentCompletedAdapter.RecentCompletedVH {

        view = LayoutInflater.from(parent.context).inflate(R.layout.recent_completed_adapter, parent, false)
        return RecentCompletedVH(view!!)
    }

    override fun onBindViewHolder(holder: RecentCompletedAdapter.RecentCompletedVH, position: Int) {

        // myCourseList must be non-null and hold an entry at each position counted by
        // getItemCount, or this throws.
        val data = myCourseList?.get(position)!!

        holder.courseNameTv.text = data.courseName
        holder.moduleNameTv.text = data.module
        holder.topicNameTv.text = data.topic

        holder.parentLayout.setOnClickListener {

            // The config is read at tap time, not at bind time, so a config change applies to
            // cards that are already shown.
            val appConfig: AppConfigData? = sessionManager.appConfig
            val inprogress_modules: Int? = appConfig?.features?.inprogress_modules?.status

            // Status 2 means in-progress modules are disabled
            if (inprogress_modules == 2) {

                // A status of 2 means that appConfig, features and inprogress_modules were
                // non-null a moment ago, so the !! calls rely on the same config being returned
                // again.
                val appConfig = sessionManager.appConfig
                val features: Features? = appConfig?.features
                val getInProgressModules = features!!.inprogress_modules
                showAlertFailure("Alert", getInProgressModules!!.message.toString())

            } else {
                // A null allowUser is handled the same way as false and shows the alert.
                if (data.allowUser == true) {
                    (MyCoursesFragment.fragment as MyCourseListFragment).redirectionFromRecent(position, courseItem, list!!)
                } else {
                    // A null GTUMessage shows an alert with empty content.
                    showAlertFailure("Alert", data.GTUMessage ?: "")
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The count comes from the list given to setAdapterData, so that call must come first or
        // this throws.
        return list!!.size
    }

    fun setAdapterData(list: List<CompletedTopicsItem>?) {
        this.list = list
    }

    inner class RecentCompletedVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val courseNameTv: AppCompatTextView = itemView.findViewById(R.id.tvCourseName)
        val moduleNameTv: AppCompatTextView = itemView.findViewById(R.id.tvModule)
        val topicNameTv: AppCompatTextView = itemView.findViewById(R.id.tvTopic)
        val parentLayout: CardView = itemView.findViewById(R.id.course_item_layout)
    }

    private var defaultInterval: Int = 1000
    private var lastTimeClicked: Long = 0
    // The dialog closes only through its "Ok" button listener.
    private fun showAlertFailure(title: String, message: String) {
        CustomAlertDialog(context, CustomAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .setConfirmText("Ok")
                .setConfirmClickListener(
                        CustomAlertDialog.OnCustomDialogClickListener { sDialog -> sDialog.dismiss() })
                .show()
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so an item's id changes whenever the list shifts.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder is reused only for the same position.
        return position
    }


}
