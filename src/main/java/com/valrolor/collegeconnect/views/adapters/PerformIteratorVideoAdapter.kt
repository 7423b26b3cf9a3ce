/*
 * Shows the files uploaded for one iteration of a perform activity as a RecyclerView list, one row
 * per entry in the iteration's videodetails. Each bind works out a short display name and the file
 * extension from the entry's name, then picks a thumbnail: a red PDF icon, a Glide-loaded image
 * from the URL plus the session SAS token, or a CSV or XLS icon. The iteration's submit and grade
 * status decide whether the delete icon shows and whether the thumbnail can be tapped. A delete
 * tap asks for confirmation and hands a JSON body from getPerformJsonForDelete to the click
 * interface. A thumbnail tap opens the file through PerformRepository.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.IterationDetailsItem
import com.valrolor.collegeconnect.remote.model.PerformActivity
import com.valrolor.collegeconnect.remote.model.VideodetailsItem
import com.valrolor.collegeconnect.repository.PerformRepository
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.views.interfaces.PerformIteratorOnClick
import java.util.Locale
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class PerformIteratorVideoAdapter(
    private val context: Context, private val performActivity: PerformActivity,
    private val iterationDetailsItem: IterationDetailsItem?,
    private val performIteratorInterface: PerformIteratorOnClick
) : RecyclerView.Adapter<PerformIteratorVideoAdapter.PerformIteratorVideoViewHolder>() {

    /**
     * Filled by the inject call in init, so it can be used as soon as the constructor returns.
     */
    @Inject
    lateinit var cryptoJs: CryptoJs

    @Inject
    lateinit var performRepository: PerformRepository


    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * Shared by every row, so a tap on one thumbnail also blocks taps on all other thumbnails for
     * defaultInterval ms.
     */
    private var lastTimeClicked: Long = 0

    private var defaultInterval = 1000

    private var view: View? = null

    init {
        // Has to run in construction because the lateinit fields are read during binding and when
        // building the delete body.
        AppController.appComponent.inject(this)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PerformIteratorVideoViewHolder {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.perform_iterator_videoupload_row, parent, false)
        return PerformIteratorVideoViewHolder(view!!)
    }


    override fun onBindViewHolder(holder: PerformIteratorVideoViewHolder, position: Int) {
        val videodetailsItem = iterationDetailsItem?.videodetails?.get(position)
        // The play overlay never takes taps; opening the file is handled only by uploadVideoIv's
        // listener.
        holder.playBtnIv.isClickable = false
        holder.playBtnIv.isEnabled = false

        // Stays empty when the item or its name is null, so such rows go to the non-PDF branch.
        var docType = ""
        if (videodetailsItem != null) {
            if (videodetailsItem.name != null) {
                // Display name is the part after the first '_', shortened when long, plus the extension
                var fileName = videodetailsItem.name?.split(".")!![0]
                docType = videodetailsItem.name!!.substring(
                    videodetailsItem.name!!.lastIndexOf(".") + 1,
                    videodetailsItem.name!!.length
                )
                // The fileName is the text before the first '.', while docType is the text after
                // the last '.'. For "u1_lecturerecording.mp4", ver is "lecturerecording" (16
                // chars). Because that is over 11, the text becomes substring(3, 12) = "lecturere"
                // + ".mp4". "u1_clip.mp4" shows as "clip.mp4". With no '_', indexOf gives -1, so
                // the start is 0.
                val ver =
                    fileName.substring(fileName.indexOf("_") + 1, fileName.length)
                if (ver.length > 11)
                    holder.videoNameTv.text =
                        fileName.substring(
                            fileName.indexOf("_") + 1,
                            fileName.indexOf("_") + 10
                        ) + "." + docType
                else
                    holder.videoNameTv.text =
                        fileName.substring(fileName.indexOf("_") + 1, fileName.length) + "." + docType
            }
        }

        // A recycled holder may still carry the red tint from a PDF row, so the tint is cleared
        // before the new icon is chosen.
        holder.uploadVideoIv.clearColorFilter()
        if (docType.equals("pdf", true)) {
            holder.progressBar.visibility = View.GONE
            holder.uploadVideoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf_format))
            holder.uploadVideoIv.setColorFilter(ContextCompat.getColor(context, R.color.colorRed))
            holder.playBtnIv.visibility = View.GONE
        } else {
            // This path needs a non-null item. A null videourl also passes this test, but then no
            // image is loaded and the progress bar is left as it is.
            if (videodetailsItem!!.videourl?.lowercase(Locale.ROOT)?.contains("xls") != true && videodetailsItem.videourl?.lowercase(
                    Locale.ROOT
                )?.contains("xlsx") != true && videodetailsItem.videourl?.lowercase(
                    Locale.ROOT
                )?.contains("csv") != true
            ) {
                if (videodetailsItem.videourl != null) {
                    holder.playBtnIv.visibility = View.VISIBLE
                    // The token is joined with '?', which assumes videourl has no query string of
                    // its own. The full URL, token included, is what Glide uses for its disk cache
                    // key.
                    val token = "?" + sessionManager.sasToken
                    Glide.with(context).load(videodetailsItem.videourl + token)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                       .listener(object : RequestListener<Drawable> {
                           override fun onLoadFailed(
                               e: GlideException?,
                               model: Any?,
                               target: Target<Drawable>,
                               isFirstResource: Boolean
                           ): Boolean {
                               holder.progressBar.visibility = View.GONE
                               // Returning false lets Glide carry on with its default handling, so
                               // the only extra work in this listener is hiding the spinner.
                               return false
                           }

                           override fun onResourceReady(
                               resource: Drawable,
                               model: Any,
                               target: Target<Drawable>,
                               dataSource: DataSource,
                               isFirstResource: Boolean
                           ): Boolean {
                               // Returning false lets Glide still place the drawable into
                               // uploadVideoIv itself.
                               holder.progressBar.visibility = View.GONE
                               return false
                           }

                       }).into(holder.uploadVideoIv)
                }
            } else if (!videodetailsItem.videourl!!.lowercase(Locale.ROOT).contains("xls") && !videodetailsItem.videourl!!.lowercase(
                    Locale.ROOT
                ).contains("xlsx")
            ) {
                // Reached only when the URL contains "csv" but not "xls". Any URL containing
                // "xls", "xlsx" included, goes to the XLS icon below.
                holder.uploadVideoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.csv_icon))
                holder.progressBar.visibility = View.GONE
                holder.playBtnIv.visibility = View.GONE
            } else {
                holder.uploadVideoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.xls_icon))
                holder.progressBar.visibility = View.GONE
                holder.playBtnIv.visibility = View.GONE
            }
        }

        holder.deleteIv.setOnClickListener {
            CustomAlertDialog(context, CustomAlertDialog.WARNING_TYPE)
                .setTitleText(context.resources.getString(R.string.delete))
                .setContentText(context.resources.getString(R.string.do_you_want_to_delete))
                .setConfirmText("Yes")
                .setConfirmClickListener { dialog ->
                    dialog.dismiss()
                    // The body is built at tap time from the item captured for this bind. The
                    // delete itself is carried out by the PerformIteratorOnClick implementation.
                    performIteratorInterface.deleteVideo(
                        getPerformJsonForDelete(videodetailsItem!!)
                    )
                }
                .setCancelText("No")
                .setCancelClickListener { dialog: CustomAlertDialog -> dialog.dismiss() }
                .show()

        }
        holder.uploadVideoIv.setOnClickListener {
            // Ignore repeated taps within defaultInterval ms
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                // For example, with a tap at 5000 ms and the next at 5600 ms, the gap is 600 ms,
                // which is under 1000, so the second tap is ignored.
                return@setOnClickListener
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
            // Needs both docType and videourl to be non-null, or the tap throws.
            performRepository.showDigitalContent(
                "",
                videodetailsItem?.docType!!, videodetailsItem.videourl!!, context, true, true
            )
        }

        val submitStatus = iterationDetailsItem?.submitStatus
        val gradeStatus = iterationDetailsItem?.gradeStatus
        val submitAction = iterationDetailsItem?.submitAction

        // The "notsubmitted" match is case-sensitive, while the other comparisons ignore case. A
        // null status never matches. Rows that match no branch keep whatever delete visibility and
        // thumbnail enablement the recycled holder had before.
        if (submitStatus.equals("notsubmitted") && !gradeStatus.equals("Evaluated", true)) {
            holder.deleteIv.visibility = View.VISIBLE
            holder.uploadVideoIv.isClickable = false
            holder.uploadVideoIv.isEnabled = false

        } else if (submitAction.equals("submit", true) && gradeStatus.equals("Not Evaluated", true)) {
            holder.deleteIv.visibility = View.GONE
            holder.uploadVideoIv.isClickable = false
            holder.uploadVideoIv.isEnabled = false

        } else if (submitAction.equals("submit", true) && gradeStatus.equals("Evaluated", true)) {
            holder.deleteIv.visibility = View.GONE
            // The thumbnail opens only after the submission has been evaluated.
            holder.uploadVideoIv.isClickable = true
            holder.uploadVideoIv.isEnabled = true
        }

    }


    override fun getItemCount(): Int {
        // Requires both the iteration and its videodetails list to be non-null.
        return iterationDetailsItem?.videodetails!!.size
    }

    /**
     * Sends the course, module and topic ids, the iteration's status and mark, and a one-element
     * videodetails array describing the file to delete. The user id and perform id are encrypted
     * with cryptoJs before they are added.
     */
    private fun getPerformJsonForDelete(videodetailsItem: VideodetailsItem): RequestBody {
        val rootObj = JSONObject()
        try {
            rootObj.put("course_id", performActivity.courseId)
            rootObj.put("module_id", performActivity.moduleId)
            rootObj.put("topic_id", performActivity.topicId)
            val encryptedUserId = cryptoJs.encrypt(sessionManager.userId!!)
            rootObj.put("user_id", encryptedUserId)
            rootObj.put("submit_status", iterationDetailsItem?.submitStatus)
            rootObj.put("total_mark", iterationDetailsItem?.totalMark)
            rootObj.put("submitType", "perform")
            rootObj.put("submitAction", "delete")
            rootObj.put("iterationid", iterationDetailsItem?.iterationid)
            val encryptedPerformId =
                cryptoJs.encrypt(performActivity.performId!!)
            rootObj.put("object_id", encryptedPerformId)
            val jsonObjectPerform = JSONObject()
            jsonObjectPerform.put("doc_type", videodetailsItem.docType)
            jsonObjectPerform.put("videourl", videodetailsItem.videourl)
            jsonObjectPerform.put("name", videodetailsItem.name)
            jsonObjectPerform.put("size", videodetailsItem.size)
            jsonObjectPerform.put("id", videodetailsItem.id)
            jsonObjectPerform.put("uploaded_date", videodetailsItem.uploadedDate)
            jsonObjectPerform.put("is_active", videodetailsItem.isActive)

            val jsonPerformArray = JSONArray()

            jsonPerformArray.put(jsonObjectPerform)
            rootObj.put("videodetails", jsonPerformArray)
        } catch (e: Exception) {
            // A failure here, including a null userId or performId, is only logged. The body
            // returned then holds just the fields added before the failure.
            e.printStackTrace()
        }
        // Constants.JSON supplies the media type of the request body.
        return rootObj.toString().toRequestBody(Constants.JSON)
    }

    /**
     * The view lookups run once per holder and are reused on every rebind of that holder.
     */
    inner class PerformIteratorVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val uploadVideoIv: ShapeableImageView = itemView.findViewById(R.id.iv_uploadvideo)
        val playBtnIv: AppCompatImageView = itemView.findViewById(R.id.iv_playicon)
        val progressBar: ProgressBar = itemView.findViewById(R.id.videoProgressBar)
        val deleteIv: AppCompatImageView = itemView.findViewById(R.id.iv_delete)
        val videoNameTv: AppCompatTextView = itemView.findViewById(R.id.tv_videoname)

    }


}
