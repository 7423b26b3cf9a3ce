/*
 * Shows each live-session activity as a card with its title, thumbnail, start date, duration or
 * module, and status, and acts on a tap according to the session's status. Dependencies are
 * injected in init, before any view is bound, so onBindViewHolder can use sessionManager for the
 * thumbnail token and performRepository for opening videos. Both getItemCount and onBindViewHolder
 * read liveSessionList.data.activity, so that list must be non-null whenever the adapter is
 * attached.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.LiveSessionsModel
import com.valrolor.collegeconnect.repository.PerformRepository
import com.valrolor.collegeconnect.utils.DateTimeUtils

import javax.inject.Inject

class LiveInteractionAdapter(var context: Context, private var liveSessionList: LiveSessionsModel?) :
    RecyclerView.Adapter<LiveInteractionAdapter.LiveInteractionsViewHolder>() {

    @Inject
    lateinit var performRepository: PerformRepository

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Holds the most recently inflated item view and is overwritten on every onCreateViewHolder
     * call, so it never refers to a particular row.
     */
    var view: View? = null

    init {
        // Must run before any bind, because reading a lateinit property before it is injected
        // throws UninitializedPropertyAccessException.
        AppController.appComponent.inject(this)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveInteractionsViewHolder {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.live_interaction_item, parent, false)
        return view?.let { LiveInteractionsViewHolder(it) }!!
    }


    override fun onBindViewHolder(holder: LiveInteractionsViewHolder, position: Int) {
        val data = liveSessionList!!.data?.activity?.get(position)
        holder.title.text = data?.activityDetails?.activityname
        // The token is joined with a leading "?", so it becomes the query string of the thumbnail
        // URL; "thumb.jpg" becomes "thumb.jpg?" followed by the token.
        val credentials = "?" + sessionManager.getSASToken()
        Glide.with(context).load(data?.activityDetails?.livethumbnail + credentials)
            .placeholder(R.drawable.ic_resourse_play).into(holder.courseImage)
        // startdate must be non-null here. The result is day/month/year followed by 12-hour time
        // and an AM/PM marker.
        val date = DateTimeUtils.convertFromServerDateToRequestedFormat(
            data?.activityDetails?.startdate!!,
            "dd/MM/yyyy hh:mm aa"
        )
        holder.sessionDate.text = "Date: $date"

        holder.sessionDuration.text = "Duration: " + data.activityDetails.duration

        // An activity of type "Recorded" always shows "Recorded", whatever status the server sent.
        val status = if (data.activityDetails.activitytype == "Recorded") "Recorded" else data.status

        holder.sessionStatus.text = "Status: $status"

        // Recorded items replace the duration text set just above with the module name, so a
        // recycled card never keeps a stale duration.
        if (status == "Recorded")
            holder.sessionDuration.text = "Module: " + data.activityDetails.modulename

        holder.sessionCard.setOnClickListener {

            // The tap branches on the server status, not on the displayed status, so a Recorded
            // item only opens as a video when its status is "Completed".
            when (data.status) {

                "Ongoing" -> {
                    // Links without a scheme are opened over http
                    if (!data.activityDetails.link?.startsWith("http://")!!) {
                        if (!data.activityDetails.link!!.startsWith("https://")) {
                            data.activityDetails.link = "http://" + data.activityDetails.link
                        }
                    }
                    val webIntent: Intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(data.activityDetails.link)
                    )
                    context.startActivity(webIntent)
                }

                "Completed" -> {
                    // Completed sessions that are not recorded, and any status other than the two
                    // handled here, do nothing on tap.
                    if (data.activityDetails.activitytype == "Recorded") {
                        //Only recorded activity can be viewed completely
                        data.activityDetails.activityname?.let { viewTitle ->
                            performRepository.showDigitalContent(
                                viewTitle,
                                "video",
                                data.activityDetails.link!!,
                                context,
                                isInternalSrc = true,
                                isDownloadableFile = true
                            )
                        }
                    }
                }

            }
        }
    }

    override fun getItemCount(): Int {
        // Requires a non-null model and a non-null activity list; the count is simply that list's
        // size.
        return liveSessionList!!.data?.activity!!.size
    }

    /**
     * Looks up the card's six child views once per holder, so binding does not search the view
     * tree again.
     */
    inner class LiveInteractionsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.liveCardTitle)
        var courseImage: AppCompatImageView = itemView.findViewById(R.id.iv_courseImg)
        var sessionDuration: TextView = itemView.findViewById(R.id.liveDuration)
        var sessionDate: TextView = itemView.findViewById(R.id.liveSessionDate)
        var sessionStatus: TextView = itemView.findViewById(R.id.liveStatus)
        var sessionCard: ConstraintLayout = itemView.findViewById(R.id.sessionsCard)

    }
}
