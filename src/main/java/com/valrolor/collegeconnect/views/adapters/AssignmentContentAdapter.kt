/*
 * Binds a single card for the student's own upload on an assignment. It picks an icon or a
 * Glide-loaded preview from the file path and shortens the shown file name. It then decides, from
 * submit status, grade status, the activity end date and upload status, whether the preview is
 * clickable and whether the delete icon is shown. Tapping the preview opens the file through
 * PerformRepository.showDigitalContent, and a time stamp held on the adapter debounces those taps.
 * Tapping delete asks for confirmation, then builds an encrypted JSON body and hands it to the
 * AssignmentOnClick callback.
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
import androidx.cardview.widget.CardView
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
import com.valrolor.collegeconnect.remote.model.AssignmentData
import com.valrolor.collegeconnect.remote.model.Files
import com.valrolor.collegeconnect.repository.PerformRepository
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.views.interfaces.AssignmentOnClick
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Shows one row built from the single files object of assignmentData; the bound position is not
 * used.
 */
class AssignmentContentAdapter(private var context: Context, private var assignmentData: AssignmentData,private var assignmentInterface: AssignmentOnClick) : RecyclerView.Adapter<AssignmentContentAdapter.ContentViewHolder>(){
    private lateinit var view : View
    /**
     * Elapsed-realtime stamp of the last accepted preview tap; with defaultInterval in
     * milliseconds, it drops taps that come within 1000 ms of the previous one.
     */
    private var lastTimeClicked: Long = 0
    private var defaultInterval = 1000
    @Inject
    lateinit var  performRepository: PerformRepository
    @Inject
    lateinit var  sessionManager: SessionManager
    @Inject
    lateinit var  cryptoJs: CryptoJs
    /**
     * Injection runs in the constructor, so performRepository, sessionManager and cryptoJs are set
     * before RecyclerView can call onBindViewHolder.
     */
    init {
        AppController.getAppComponent().inject(this)
    }
    inner class ContentViewHolder(itemview : View):RecyclerView.ViewHolder(itemview){
        val uploadFileIv : ShapeableImageView
        val progressBar : ProgressBar
        val fileNameTv: AppCompatTextView
        val cardViewCl : CardView
        val deleteIv : AppCompatImageView
        init {
            uploadFileIv = itemview.findViewById(R.id.iv_uploadfile)
            progressBar = itemview.findViewById(R.id.progressBar)
            fileNameTv= itemview.findViewById(R.id.tv_filename)
            cardViewCl= itemview.findViewById(R.id.childlayout)
            deleteIv = itemview.findViewById(R.id.iv_delete)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        // The inflated row is also kept in the view field, and each new holder overwrites it.
        view = LayoutInflater.from(parent.context).inflate(R.layout.assignment_content_adapter_row,parent,false)
        return ContentViewHolder(view)
    }

    /**
     * Both files and files.filepath must be non-null here; a null in either throws before anything
     * is bound.
     */
    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val files = assignmentData.files!!
        val file = File(files.filepath!!)
        // An empty path hides the card, the icon and the progress bar instead of showing a file.
        if(file.toString().isNotEmpty()) {
            if(file.extension.equals("pdf",true)) {
                holder.progressBar.visibility = View.GONE
                holder.uploadFileIv.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_pdf_format))
                holder.uploadFileIv.setColorFilter(ContextCompat.getColor(context, R.color.colorRed))
            }
            else if(files.filepath!!.lowercase().contains("xls")||files.filepath!!.lowercase().contains("xlsx")){
                holder.uploadFileIv.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.xls_icon))
                holder.progressBar.visibility = View.GONE
            }else if (files.filepath!!.lowercase().contains("csv")){
                holder.uploadFileIv.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.csv_icon))
                holder.progressBar.visibility = View.GONE
            }else {
                // Any other file is loaded as an image, with the session's SAS token appended as
                // the URL's query string, and Glide caches both the source and the transformed
                // image on disk.
                val sasToken = "?"+sessionManager.sasToken
                Glide.with(context).load(files.filepath+sasToken).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            holder.progressBar.visibility = View.GONE
                            return false
                        }
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            holder.progressBar.visibility = View.GONE
                            return false
                        }
                    }).into(holder.uploadFileIv)
            }
            // Example: "12345-mysubmission.docx" shows "mysubmiss.docx", and
            // "12345-assignment.pdf" shows "assignment.pdf".
            val name = file.name
            // Only the part before the first dot is kept as the base, while the extension comes
            // from the last dot, so "12345-report.v2.pdf" shows "report.pdf".
            val fileNameWithoutExtn = name.split(".")[0]
            val fileExtension = name.substring(name.lastIndexOf(".") + 1, name.length)
            // Keeps the text after the first "-" (the upload's time prefix); with none indexOf is -1, so the
            // whole base name is kept.
            val fileName = fileNameWithoutExtn.substring(fileNameWithoutExtn.indexOf("-",0) + 1, fileNameWithoutExtn.length)
            // Names longer than 11 characters are cut to the 9 characters after the "-"
            // before the extension is added back.
            if(fileName.length > 11){
                holder.fileNameTv.text = fileNameWithoutExtn.substring(fileNameWithoutExtn.indexOf("-",0) + 1, fileNameWithoutExtn.indexOf("-",0) + 10)+"."+fileExtension
            }else holder.fileNameTv.text = fileNameWithoutExtn.substring(fileNameWithoutExtn.indexOf("-",0) + 1, fileNameWithoutExtn.length)+"."+fileExtension
        }else {
            holder.uploadFileIv.visibility = View.GONE
            holder.progressBar.visibility = View.GONE
            holder.cardViewCl.visibility = View.GONE
        }
        val submitStatus = files.submitStatus
        val gradeStatus = files.gradeStatus
        val activityEndDate = files.activityenddate

        // Current device system time.. get calendar instance
        val currentDate: String
        val calendar = Calendar.getInstance()
        // The quoted 'Z' is a literal, not a zone pattern, so times are read and written in the
        // formatter's zone, UTC. Every field is zero-padded and fixed-width, so the plain string
        // comparison below follows time order: on the same day "...T09:59:59.000Z" sorts before
        // "...T10:05:00.000Z" because '0' < '1'.
        val pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val sdf = SimpleDateFormat(pattern, Locale.US)
        // Converting System Local Time to UTC here
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // Getting current date in UTC here
        currentDate = sdf.format(calendar.time)

        // The end date is parsed and reformatted with the same formatter, so both strings share
        // one layout and zone; a missing end date parses to nothing.
        val endDate: String = try {
            // A non-null end date that does not match the pattern also ends up as an empty string,
            // and because no string is less than "", beforeEndDate is then false.
            val date = sdf.parse(activityEndDate ?: "")
            sdf.format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }

        // True while the activity end date is still ahead of the current time, or when there is
        // none, as the row shows no deadline passed.
        val beforeEndDate: Boolean = activityEndDate == null || currentDate < endDate

        // Submitted but not yet graded: the preview is disabled, and delete stays available until
        // the end date; after it, delete is shown only when uploadStatus is exactly 1.
        if(!submitStatus.equals("notsubmitted",ignoreCase = true)&&gradeStatus.equals("Not Evaluated",ignoreCase = true)) {
            holder.uploadFileIv.isEnabled = false
            holder.uploadFileIv.isClickable =false
            if(beforeEndDate){
                holder.deleteIv.visibility = View.VISIBLE
            }else{
                if(files.uploadStatus==null||files.uploadStatus!=1){
                    holder.deleteIv.visibility = View.GONE
                }else{
                    holder.deleteIv.visibility = View.VISIBLE
                }
            }

        }else if(!submitStatus.equals("notsubmitted",ignoreCase = true)&&gradeStatus.equals("Evaluated",ignoreCase = true)) {
            // Graded work can be opened but no longer deleted.
            holder.uploadFileIv.isEnabled = true
            holder.uploadFileIv.isClickable =true
            holder.deleteIv.visibility = View.GONE
        }else {
            // Covers work not yet submitted and any unmatched grade status, giving the same state
            // as graded work.
            holder.uploadFileIv.isEnabled = true
            holder.uploadFileIv.isClickable =true
            holder.deleteIv.visibility = View.GONE
        }
        // The debounce check runs before the stamp is updated, so a rejected tap does not extend
        // the wait.
        holder.uploadFileIv.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return@setOnClickListener
            }
            lastTimeClicked = SystemClock.elapsedRealtime()
            // docType must be non-null once a tap gets through; the file path is passed without
            // the SAS token.
            performRepository.showDigitalContent("Your work", files.docType!!,files.filepath, context,true, true)
        }
        // Deletion happens only after the user confirms; choosing No just dismisses the dialog and
        // sends no request.
        holder.deleteIv.setOnClickListener {
            val dialog = CustomAlertDialog(context, CustomAlertDialog.WARNING_TYPE)
            dialog.setTitleText(context.resources.getString(R.string.delete))
            dialog.setContentText(context.resources.getString(R.string.do_you_want_to_delete))
            dialog.setConfirmText("Yes")
            dialog.setConfirmClickListener {alertDialog: CustomAlertDialog ->
                alertDialog.dismiss()
                // Dismisses the dialog first, then passes the built request body to the host
                // through deleteFile.
                assignmentInterface.deleteFile(getAssignmentDeleteJson(files))
            }
            dialog.setCancelText("No")
            dialog.setCancelClickListener {alertDialog: CustomAlertDialog ->
                alertDialog.dismiss()

            }
            dialog.show()
        }

    }

    /**
     * Builds the delete request: the course, user and file ids are encrypted with cryptoJs, and
     * the submission is marked notsubmitted with the delete action. Any exception, including a
     * null id hitting !!, is only printed, so the body then carries just the keys put before the
     * failure.
     */
    private fun getAssignmentDeleteJson(files: Files): RequestBody {
        val jsonObject1 = JSONObject()
        try {
            jsonObject1.put("course_id",cryptoJs.encrypt(files.courseId!!))
            jsonObject1.put("user_id",cryptoJs.encrypt(sessionManager.getUserId()!!))
            jsonObject1.put("submit_status","notsubmitted")
            jsonObject1.put("submitAction","delete")
            jsonObject1.put("file_id",cryptoJs.encrypt(files.fileId!!))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Serialized as JSON with the media type from Constants.JSON.
        return jsonObject1.toString().toRequestBody(Constants.JSON)
    }

    /**
     * Always exactly one row, since the adapter holds one files object.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
