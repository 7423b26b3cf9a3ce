/*
 * Binds a list of calendar activities to rows and sends taps on a row to a matching screen. Each
 * row shows the course, a module or venue, the topic, an activity-type badge, a status bar and a
 * formatted date range. The list comes from setAdapterData and must be non-null before the
 * RecyclerView asks for a count or binds rows. onBindViewHolder reads the org type from the
 * injected SessionManager to label live sessions, and it uses the activity type string to pick
 * texts, badge tint, topic visibility and the click target. When the user is not allowed into an
 * activity, a tap shows the server's message in a one-button dialog instead of opening a screen.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.ActivitiesItem
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.views.activity.LiveInteractionsActivity
import com.valrolor.collegeconnect.views.activity.MyCourseDescription
import com.valrolor.collegeconnect.views.activity.PerformParentActivity
import javax.inject.Inject

/**
 * The passed context supplies strings, colors and dialogs, and it is the context that starts every
 * screen opened from a row.
 */
class CalendarDetailAdapter(private val context: Context):RecyclerView.Adapter<CalendarDetailAdapter.CalendarDetailViewHolder>() {

    private var list: List<ActivitiesItem>? = null
    /**
     * Holds whichever row view was inflated last; each onCreateViewHolder call overwrites it.
     */
    var view: View? = null

    @Inject

    lateinit var sessionManager: SessionManager

    init {
        // Injection runs in the constructor, so sessionManager is set before any row is bound and
        // onBindViewHolder can read orgType.
        AppController.appComponent.inject(this)
    }

    /**
     * Each lookup is forced non-null, so a layout lacking any of these ids throws when the holder
     * is created rather than at bind time.
     */
    inner class CalendarDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTv = itemView.findViewById<AppCompatTextView>(R.id.tv_tittle)!!
        val contentTv = itemView.findViewById<AppCompatTextView>(R.id.tv_content)!!
        val topicTv = itemView.findViewById<AppCompatTextView>(R.id.tv_classfication)!!
        val activityTv = itemView.findViewById<AppCompatTextView>(R.id.tv_classfication_value)!!
        val statusTv = itemView.findViewById<AppCompatTextView>(R.id.tv_graded)!!
        val dateTv = itemView.findViewById<AppCompatTextView>(R.id.tv_activitystartdate)!!
        val colorStatusTv = itemView.findViewById<AppCompatTextView>(R.id.tv_colorstatus)!!
        val contentLayoutCV = itemView.findViewById<ConstraintLayout>(R.id.cv_contentlayout)!!
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDetailViewHolder {
        view = LayoutInflater.from(parent.context).inflate(R.layout.
        calendar_detail_adapter,parent,false)
        return CalendarDetailViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: CalendarDetailViewHolder, position: Int) {

        // Holders are reused, so a field skipped below because its value is null keeps the
        // visibility or tint of the row bound before.
        val activitiesItem = list?.get(position)
        // These three texts are cleared first because each is set only when its value is non-null;
        // without the reset a recycled row would show the previous item's text.
        holder.titleTv.text = ""
        holder.contentTv.text = ""
        holder.topicTv.text = ""
        activitiesItem?.let {
            it.coursename?.let {
                holder.titleTv.text = it
            }
        }
        // The second line shows the module for the literal type "Live Classroom" and the venue for
        // every other type; for example, an "ILT" item with venue "Hall A" gives "Venue: Hall A".
        if (activitiesItem?.activitytype == "Live Classroom") {
            activitiesItem?.let {
                it.modulename?.let {

                    holder.contentTv.text = "Module: $it"
                }
            }
        }
        else{
            activitiesItem?.let {
                it.venue?.let {
                    holder.contentTv.text = "Venue: $it"
                }

            }
        }
        activitiesItem?.let {
            it.topicname?.let{
                holder.topicTv.text = "Topic: $it"
            }
        }
        // This branch compares against the string resource live_classroom, not the literal used
        // above, so the two checks agree only when the resource holds the same text.
        when (activitiesItem?.activitytype){
            context.resources.getString(R.string.live_classroom)->{
                activitiesItem?.let {
                    it.liveClassRoom?.let {
                        // The four branches reduce to one rule: a liveClassRoom equal to "module"
                        // hides the topic and any other value shows it, whatever the type; a null
                        // liveClassRoom leaves visibility untouched.
                        if(it == "module" && activitiesItem.activitytype == "ILT"){
                            holder.topicTv.visibility = View.GONE}
                        else if(it == "module" && activitiesItem.activitytype != "ILT"){
                            holder.topicTv.visibility = View.GONE}
                        else if(it != "module" && activitiesItem.activitytype == "ILT"){
                            holder.topicTv.visibility = View.VISIBLE}
                        else if(it != "module" && activitiesItem.activitytype != "ILT"){
                            holder.topicTv.visibility = View.VISIBLE}
                    }
                }
                // orgType is compared ignoring case; collegeconnect and vocational share one
                // label, Corporate gets the other, and any other org type sets no text here.
                if(sessionManager.orgType.equals("collegeconnect", true)){
                holder.activityTv.text = context.resources.getString(R.string.live_interaction)}
                else if(sessionManager.orgType.equals("Corporate", true)){
                holder.activityTv.text = context.resources.getString(R.string.live_interactions)
                }
                else if (sessionManager.orgType.equals("vocational", true)){
                    holder.activityTv.text = context.resources.getString(R.string.live_interaction)
                }

            }
            else->{
                // For other types the badge text is the raw activity type, and the topic is hidden
                // when selfPacedLearning is "module" or the type is "ILT"; otherwise it is shown.
                holder.activityTv.text = activitiesItem?.activitytype
                    if (activitiesItem?.selfPacedLearning != null && activitiesItem?.selfPacedLearning == "module"){holder.topicTv.visibility =View.GONE}
                else if (activitiesItem?.activitytype == "ILT"){holder.topicTv.visibility =View.GONE}
                else{holder.topicTv.visibility =View.VISIBLE}}
        }

        // The badge tint depends on the exact type string: Project, Perform and Assignment share
        // one color, and unlisted types keep whatever tint the holder already had.
        when(activitiesItem?.activitytype)
        {
            "ILT"-> holder.activityTv.backgroundTintList=
                ColorStateList.valueOf(
                    ContextCompat.getColor(context,
                    R.color.orange))
            "Project"->holder.activityTv.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context,
                    R.color.yellow1))
            "Perform"->holder.activityTv.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context,
                    R.color.yellow1))
            "Live Classroom"->holder.activityTv.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context,
                    R.color.blue3))
            "Self Learning"->holder.activityTv.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context,
                    R.color.green4))
            "Assignment"->holder.activityTv.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context,
                    R.color.yellow1))
        }

        // Status must be non-null or this throws. Matching ignores case, so "SUBMITTED",
        // "completed" and "Graded" all show the completed label with the check icon, while the
        // other branches display the raw status text.
        val result =list?.get(position)?.status!!
        when{
            result.equals("completed",true)||result.equals("submitted",true)||result.equals("Graded",true)->{
                holder.colorStatusTv.setBackgroundColor(ContextCompat.
                getColor(context,R.color.green5))
                holder.statusTv.text = context.resources.getString(R.string.completed)
                holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.round_check_circle_24,0,0,0)
            }
            result.equals("Overdue",true)->{
                holder.colorStatusTv.setBackgroundColor(ContextCompat.
                getColor(context,R.color.red3))
                holder.statusTv.text = result
                holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.outline_update_24,0,0,0)
            }
            result.equals("Yet to submit",true)->{
                holder.colorStatusTv.setBackgroundColor(ContextCompat.
                getColor(context,R.color.grey))
                holder.statusTv.text = result
                holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.outline_play_circle_outline_24,0,0,0)
            }
            result.equals("Ongoing",true)->{
                holder.colorStatusTv.setBackgroundColor(ContextCompat.
                getColor(context,R.color.orange4))
                holder.statusTv.text = result
                holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.outline_play_circle_outline_24,0,0,0)
            }

            else->{

                // Any unrecognised status gets the same grey bar and play icon as "Yet to submit".
                holder.colorStatusTv.setBackgroundColor(ContextCompat.getColor(context,R.color.grey)
                )
                holder.statusTv.text = result
                holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.outline_play_circle_outline_24,0,0,0)
            }
        }

        // Both start and end dates must be non-null here; each is reformatted to a two-digit day,
        // month and year with 12-hour time and an AM/PM marker, and the two are joined with a
        // dash.
        val sDate =
            DateTimeUtils.convertFromServerDateToRequestedFormat(activitiesItem?.activitystartdate!!,
            "dd/MM/yy hh:mm aa")
        val eDate =
            DateTimeUtils.convertFromServerDateToRequestedFormat(activitiesItem!!.activityenddate!!,
            "dd/MM/yy hh:mm aa")

        holder.dateTv.text = "$sDate - $eDate"

        // Captured once so the click listener uses this item's type; the equals checks below are
        // case-sensitive, and a null type matches no branch, so the tap does nothing.
        val activitytype = activitiesItem.activitytype
        // Opens the screen matching the activity type, or shows the server message when the user is not allowed
        holder.contentLayoutCV.setOnClickListener {

            if(activitytype.equals("Project")||activitytype.equals("Perform")||
                activitytype.equals("Assignment"))
            {
                // allowUser is compared with true, so null counts as not allowed; in that case
                // gtuMessage must be non-null or the alert call throws.
                if(activitiesItem.allowUser==true){
                    val intent = Intent(context, PerformParentActivity::class.java)
                    intent.run {
                        putExtra("courseid",activitiesItem.courseid)
                        putExtra("batchid",activitiesItem.batchId)
                        putExtra("coursename",activitiesItem.coursename)
                        putExtra("activitytype",activitytype)
                    }
                    context.startActivity(intent)
                }else{
                    showAlertFailure("Alert",activitiesItem.gtuMessage!!)
                }
            }
            else if(activitytype.equals("Self Learning"))
            {
                if(activitiesItem.allowUser==true){

                    val intent=Intent(context,MyCourseDescription::class.java)

                    intent.run {
                        // The self-learning screen receives the module, topic and course details,
                        // plus isFromCourse and isFromCalendar flags that are both set to true.
                        putExtra("moduleId",activitiesItem?.moduleId)
                        putExtra("moduleName",activitiesItem?.modulename)
                        putExtra("link",activitiesItem?.link)
                        putExtra("url",activitiesItem?.url)
                        putExtra("activitytype",activitiesItem?.activitytype)
                        putExtra("topicId",activitiesItem?.topicId)
                        putExtra("checklevel",activitiesItem?.checklevel)
                        putExtra("liveclassroom",activitiesItem?.liveClassRoom)
                        putExtra("topicName",activitiesItem?.topicname)
                        putExtra("date",activitiesItem?.date)
                        putExtra("courseId",activitiesItem?.courseid)
                        putExtra("batchId",activitiesItem?.batchId)
                        putExtra("startDate","")
                        putExtra("endDate","")
                        putExtra("duration","")
                        putExtra("courseimgurl",activitiesItem?.coursedetails?.courseImgUrl)
                        putExtra("isFromCourse",true)
                        putExtra("courseStatus",activitiesItem?.status)
                        putExtra("isFromCalendar",true)
                        // A null coursedetails is passed along as a null extra.
                        putExtra("course",activitiesItem?.coursedetails)
                    }
                    context.startActivity(intent)
                }else{
                    showAlertFailure("Alert",activitiesItem.gtuMessage!!)
                }
            }
            else if(activitytype.equals("Live Classroom")||activitytype.equals("ILT"))
            {
                // This comparison is exact, unlike the case-insensitive match above, so only a
                // status spelled "Completed" stops the tap; "completed" or "Graded" still open the
                // live screen when the user is allowed.
                if(result!="Completed") {
                    if(activitiesItem.allowUser==true){
                        val intent=Intent(context,LiveInteractionsActivity::class.java)
                        intent.run{
                            putExtra("courseid",activitiesItem?.courseid)
                            putExtra("coursename",activitiesItem?.coursename)
                        }
                        context.startActivity(intent)
                    }else{
                        showAlertFailure("Alert",activitiesItem.gtuMessage!!)
                    }
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // Forces the list non-null, so setAdapterData must be called with a list before the
        // adapter is attached or counted.
        return list!!.size
    }

    private fun showAlertFailure(title: String, message: String)
    {
        // Builds a normal-type dialog with one confirm button that only dismisses it; all three
        // not-allowed branches come through here with the title "Alert".
        CustomAlertDialog(context, CustomAlertDialog.NORMAL_TYPE)
            .setTitleText(title)
            .setContentText(message)
            .setConfirmText("Ok")
            .setConfirmClickListener { dialog ->
                dialog.dismiss()
            }
            .show()
    }


    /**
     * Only swaps the reference; the RecyclerView is not notified here, so the caller has to
     * trigger a refresh for new data to appear. Passing null makes getItemCount throw.
     */
    fun setAdapterData(activities: List<ActivitiesItem>?) {
        this.list = activities
    }
}
