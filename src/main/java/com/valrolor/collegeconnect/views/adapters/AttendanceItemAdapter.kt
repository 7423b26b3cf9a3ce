/*
 * Fills each attendance row with a session topic, a reformatted start time and a present/absent
 * label from the list given to the constructor. RecyclerView inflates rows in onCreateViewHolder,
 * whose holder caches three text views, then copies one record into them in onBindViewHolder, with
 * getItemCount bounding the positions it asks for. Construction also injects two dependencies
 * through the application component.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.AttendanceItem
import com.valrolor.collegeconnect.repository.PerformRepository
import com.valrolor.collegeconnect.utils.DateTimeUtils
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class AttendanceItemAdapter(var context: Context, private var attendanceList: List<AttendanceItem>?) :
    RecyclerView.Adapter<AttendanceItemAdapter.AttendanceItemViewHolder>() {

    var view: View? = null

    @Inject
    lateinit var performRepository: PerformRepository

    @Inject
    lateinit var sessionManager: SessionManager

    inner class AttendanceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var sessionDate: TextView
        var sessionStatus: TextView

        init {
            title = itemView.findViewById(R.id.sessionTitle)
            sessionDate = itemView.findViewById(R.id.sessionDate)
            sessionStatus = itemView.findViewById(R.id.sessionStatus)
        }
    }

    /**
     * Runs at construction, so the lateinit fields are set before RecyclerView calls any adapter
     * method.
     */
    init {
        AppController.getAppComponent().inject(this@AttendanceItemAdapter)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceItemViewHolder {
        // The view field keeps only the most recently inflated row; attachToRoot is false because
        // RecyclerView attaches the row itself.
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.my_attandance_item, parent, false)
        return AttendanceItemViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: AttendanceItemViewHolder, position: Int) {

        // Position is always below getItemCount, which is this list's size, so the index stays in
        // range.
        var attendanceItem = attendanceList!![position]

        holder.title.text = attendanceItem?.activity?.topicname

        // Parse the date and time string; the result is not used
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")
        LocalDateTime.parse(attendanceItem?.activity?.startdate, formatter)

        // Prefixes "Date: " to the start date reformatted as day/month/year with a 12-hour clock,
        // so a 14:30 start reads 02:30 with an afternoon marker.
        holder.sessionDate.text = "Date: " + DateTimeUtils.convertFromServerDateToRequestedFormat(
            attendanceItem?.activity?.startdate!!,
            "dd/MM/yyyy hh:mm aa"
        )

        // Only the exact string "Yes" gives "Present"; null, "yes" or any other value shows
        // "Absent".
        holder.sessionStatus.text =
            if (attendanceItem?.activity?.attendencedetails?.attendence == "Yes") "Present" else "Absent"

    }

    override fun getItemCount(): Int {
        return attendanceList!!.size
    }

}
