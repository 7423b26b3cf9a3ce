/*
 * Handles a tap on a live session item based on its status. An ongoing session opens its link in
 * an external viewer, and a completed recorded session is shown as video through the activity's
 * repository.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Intent
import android.net.Uri
import com.valrolor.collegeconnect.remote.model.ActivityDetails
import com.valrolor.collegeconnect.remote.model.IndustryTalkCommonActivity

class LiveSessionJoinClick(
   private val listItem: IndustryTalkCommonActivity,
   private val details: ActivityDetails?,
   private val activity: LiveInteractionsActivity
) : () -> Unit {
   override fun invoke() {

      if (listItem.status == "Ongoing") {
         if (details == null || details.link == null) return
         if (!details.link!!.startsWith("http://")) {
            if (!details.link!!.startsWith("https://")) {
               details.link = "http://" + details.link
            }
         }
         val videoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(details.link))
         activity.startActivity(videoIntent)
      } else if (listItem.status == "Completed") {
         if (details != null && details.activitytype == "Recorded") {
            details.activityname
                ?.let {
               activity.performRepository.showDigitalContent(
                  it, "video", details.link!!, activity, true, true
               )
            }
         }
      }
   }
}
