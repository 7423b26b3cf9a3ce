/*
 * Lists recently in-progress modules as cards showing course and module names, and routes taps on
 * them. The item count comes from `list`, which only setAdapterData assigns, while binding reads
 * names from myCourseList by the same position. setAdapterData must therefore run before the
 * RecyclerView asks for the count. On a tap, the injected SessionManager's app config is checked
 * first, then the item's allowUser flag in inProgressData. An allowed tap hands off to
 * MyCourseListFragment; any other case shows an alert dialog.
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
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.remote.model.InProgressData
import com.valrolor.collegeconnect.remote.model.RecentInProgressModulesItem
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.views.fragments.MyCourseListFragment
import com.valrolor.collegeconnect.views.fragments.MyCoursesFragment

import javax.inject.Inject

class InProgressAdapter(
    private val context: Context,
    private val myCourseList: List<RecentInProgressModulesItem>?,
    val interfaceListener: MyCourseAdapter.MyCourseAdapterInterface,
    val courseItem: List<CourseDetailsItem>,
    var inProgressData: InProgressData?
) :
    RecyclerView.Adapter<InProgressAdapter.InProgressVH>() {
    /**
     * This list drives getItemCount and is passed on to the fragment redirect.
     */
    private var list: List<RecentInProgressModulesItem>? = null

    private var lastTimeClicked: Long = 0
    private var view: View? = null
    private var defaultInterval = 1000
    var playerStatusBoolean = false
    /**
     * Filled by the component injection in init, so it is set before any bind or click uses it.
     */
    @Inject
    lateinit var sessionManager: SessionManager

    init {
        AppController.Factory.getAppComponent().inject(this)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InProgressVH {
        view =
            LayoutInflater.from(parent.context).inflate(R.layout.inprogress_adapter, parent, false)


        return InProgressVH(view!!)
    }

    override fun onBindViewHolder(holder: InProgressVH, position: Int) {
        // The position indexes myCourseList, so that list is expected to hold at least as many
        // items as `list`.
        val model = myCourseList?.get(position)
        holder.courseNameTv.text = model?.courseName
        holder.moduleNameTv.text = model?.module

        holder.parentLayout.setOnClickListener {

            // The config is read when the card is clicked, not when it is bound, so config changes
            // after binding still take effect.
            val features = sessionManager.getAppConfig()?.features
            // Status 2 means the in-progress modules feature is blocked by the app config
            if(features?.inprogress_modules?.status==2){
                showAlertFailure(
                    "Alert",
                    sessionManager.getAppConfig()?.features!!.inprogress_modules!!.message.toString()
                )
            }else{
                // Because of `== true`, a null allowUser is treated the same as false and leads to
                // the alert.
                if(inProgressData!!.recentInProgressModules!![position]!!.allowUser == true){
                    // The static fragment reference is cast to MyCourseListFragment, and the
                    // redirect receives the position along with all three lists.
                    val fragment = MyCoursesFragment.fragment as MyCourseListFragment
                    fragment.redirectionFromInProgress(position,courseItem, list!!,myCourseList)
                }else{
                    showAlertFailure(
                        "Alert",
                        inProgressData?.recentInProgressModules?.getOrNull(position)?.GTUMessage.orEmpty()
                    )
                }

            }



        }



    }

    /**
     * This throws if setAdapterData has not yet supplied a list.
     */
    override fun getItemCount(): Int {
        return list?.size!!
    }

    inner class InProgressVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val courseNameTv = itemView.findViewById<AppCompatTextView>(R.id.tv_course_Name)!!
        val moduleNameTv = itemView.findViewById<AppCompatTextView>(R.id.tv_module)!!
        val parentLayout = itemView.findViewById<CardView>(R.id.course_item_layout)!!

    }

    interface MyCourseAdapterInterface {
        fun onCourseItemClick(position: Int)
        fun isDrawerLayoutVisible(): Boolean
    }

    /**
     * Builds a normal-type dialog whose single "Ok" button only dismisses it.
     */
    private fun showAlertFailure(title: String, message: String)
    {
        CustomAlertDialog(context, CustomAlertDialog.NORMAL_TYPE)
            .setTitleText(title)
            .setContentText(message)
            .setConfirmText("Ok")
            .setConfirmClickListener { dialog ->
                dialog.dismiss()
            }.show()

    }

    /**
     * Only the first argument is kept, and it replaces the list that sets the item count.
     */
    fun setAdapterData(
        list: List<RecentInProgressModulesItem>?,
        get: List<CourseDetailsItem>
    ) {
        this.list = list
    }


}
