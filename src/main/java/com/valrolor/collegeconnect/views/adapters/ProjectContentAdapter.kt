/*
 * Binds each file attached to a project submission as one row: a thumbnail picked by file type, a
 * shortened file name, and delete and open controls whose state depends on the activity's submit
 * and grade status. Rows are read from projectActivity.videodetails by position, and getItemCount
 * counts the same list, so a missing activity or list gives zero rows. Tapping the delete icon
 * asks for confirmation, then passes a JSON body built by getProjectJsonForDelete to
 * projectInterface.deleteVideo. Tapping the thumbnail opens the file through performRepository,
 * which is filled by the injection in init.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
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
import com.valrolor.collegeconnect.remote.model.ProjectActivity
import com.valrolor.collegeconnect.remote.model.ProjectVideoItem
import com.valrolor.collegeconnect.repository.PerformRepository
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.views.interfaces.PerformIteratorOnClick
import java.io.File
import java.net.URLDecoder
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * context is used for drawables, colours, Glide, dialogs and toasts; sessionManager supplies the
 * storage token and user id, and cryptoJs encrypts ids sent in the delete request.
 */
class ProjectContentAdapter(
    private val context: Context,
    private val projectActivity: ProjectActivity?,
    private val projectInterface : PerformIteratorOnClick,
    private val sessionManager: SessionManager,
    private val cryptoJs: CryptoJs
): RecyclerView.Adapter<ProjectContentAdapter.ProjectContentViewHolder>() {


    /**
     * Filled by AppController.appComponent.inject in init; being lateinit, reading it before that
     * call would throw.
     */
    @Inject
    lateinit var performRepository: PerformRepository
    private lateinit var view: View
    /**
     * One timestamp for the whole adapter, so a thumbnail tap on any row within defaultInterval
     * milliseconds of the last accepted tap on any row is ignored.
     */
    private var lastTimeClicked: Long = 0
    private val defaultInterval = 1000

    init {
        AppController.appComponent.inject(this)
    }

    inner class ProjectContentViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val uploadVideoIv : ShapeableImageView = itemView.findViewById(R.id.iv_uploadvideo)
        val playBtnIv : AppCompatImageView = itemView.findViewById(R.id.iv_playicon)
        val progressBar : ProgressBar = itemView.findViewById(R.id.videoProgressBar)
        val deleteIv: AppCompatImageView = itemView.findViewById(R.id.iv_delete)
        val videoNameTv: AppCompatTextView = itemView.findViewById(R.id.tv_videoname)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectContentViewHolder {
        view = LayoutInflater.from(parent.context).inflate(R.layout.project_content_adapter_row,parent,false)
        return ProjectContentViewHolder(view)
    }


    override fun onBindViewHolder(holder: ProjectContentViewHolder, position: Int) {


        // Position comes from RecyclerView and is below getItemCount, which is the size of this
        // same list.
        val item = projectActivity?.videodetails?.get(position)

        // Extension of the last path segment, e.g. ".../report.PDF" gives "PDF", which the pdf
        // test below matches ignoring case; a null item or URL throws here.
        val extension : String = File(item?.videourl!!).extension

        // A reused holder may still carry the red filter set for a pdf row, so it is cleared
        // before every bind.
        holder.uploadVideoIv.clearColorFilter()
        if (extension.equals("pdf", true)){
            holder.progressBar.visibility = View.GONE
            holder.uploadVideoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf_format))
            holder.uploadVideoIv.setColorFilter(ContextCompat.getColor(context, R.color.colorRed))
        }else if (item.videourl.lowercase().contains("xls")){
            holder.uploadVideoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.xls_icon))
            holder.progressBar.visibility = View.GONE
            holder.playBtnIv.visibility = View.GONE
        }else if (item.videourl.lowercase().contains("xlsx")){
            holder.uploadVideoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.xls_icon))
            holder.progressBar.visibility = View.GONE
            holder.playBtnIv.visibility = View.GONE
        }else if (item.videourl.lowercase().contains("csv")){
            holder.uploadVideoIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.csv_icon))
            holder.progressBar.visibility = View.GONE
            holder.playBtnIv.visibility = View.GONE
        }else{
            // Any other type is loaded by Glide as an image, with the session token appended after
            // "?" to the URL; ALL caches both the source and the decoded result on disk.
            val sasToken = "?" + sessionManager.getSASToken()
            Glide
                .with(context)
                .load(item.videourl + sasToken)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hides the spinner on failure; returning false lets Glide still apply its
                        // normal failure handling to the target.
                        holder.progressBar.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide set the loaded drawable into the image view
                        // itself.
                        holder.progressBar.visibility = View.GONE
                        return false
                    }

                })
                .into(holder.uploadVideoIv)
        }


        // The play icon is only a marker and never takes taps; opening is handled by the
        // thumbnail's listener.
        holder.playBtnIv.isClickable = false
        holder.playBtnIv.isEnabled = false


        // String?.equals is false for a null receiver compared with a text, so a missing activity
        // or status fails every test below.
        val submitStatus = projectActivity?.submitStatus
        val gradeStatus = projectActivity?.gradeStatus
        val submitAction = projectActivity?.submitAction


        // Deleting is offered while the submission is still editable and not yet evaluated;
        // a pending submission is locked, an evaluated one can be opened.
        if ((submitStatus.equals("notsubmitted") || submitAction.equals("upload")||
            submitAction.equals("delete")) &&
            !gradeStatus.equals("Evaluated")){
            holder.deleteIv.visibility = View.VISIBLE
            holder.uploadVideoIv.isClickable = false
            holder.uploadVideoIv.isEnabled = false
        }else if ((submitAction.equals("submit") || submitStatus.equals("ontime") ||
            submitStatus.equals("late")) && gradeStatus.equals("Not Evaluated")){
            holder.deleteIv.visibility = View.GONE
            holder.uploadVideoIv.isClickable = false
            holder.uploadVideoIv.isEnabled = false
        }else if (submitAction.equals("submit") && gradeStatus.equals("Evaluated")){
            holder.deleteIv.visibility = View.GONE
            holder.uploadVideoIv.isClickable = true
            holder.uploadVideoIv.isEnabled = true
        }

        // Set again on every bind so the lambda captures this position's item, not one from an
        // earlier binding of the holder.
        holder.deleteIv.setOnClickListener {
            val alertDialog = CustomAlertDialog(
                context,
                CustomAlertDialog.WARNING_TYPE
            ).setTitleText(context.resources.getString(R.string.delete))
                .setContentText(context.resources.getString(R.string.do_you_want_to_delete))
                .setConfirmText("Yes").setConfirmClickListener { alertDialog1 ->
                    alertDialog1.dismiss()
                    // The dialog is dismissed first, then the delete body for this item is handed
                    // to the host.
                    projectInterface.deleteVideo(getProjectJsonForDelete(item))
                }.setCancelText("No").setCancelClickListener { dialog ->
                    dialog.dismiss()
                }
            alertDialog.show()

        }

        holder.uploadVideoIv.setOnClickListener {
            // Example: a tap at 5000 ms is accepted, one at 5600 ms is ignored (600 < 1000), and
            // one at 6000 ms is accepted again (1000 is not < 1000).
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return@setOnClickListener;
            }
            lastTimeClicked = SystemClock.elapsedRealtime();

            // Without a stored document type, only spreadsheet-like URLs can still be opened,
            // using the file extension as the type; anything else shows a toast.
            if (item.docType == null){
                if (item.videourl.lowercase().contains("xlsx") ||
                        item.videourl.lowercase().contains("xls") ||
                        item.videourl.lowercase().contains("csv")){
                    performRepository.showDigitalContent(
                        "Your submission",extension,item.videourl,context,true,true
                    )
                }else{
                    Toast.makeText(context, "Document type not mentioned.", Toast.LENGTH_SHORT).show()
                }
            }else{
                // Passes the stored document type rather than the extension, along with the same
                // title and flags as the branch above.
                performRepository.showDigitalContent(
                    "Your submission",item.docType!!,item.videourl,context,true,true
                )
            }
        }

        if (item.name!= null) {
            // Example: "123_assignmentreport.pdf" gives name1 "123_assignmentreport" and type
            // "pdf"; the part after the underscore, "assignmentreport", is 16 characters, so the
            // row shows "assignmen.pdf".
            val name = item.name.split(".")
            val name1 = name[0]
            // Text after the last dot; with no dot at all, lastIndexOf gives -1 and the whole name
            // is used.
            val type = item.name?.substring((item.name?.lastIndexOf(".")!! + 1), item.name?.length!!)
            // Show the part after the first underscore, shortened when it is long
            val nameAfterPrefix = name1.substring((name1.indexOf("_") + 1), name1.length)
            if (nameAfterPrefix.length > 11) {
                // Keeps the 9 characters after the first underscore; with no underscore, indexOf
                // gives -1, so counting starts at index 0.
                val newString = name1.substring((name1.indexOf("_") + 1), (name1.indexOf("_") + 10))
                holder.videoNameTv.text = "$newString.$type"
            } else{
                val newString = name1.substring((name1.indexOf("_") + 1), name1.length)
                holder.videoNameTv.text = "$newString.$type"
            }

                // Documents and images never show the play icon; other types show it unless the
                // URL looks like a spreadsheet, whose rows already hid it above.
                if (type.equals("pdf",true) ||
                    type.equals("jpg",true) ||
                    type.equals("jpeg",true) ||
                    type.equals("png",true)
                ){
                    holder.playBtnIv.visibility = View.GONE
                }else if (!item.videourl.lowercase().contains("xls") &&
                    !item.videourl.lowercase().contains("xlsx") &&
                    !item.videourl.lowercase().contains("csv")){
                    holder.playBtnIv.visibility = View.VISIBLE
                }

        }
    }

    override fun getItemCount(): Int {
        // A null activity or null list counts as zero rows.
        return projectActivity?.videodetails?.size?:0
    }


    /**
     * Builds the delete request for one file: identifiers of the activity and user, fixed type and
     * action values, and a one-element videodetails array describing the file.
     */
    private fun getProjectJsonForDelete(videodetailsItem: ProjectVideoItem): RequestBody
    {
        val jsonObject = JSONObject()

        val url = URLDecoder.decode(videodetailsItem.videourl)
        try
        {
            // The user id and project id are encrypted; course, module and topic ids and the
            // status and mark are sent as they are.
            jsonObject.put("user_id", cryptoJs.encrypt(sessionManager.getUserId()!!))
            jsonObject.put("course_id", projectActivity?.courseId)
            jsonObject.put("module_id", projectActivity?.moduleId)
            jsonObject.put("topic_id", projectActivity?.topicId)
            jsonObject.put("object_id", cryptoJs.encrypt(projectActivity?.projectId!!))
            jsonObject.put("submit_status", projectActivity?.submitStatus)
            jsonObject.put("total_mark", projectActivity?.totalMark)
            // These two fixed values mark the request as a delete of a project file.
            jsonObject.put("submitType", "project")
            jsonObject.put("submitAction", "delete")
            val videoJsonObject = JSONObject()
            videoJsonObject.put("doc_type", videodetailsItem.docType)
            // The URL is sent as stored, while the name is URL-decoded as UTF-8 first.
            videoJsonObject.put("videourl", videodetailsItem.videourl )
            videoJsonObject.put("name", URLDecoder.decode(videodetailsItem.name, "UTF-8"))
            videoJsonObject.put("size", videodetailsItem.size)
            videoJsonObject.put("id", videodetailsItem.id)
            videoJsonObject.put("uploaded_date", videodetailsItem.uploadedDate)
            videoJsonObject.put("is_active", videodetailsItem.isActive)
            val jsonArray = JSONArray()
            jsonArray.put(videoJsonObject)
            jsonObject.put("videodetails", jsonArray)
        }
        catch (e: Exception)
        {
            // Any failure while filling, such as a null user or project id, is caught here, and
            // the body built so far is still returned.
            e.printStackTrace()
        }
        val jsonString = jsonObject.toString()
        // Serialises the object and wraps it with Constants.JSON as the media type.
        return jsonString.toRequestBody(Constants.JSON)
    }

}
