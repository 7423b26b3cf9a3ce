/*
 * Shows a fixed list of four summary cards for an activity center: the next scheduled activity,
 * ongoing, completed and all activities. One nullable ActivityCenterData, stored by
 * setAdapterData, is read by onBindViewHolder for each position to fill the icon and texts.
 * Tapping any card except the first opens ActivityCenterDetailActivity, with a state filter and a
 * title in the intent.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.ActivityCenterData
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.views.activity.ActivityCenterDetailActivity

class ActivityCenterAdapter(private val context: Context) : RecyclerView.Adapter<ActivityCenterAdapter.ActivityCenterVH>() {

    /**
     * Null until setAdapterData is called; while null, cards 1 to 3 show only their icon and
     * title, and card 0 shows its no-activity message.
     */
    private var activityCenterData: ActivityCenterData? = null
    /**
     * Holds the most recently inflated row and is replaced on every onCreateViewHolder call.
     */
    private lateinit var view: View
    /**
     * Looks up each row's views once when the row is inflated, so binding only sets their
     * contents.
     */
    inner class ActivityCenterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleTv: AppCompatTextView = itemView.findViewById(R.id.tv_tittle)
        val contentTv: AppCompatTextView = itemView.findViewById(R.id.tv_content)
        val content2Tv: AppCompatTextView = itemView.findViewById(R.id.tv_content2)
        val content3Tv: AppCompatTextView = itemView.findViewById(R.id.tv_content3)
        val contentLayoutCV: CardView = itemView.findViewById(R.id.cv_contentlayout)
        val activityIv: AppCompatImageView = itemView.findViewById(R.id.iv_activity)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityCenterVH {
        view = LayoutInflater.from(parent.context).inflate(R.layout.activitycenter_adapter, parent, false)
        return ActivityCenterVH(view)
    }


    override fun getItemCount(): Int {
        // Always four cards, one per branch in onBindViewHolder, whether or not data has arrived.
        return 4
    }

    override fun onBindViewHolder(holder: ActivityCenterVH, position: Int) {
        when (position) {
            0 -> {
                holder.activityIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_task_appointment))
                holder.titleTv.text = "Next activity on"
                // The size check runs only after the null check has passed, so an empty or missing
                // list both take the no-activity branch.
                if(activityCenterData?.nextactivity != null && activityCenterData?.nextactivity?.size!! > 0){
                    // Only the first entry of nextactivity is shown; its start date is reformatted
                    // into month name, day, year and 12-hour time with an AM/PM marker.
                    val nextActivity = activityCenterData?.nextactivity?.get(0)
                    val activityDateTime = nextActivity?.activitystartdate
                    val formattedData = DateTimeUtils.convertFromServerDateToRequestedFormat(activityDateTime!!,"MMMM, dd yyy | hh:mm aa")
                    holder.contentTv.text = "${formattedData}"
                    holder.content2Tv.text = "${nextActivity?.activity} - ${nextActivity?.activityname}"
                    holder.content3Tv.visibility  = View.GONE
                }else{
                    holder.contentTv.text = "You have no new activity scheduled \n to start"
                    holder.content2Tv.text = ""
                    holder.content3Tv.visibility  = View.GONE
                }
            }
            1 -> {
                holder.activityIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sand_clock))
                holder.titleTv.text = "Ongoing activites"
                if (activityCenterData != null) {
                    // Plural wording is used only for counts above 1, so 0 and 1 read singular: 3
                    // gives "You have 3 ongoing activities", while 0 gives "You have 0 ongoing
                    // activity".
                    holder.contentTv.text = if (activityCenterData?.yettosubmit!! > 1) "You have ${activityCenterData?.yettosubmit} ongoing activities" else "You have ${activityCenterData?.yettosubmit} ongoing activity"
                    holder.content2Tv.visibility  = View.GONE
                    holder.content3Tv.visibility  = View.GONE
                }
            }
            2 -> {
                holder.activityIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_task_complete))
                holder.titleTv.text = "Completed"
                if (activityCenterData != null) {
                    // The same above-1 plural rule is applied separately to the completed, graded
                    // and submitted counts.
                    holder.contentTv.text = if (activityCenterData?.completed!! > 1) "You have completed ${activityCenterData?.completed} activities" else "You have completed ${activityCenterData?.completed} activity"
                    holder.content2Tv.text = if (activityCenterData?.graded!! > 1) "Graded ${activityCenterData?.graded} activities" else "Graded ${activityCenterData?.graded} activity"
                    holder.content3Tv.text = if (activityCenterData?.submitted!! > 1) "Submitted ${activityCenterData?.submitted} activities" else "Submitted ${activityCenterData?.submitted} activity"
                }
            }
            3 -> {
                holder.activityIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_analytics))
                holder.titleTv.text = "View all activites"
                if (activityCenterData != null) {
                    holder.contentTv.text = if (activityCenterData?.allactivites!! > 1) "You have ${activityCenterData?.allactivites} activities overall" else "You have ${activityCenterData?.allactivites} activity overall"
                    holder.content2Tv.visibility  = View.GONE
                    holder.content3Tv.visibility  = View.GONE
                }
            }
        }

        // The listener captures the bound position, so each card opens the detail screen for its
        // own category.
        holder.contentLayoutCV.setOnClickListener {
            val intent = Intent(context, ActivityCenterDetailActivity::class.java)
            when (position) {
                // The next-activity card does not open the detail screen
                0 -> return@setOnClickListener
                // ACTIVITY_STATE and title are the two extras that cards 1 to 3 each put in the
                // intent.
                1 -> {
                    intent.putExtra("ACTIVITY_STATE", "ongoing")
                    intent.putExtra("title", "Ongoing Activities")
                }
                2 -> {
                    intent.putExtra("ACTIVITY_STATE", "completed")
                    intent.putExtra("title", "Completed Activities")
                }
                3 -> {
                    // The all-activities card sends an empty state string instead of a state name.
                    intent.putExtra("ACTIVITY_STATE", "")
                    intent.putExtra("title", "All Activities")
                }
            }
            context.startActivity(intent)
        }
    }
    /**
     * Only stores the data; nothing here calls notifyDataSetChanged, so cards already bound keep
     * their old text until the list is rebound.
     */
    fun setAdapterData(activityCenterData: ActivityCenterData?) {
        this.activityCenterData = activityCenterData
    }

}
