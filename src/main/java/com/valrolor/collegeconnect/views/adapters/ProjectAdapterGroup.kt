/*
 * Binds a list of project activities into expandable RecyclerView rows, each showing module and
 * topic, dates, score, materials, the learner's uploaded work, group members and an assessment
 * report. Each row's status block is picked from submitStatus, submitAction, gradeStatus and
 * uploadStatus, and that choice decides which of the upload, submit and publish controls show.
 * Upload and submit clicks build a JSON payload, with the user and project ids passed through
 * cryptoJs.encrypt, and hand it to the PerformIteratorOnClick callback; report clicks go through
 * PerformRepository. The row expanded by a card tap is held in positionBottomLayout, and a full
 * refresh rebinds every row against it, so expanding one row collapses the previously expanded
 * one. The list must be set through setAdapterData before the RecyclerView asks for the item
 * count, and the lateinit projectActivity field is filled during each bind before the code that
 * reads it.
 */
package com.valrolor.collegeconnect.views.adapters

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.commons.CryptoJs
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.ProjectActivity
import com.valrolor.collegeconnect.remote.model.ProjectDataItem
import com.valrolor.collegeconnect.remote.model.ProjectMaterialItem
import com.valrolor.collegeconnect.repository.PerformRepository
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.views.fragments.ProjectFragment
import com.valrolor.collegeconnect.views.interfaces.PerformIteratorOnClick

import javax.inject.Inject

import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * The adapter needs the hosting fragment only to reach its loading progress bar, and it sends
 * upload and submit actions out through projectAdapterInterface instead of making requests itself.
 */
class ProjectAdapterGroup(private val context: Context, private val parentfragment: ProjectFragment, private val projectAdapterInterface: PerformIteratorOnClick
) : RecyclerView.Adapter<ProjectAdapterGroup.ProjectViewHolder>() {
    private var activity: Activity?=null

    /**
     * Position of the row whose bottom layout was expanded by a card tap, or -1 when none is;
     * onBindViewHolder compares every row against it.
     */
    private var positionBottomLayout = -1
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set by setProjectContentAdapter during each bind and read straight after through
     * this.projectActivity for uploadStatus, so it holds the activity of the row bound most
     * recently.
     */
    private lateinit var projectActivity: ProjectActivity
    private var data: List<ProjectDataItem>? = null
    /**
     * Holds the view inflated most recently by onCreateViewHolder.
     */
    private var view: View? = null
    private var projectList: List<ProjectDataItem?>? = null
    /**
     * The three injected fields are filled in the init block; they are used only from click
     * handlers and payload building, which run after construction.
     */
    @Inject
    lateinit var cryptoJs: CryptoJs
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var performRepository: PerformRepository
    // Minimum interval between clicks to avoid accidental double clicks
    private var defaultInterval: Int = 1000
    /**
     * elapsedRealtime of the last accepted assessment report click, compared with defaultInterval
     * to drop repeat taps.
     */
    private var lastTimeClicked: Long = 0

    /**
     * On API 33 and above, media read access is split into image and video permissions; older
     * versions use the single external storage read permission. checkPermission tests only the
     * first entry, while requestPermission asks for the whole array.
     */
    private val readImagePermission: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

    /**
     * Injection runs while the object is being built, so cryptoJs, sessionManager and
     * performRepository are ready before any row is bound.
     */
    init {
        AppController.getAppComponent().inject(this)
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position. The per-row visibility changes made in click handlers therefore
     * stay with that row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The id is the position itself, so it changes whenever items shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each created holder looks up all of its child views once in the ProjectViewHolder
     * constructor.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectViewHolder {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.project_adapter_group, parent, false)
        return ProjectViewHolder(view!!)
    }

    /**
     * Fills one row from projectList[position]. A null item or a null projectActivity leaves the
     * holder untouched. Several values are forced non-null here (both activity dates, groupname),
     * so a row missing any of them throws during binding.
     */
    override fun onBindViewHolder(holder: ProjectViewHolder, position: Int) {

        // The file size hint is reset on every bind, before the status branches below decide
        // whether it is visible.
        val str = context.getString(R.string.project_max_file_size_format)
        holder.tv_filesize.text = str

        // This local projectActivity is the row's ProjectDataItem and shadows the field of the
        // same name; the field, a ProjectActivity, is reached below only through
        // this.projectActivity.
        val projectActivity: ProjectDataItem? = projectList?.get(position)
        if(projectActivity != null) {
            val data: ProjectActivity? = projectActivity.projectActivity
            if (data != null) {
                data.moduleId?.let {
                    holder.titleTv.text = it
                }
                data.topicId?.let {
                    holder.contentTv.text = it
                }
                data.activityname?.let { description ->
                    holder.classificationTv.text = "Activity Description: $description"
                }
                // An empty outcome hides the line, and a null one leaves the view as it was.
                data.activityOutCome?.let { proActOutCome ->
                    if(proActOutCome.length > 0){
                        holder.projActOutComeTv.text = "Activity Outcome:  $proActOutCome"
                    }else{
                        holder.projActOutComeTv.visibility = View.GONE
                    }
                }

                /** start date = activitystartdate and end date = activityenddate */
                val startDate = DateTimeUtils.convertFromServerDateToRequestedFormat(
                    data.activitystartdate!!,
                    "MMM, dd yyy hh:mm aa")
                // Both dates are forced non-null, so a missing start or end date throws here; each
                // is reformatted from the server form into the pattern given as the second
                // argument.
                val endDate = DateTimeUtils.convertFromServerDateToRequestedFormat(
                    data.activityenddate!!,
                    "MMM, dd yyy hh:mm aa")
                holder.activtyStartDateTv.text = "Start date : $startDate"
                holder.activtyEndDateTv.text = "End date : $endDate"
                /** Score = scoremark and total  = totalmark */
                var scoreValue = data.scoreMark ?: "-"
                // Example: totalMark 50 with scoreMark null gives "Total score: -/50", while a
                // null totalMark becomes "0" and shows "Total score: 0" whatever the score.
                var totalValue = if (data.totalMark != null) "" + data.totalMark else "0"
                if (totalValue != "0") {
                    holder.classificationValueTv.text = "Total score: $scoreValue/$totalValue"
                } else {
                    holder.classificationValueTv.text = "Total score: 0"
                }

                /** Sets materials adapter  */
                initRecyclerView(holder.recyclerViewMaterials, LinearLayoutManager.VERTICAL, false, false)
                // setMaterialsAdapter replaces the layout manager set by the line above with a
                // vertical one whenever materials exist.
                setMaterialsAdapter(holder, data.materialDetails)

                /** sets your work videos adapter  */
                initRecyclerView(holder.recyclerViewProjectFiles, LinearLayoutManager.HORIZONTAL, true, false)
                // Besides attaching the work adapter, this stores data in the shared
                // projectActivity field, which the status and upload checks below read; it has to
                // stay ahead of them.
                setProjectContentAdapter(holder, data)
                val submitStatus = data.submitStatus
                val gradeStatus: String? = data.gradeStatus
                val submitAction : String? = data.submitAction
                /** gets project group detail data list */
                initRecyclerView(holder.recyclerViewGroupDetails, LinearLayoutManager.VERTICAL, false, true)
                // The group list is attached on every bind, but its panel projectGroupCv only
                // appears when the group count area is tapped.
                setProjectGroupDetailAdapter(holder, data)

                /** Handles show and hide of bottom layout */
                if (positionBottomLayout == position) {
                    // Only the row at positionBottomLayout is shown expanded with the up arrow;
                    // every other row gets the down arrow with both the bottom layout and the
                    // group panel hidden.
                    holder.downArrowIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_up_arrow
                        )
                    )
                    holder.bottomLayoutCv.visibility = View.VISIBLE
                } else {
                    holder.downArrowIv.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_down_arrow
                        )
                    )
                    holder.bottomLayoutCv.visibility = View.GONE
                    holder.projectGroupCv.visibility = View.GONE
                }

                // A click first checks read permission; without it the system permission dialog is
                // requested and nothing is uploaded on that click.
                holder.uploadBtn.setOnClickListener {
                    if (checkPermission()) {
                        // More than two existing items shows the maximum-files warning, e.g. three
                        // uploaded videos block a fourth, while two still allow another upload.
                        if (data.videodetails != null && data.videodetails!!.size > 2) {
                            showDialog();
                        } else {
                            try {
                                // Ties the upload button's enabled state to the progress bar's
                                // focus; if the fragment has no view, the forced unwrap throws and
                                // the exception is printed, and the upload still goes ahead.
                                parentfragment.view!!
                                    .findViewById<ProgressBar>(R.id.loading_progress_bar).onFocusChangeListener =
                                    View.OnFocusChangeListener { v, hasFocus ->
                                        holder.uploadBtn.isEnabled = !hasFocus
                                    }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // The payload carries the action "upload" in both submitAction and
                            // doc_type; see getProjectJsonObject.
                            projectAdapterInterface.azureblobUpload(
                                getProjectJsonObject(
                                    projectActivity,
                                    "upload"
                                )
                            )
                        }
                    } else {
                        requestPermission()
                    }
                }

                // Submitting needs at least one uploaded video; the payload is serialised and
                // wrapped as a request body using the media type in Constants.JSON.
                holder.submitBtn.setOnClickListener(View.OnClickListener {
                    if (!data.videodetails.isNullOrEmpty()) {
                        val json = getProjectJsonObject(projectActivity, "submit").toString()
                        val body: RequestBody = json.toRequestBody(Constants.JSON)
                        projectAdapterInterface.submitVideo(body)
                    } else {
                        val msg = context.resources.getString(R.string.no_video_is_availbale_to_submit)
                        toast(context, msg)
                    }
                })

                // Default visibility of the submit controls from the video list alone; the status
                // branches below overwrite it for most states.
                if(!data.videodetails.isNullOrEmpty()) {
                    holder.submitBtn.visibility = View.VISIBLE
                    holder.submitDesc.visibility = View.VISIBLE
                }else{
                    holder.submitBtn.visibility = View.GONE
                    holder.submitDesc.visibility = View.GONE
                }

                /** Project submit conditions based
                 * */
                if ((submitStatus.equals("notsubmitted") || submitAction.equals("upload")
                            || submitAction.equals("delete")) && !gradeStatus.equals("Evaluated", ignoreCase = true)
                    && this.projectActivity.uploadStatus == 1) {
                    // Yet to submit: reached when the work is not submitted or was last uploaded
                    // or deleted, is not graded (case-insensitive), and this.projectActivity
                    // allows uploads. Upload and submit controls are shown here.
                    holder.statusTv.text = " " + "Yet to submit"
                    holder.submitBtn.text = "Submit"
                    holder.submitBtn.visibility = View.VISIBLE
                    holder.uploadBtn.visibility = View.VISIBLE
                    holder.tv_filesize.visibility = View.VISIBLE
                    holder.submitBtn.isEnabled = true
                    holder.submitBtn.alpha = 1F
                    holder.statusColorLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorRed
                        )
                    )
                    // The landscape_only resource picks tablet icons; phones get the select-style
                    // icons.
                    if (isTablet()) {
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_yet_to_start,
                            0,
                            0,
                            0
                        )
                    } else {
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_gray_select,
                            0,
                            0,
                            0
                        )
                    }
                    // Submit is enabled only when videos exist; on phones the button colour also
                    // marks that state, while tablets keep the layout's background.
                    if (!data.videodetails.isNullOrEmpty()) {
                        holder.submitBtn.isEnabled = true
                        if (!isTablet()) {
                            holder.submitBtn.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.red_btn_bg_pressed_color
                                )
                            )
                        }
                    } else {
                        holder.submitBtn.isEnabled = false
                        if (!isTablet()) {
                            holder.submitBtn.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.light_red
                                )
                            )
                        }
                    }
                    holder.submitDesc.text = ""
                } else if ((submitAction.equals("submit", ignoreCase = true) || submitStatus.equals("ontime") || submitStatus.equals("late"))
                        && gradeStatus.equals("Not Evaluated", ignoreCase = true)
                ) {
                    // Submitted: an action of "submit" (any case) or a status of "ontime" or
                    // "late", with the grade still "Not Evaluated" ignoring case. Example: status
                    // "late", action "upload", grade "not evaluated" lands here, since the first
                    // branch rejects it when uploads are disabled or when the status is not
                    // "notsubmitted" and the action matched no upload/delete case.
                    holder.statusTv.text = " " + "Submitted"
                    holder.submitBtn.text = "Submitted"
                    holder.submitBtn.isEnabled = false
                    holder.submitBtn.visibility = View.GONE
                    holder.uploadBtn.visibility = View.GONE
                    holder.tv_filesize.visibility = View.GONE
                    holder.submitBtn.alpha = .5F
                    holder.statusColorLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.orange3
                        )
                    )
                    holder.submitBtn.isEnabled = false
                    if (isTablet()) {
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_topic_ongoing_hour_glass_tab,
                            0,
                            0,
                            0
                        )
                    } else {
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_orange_select,
                            0,
                            0,
                            0
                        )

                        holder.submitBtn.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.light_red
                            )
                        )
                    }

                    /*Date and Time*/data.submittedOn?.let {
                        // Only a non-null submittedOn fills the description, formatted as "MMM dd,
                        // yyyy"; otherwise submitDesc keeps whatever text it had.
                        val project_submitdate = DateTimeUtils.convertFromServerDateToRequestedFormat(
                                it,
                                "MMM dd, yyyy"
                        );
                        holder.submitDesc.text = "Submitted On  : $project_submitdate"
                    }
                } else if (submitAction.equals("submit") && gradeStatus.equals(
                        "Evaluated",
                        ignoreCase = false
                    )
                ) {
                    // Graded: action exactly "submit" and grade exactly "Evaluated", both
                    // case-sensitive; the comments become the feedback text.
                    holder.feedbackTv.text = data.comments
                    holder.statusTv.text = " " + "Graded"
                    holder.statusColorLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.green
                        )
                    )

                    // When sharing is enabled, the submit button is turned into a Publish button
                    // and its click listener, set earlier in this bind, is replaced with the
                    // publish dialog for this position.
                    if(data.shareContentKey == "enabled"){
                        holder.submitBtn.text = "Publish"
                        holder.submitBtn.visibility = View.VISIBLE
                        holder.submitBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_awesome_share_1,0,0,0)
                        holder.submitBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.blue5))
                        holder.submitBtn.setOnClickListener(View.OnClickListener {
                            showPublishAlertDialog(position)
                        })
                    }else{
                        holder.submitBtn.text = "Submit"
                        holder.submitBtn.visibility = View.GONE
                        holder.submitBtn.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
                        holder.submitBtn.setBackgroundColor(ContextCompat.getColor(context, R.color.light_red))
                    }

                    if (isTablet()) {
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_graded_icon,
                            0,
                            0,
                            0
                        )
                    } else {
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_green_select,
                            0,
                            0,
                            0
                        )
                    }
                    holder.submitDesc.text = ""
                    holder.uploadBtn.visibility = View.GONE
                    holder.tv_filesize.visibility = View.GONE
                    holder.submitBtn.isEnabled = true
                } else {
                    holder.statusTv.text = " " + "Yet to submit"
                    holder.submitBtn.text = "Submit"
                    holder.submitBtn.isEnabled = true
                    holder.submitBtn.visibility = View.VISIBLE
                    holder.uploadBtn.visibility = View.VISIBLE
                    holder.tv_filesize.visibility = View.VISIBLE
                    holder.submitBtn.alpha = 1F
                    holder.statusColorLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorRed
                        )
                    )
                    holder.submitBtn.isEnabled = false
                    if (isTablet()) {
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_yet_to_start,
                            0,
                            0,
                            0
                        )
                    } else {
                        holder.statusTv.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_gray_select,
                            0,
                            0,
                            0
                        )
                        holder.submitBtn.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.light_red
                            )
                        )
                    }
                    holder.submitDesc.text = ""
                }

                /** When upload status in false (will not allow any uploading
                 * */

                val uploadStatus = this.projectActivity.uploadStatus
                val uploadColor: Int
                // Any uploadStatus other than 1 (including 0 or negative values) uses the upload
                // colour as a disabled look; 1 uses black. The same colour tints the add icon
                // below.
                if (uploadStatus != 1) {
                    uploadColor = ContextCompat.getColor(context, R.color.upload)
                } else {
                    uploadColor = ContextCompat.getColor(context, R.color.black)
                }

                // Uploads stay possible only when the row's activity has uploadStatus 1.
                holder.uploadBtn.isEnabled = this.projectActivity.uploadStatus == 1
                // The casts require uploadFrameLayout to be a FrameLayout and btn_fileUpload a
                // Button in the layout; any other type throws ClassCastException.
                if (this.projectActivity.uploadStatus != 1) {
                    (holder.uploadBtn as FrameLayout).foregroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.upload
                        )
                    )
                    (holder.uploadBtn1 as Button).setTextColor(ContextCompat.getColor(context, R.color.grey35))
                } else {
                    (holder.uploadBtn as FrameLayout).foregroundTintList = (ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    ))
                    (holder.uploadBtn1 as Button).setTextColor(ContextCompat.getColor(context,
                        R.color.black))
                }
                // mutate gives this row its own drawable state, so tinting it does not change the
                // same icon drawn in other rows.
                val icon = ContextCompat.getDrawable(context, R.drawable.icon_material_add)
                if(icon != null) {
                    val wrappedDrawable = DrawableCompat.wrap(icon).mutate()
                    DrawableCompat.setTint(wrappedDrawable, uploadColor)
                    (holder.uploadBtn1 as Button).setCompoundDrawablesRelativeWithIntrinsicBounds(wrappedDrawable, null, null, null)
                }
                // The card tap collapses the group panel first, then toggles the bottom layout.
                // The captured position is the one at bind time.
                holder.cvContentlayout.setOnClickListener(View.OnClickListener {
                    if (holder.projectGroupCv.visibility == View.VISIBLE) {
                        holder.projectGroupCv.visibility = View.GONE
                    }
                    if (holder.bottomLayoutCv.visibility == View.VISIBLE) {
                        // Collapsing clears the expanded position, so the next rebind keeps this
                        // row closed.
                        positionBottomLayout = -1
                        holder.bottomLayoutCv.visibility = View.GONE
                        holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow))
                    } else {
                        // Expanding records this position and, after the refresh at the end of
                        // this block, every other row rebinds collapsed.
                        positionBottomLayout = position
                        holder.bottomLayoutCv.visibility = View.VISIBLE
                        holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_up_arrow))
                        // For graded work the feedback block shows only when comments are
                        // non-empty; comments are forced non-null here, so a graded item with null
                        // comments throws on expand.
                        if (submitAction.equals("submit") && gradeStatus.equals("Evaluated", ignoreCase = false)) {
                            if(data.comments!!.length>0) {
                                holder.feedbackContainer.visibility = View.VISIBLE
                                holder.uploadContainer.visibility = View.VISIBLE
                            } else{
                                holder.feedbackContainer.visibility = View.GONE
                                holder.uploadContainer.visibility = View.VISIBLE
                            }
                        } else{
                            holder.feedbackContainer.visibility = View.GONE
                            holder.uploadContainer.visibility = View.VISIBLE
                        }
                        // Rebinds every row so that positionBottomLayout is applied everywhere,
                        // which closes any row expanded earlier.
                        notifyDataSetChanged()
                    }
                })

                /** Assessment report visibility set */
                if (!data.assesmentReports.isNullOrEmpty()) {
                    // A missing or empty report list hides the report button but leaves its
                    // layout's visibility as it was.
                    holder.assesmentReportLayout.visibility = View.VISIBLE
                } else {
                    holder.assesmentReportBtn.visibility = View.GONE
                }

                /** Assessment report file type changes with icon */
                val docType = data.assesmentReports
                // Only the first report's docType picks the icon: text containing "pdf" gives the
                // PDF icon, "jpg" or "image" the image icon, and anything else keeps the layout
                // default.
                if (docType != null) {
                    if (docType.isNotEmpty()) {
                        val doctype1 = data.assesmentReports!![0]?.docType!!
                        if (doctype1.contains("pdf")) {
                            holder.assesmentReportBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_pdf_format, 0,0,0)
                        } else if (doctype1.contains("jpg") || doctype1.contains("image")) {
                            holder.assesmentReportBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_image_format,
                                0,0,0)
                        }
                    }
                }

                /** Assessment report attached to click event */
                holder.assesmentReportBtn.setOnClickListener(View.OnClickListener {
                    // Debounce example: a tap at 5000 ms after the last accepted tap at 4400 ms
                    // gives 600, below 1000, and is ignored.
                    if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                        return@OnClickListener
                    }
                    lastTimeClicked = SystemClock.elapsedRealtime()
                    // The report list is read again at click time and only the first report is
                    // opened, with its docType and imageUrl both forced non-null.
                    val docType = data.assesmentReports
                    if (docType != null && docType.isNotEmpty()) {
                        val doctype = data.assesmentReports!![0]?.docType!!
                        val assesmentUrl = data.assesmentReports!![0]?.imageUrl!!
                        val from = context.resources.getString(R.string.assessment_report)
                        // Opening is delegated to PerformRepository, with the assessment report
                        // label as the source title.
                        performRepository.showDigitalContent(
                                from, doctype, assesmentUrl, context, true, false)
                    } else {
                        val msg = context.resources.getString(R.string.assessment_report_not_available)
                        toast(context, msg)
                    }
                })
                // The group count area shows the group panel in place of the bottom layout,
                // without changing positionBottomLayout, so a later rebind can reopen the bottom
                // layout of the expanded row.
                holder.projectGroupCount.setOnClickListener(View.OnClickListener {
                    if (holder.bottomLayoutCv.visibility == View.VISIBLE) {
                        holder.bottomLayoutCv.visibility = View.GONE
                        holder.downArrowIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_down_arrow))
                    }
                    if (holder.projectGroupCv.visibility == View.VISIBLE) {
                        holder.projectGroupCv.visibility = View.GONE
                    } else {
                        holder.projectGroupCv.visibility = View.VISIBLE
                    }
                })

                // groupname is forced non-null, so a row without a group name throws here.
                holder.groupNameTv.text = data.groupname!!
                val groupCount = data.groupDetails?.size
                // Example: group "Alpha" with three members shows "Alpha(3)"; a null member list
                // prints "null" as the count.
                holder.groupCountTv.text = "${data.groupname}($groupCount)"
            }
        }
    }


    /**
     * projectList is forced non-null, so setAdapterData has to run before the RecyclerView asks
     * for the count.
     */
    override fun getItemCount(): Int {
        return projectList!!.size
    }

    /**
     * Only swaps the list reference; observers are not notified, so the caller has to trigger a
     * refresh for the rows to change.
     */
    fun setAdapterData(list: List<ProjectDataItem?>?) {
        this.projectList = list
    }

    /**
     * Builds a non-cancelable publish dialog for the item at position; only the close icon
     * dismisses it.
     */
    fun showPublishAlertDialog(position: Int) {

        val inflater = LayoutInflater.from(context)
        val dialogView: View = inflater.inflate(R.layout.alert_publish, null)
        val shareIv: ImageView = dialogView.findViewById(R.id.imageView1)
        val linkedInIv: ImageView = dialogView.findViewById(R.id.imageView2)
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)

        val alertDialog: AlertDialog = dialogBuilder.create()
        val closeBtn: AppCompatImageButton = dialogView.findViewById(R.id.cancelIcon)
        closeBtn.setOnClickListener(){
            alertDialog.dismiss()
        }

        // Looked up again from projectList, so the position must still be valid when the dialog
        // opens.
        val projectAct: ProjectDataItem? = projectList?.get(position)

        // A tap on the share icon only turns off its own clickability.
        shareIv.setOnClickListener{
            shareIv.isClickable = false
        }

        if(projectAct != null) {
            val linkedInUrl1 = projectAct.publishLinkedInUrl
            // The LinkedIn icon opens the item's publishLinkedInUrl and gets no click handler when
            // that URL is null.
            if(linkedInUrl1 != null){
                linkedInIv.setOnClickListener{
                    redirectToUrl(linkedInUrl1)
                }
            }

        }
        alertDialog.show();
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW for it, starting it from the adapter's
     * context.
     */
    private fun redirectToUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    /** set orientation of recycler views
     * @param:recyclerView
     * @return:void
     * */

    private fun initRecyclerView(recyclerView: RecyclerView, mScrollDirection: Int, isReverseLayout: Boolean, isLearners: Boolean) {
        // For non-learner lists both arguments after the view are ignored: tablets get a reversed
        // vertical list and phones a reversed horizontal one. For learner lists tablets still get
        // reversed vertical, while phones use mScrollDirection without reversing; isReverseLayout
        // is never read.
        if(!isLearners) {
            if (isTablet()) {
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
                recyclerView.isNestedScrollingEnabled = true
            } else {
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
                recyclerView.isNestedScrollingEnabled = true
            }
        }else{
            if (isTablet()) {
                recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
                recyclerView.isNestedScrollingEnabled = true
            } else {
                recyclerView.layoutManager = LinearLayoutManager(context, mScrollDirection, false)
                recyclerView.isNestedScrollingEnabled = true
            }
        }
    }

    /** sets materials of Project content
     * @param:view, projectContentMaterial
     * @return:void
     * */
    private fun setMaterialsAdapter(
            holder: ProjectViewHolder,
            materials: List<ProjectMaterialItem?>?
    ) {
        // With materials the heading shows the count, e.g. three materials give the heading text
        // followed by "(3)", and a fresh vertical, non-reversed adapter is attached; with none the
        // heading is hidden.
        if (materials != null && materials.isNotEmpty()) {
            val txt = context.resources.getString(R.string.materials_of_activity) + "(" + materials.size + ")"
            holder.materialsTv.text = txt
            holder.materialsTv.visibility = View.VISIBLE
            val materealsLayoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            holder.recyclerViewMaterials.layoutManager = materealsLayoutManager
            val materialsAdapter = ProjectMaterialAdaper(context, materials)
            holder.recyclerViewMaterials.adapter = materialsAdapter
            materialsAdapter.notifyDataSetChanged()
        } else {
            holder.materialsTv.visibility = View.GONE
        }
    }

    /**
     * @param:view, projectContent
     * @return:void
     * */

    private fun setProjectContentAdapter(
            holder: ProjectViewHolder,
            projectContent: ProjectActivity
    ) {
        // Stores the activity in the shared field before anything else, even when it has no
        // videos.
        this.projectActivity = projectContent
        // sets adapter for loading content
        if (!projectContent.videodetails.isNullOrEmpty()) {
            // The work list gets a new adapter only when videos exist; otherwise just the "your
            // work" label is set and the list keeps any adapter it already had.
            val projectFilesAdapter = ProjectContentAdapter(context, projectContent, projectAdapterInterface, sessionManager, cryptoJs)
            holder.recyclerViewProjectFiles.adapter = projectFilesAdapter
            projectFilesAdapter.notifyDataSetChanged()
        } else {
            holder.yourworkTv.text = context.resources.getString(R.string.your)
        }
    }

    /**
     * @param:view, projectGroupDetail
     * @return:void
     * */
    private fun setProjectGroupDetailAdapter(
            holder: ProjectViewHolder,
            projectContent: ProjectActivity?
    ) {
        // Attaches a group member adapter only for a non-null, non-empty group list.
        if (projectContent?.groupDetails != null) {
            if (projectContent.groupDetails!!.isNotEmpty()) {
                val projectGroupAdapter = ProjectGroupDetailAdapter(projectContent.groupDetails)
                holder.recyclerViewGroupDetails.adapter = projectGroupAdapter
                projectGroupAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Looks up every child view of the row once, when the holder is created.
     */
    inner class ProjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerViewMaterials: RecyclerView = itemView.findViewById(R.id.rv_materials)
        val recyclerViewProjectFiles: RecyclerView = itemView.findViewById(R.id.rv_projectfiles)
        val recyclerViewGroupDetails: RecyclerView = itemView.findViewById(R.id.rv_projectgroup)
        val statusTv: AppCompatTextView = itemView.findViewById(R.id.tv_graded)
        val titleTv: AppCompatTextView = itemView.findViewById(R.id.tv_tittle)
        val contentTv: AppCompatTextView = itemView.findViewById(R.id.tv_content)
        val activtyStartDateTv: AppCompatTextView = itemView.findViewById(R.id.tv_activitystartdate)
        val activtyEndDateTv: AppCompatTextView = itemView.findViewById(R.id.tv_activityenddate)
        val classificationTv: AppCompatTextView = itemView.findViewById(R.id.tv_classfication)
        val classificationValueTv: AppCompatTextView = itemView.findViewById(R.id.tv_classfication_value)
        val projActOutComeTv: AppCompatTextView = itemView.findViewById(R.id.tv_proj_outcome)
        val materialsTv: AppCompatTextView = itemView.findViewById(R.id.tv_materials)
        val yourworkTv: AppCompatTextView = itemView.findViewById(R.id.tv_projectfiles)
        val cvContentlayout: CardView = itemView.findViewById(R.id.cv_contentlayout)
        val bottomLayoutCv: ConstraintLayout = itemView.findViewById(R.id.cv_bottomlayout)
        val statusColorLayout: AppCompatTextView = itemView.findViewById(R.id.tv_colorstatus)
        val projectGroupCv: ConstraintLayout = itemView.findViewById(R.id.cv_group_layout)
        val projectGroupCount: ConstraintLayout = itemView.findViewById(R.id.project_group_count)
        val downArrowIv: AppCompatImageButton = itemView.findViewById(R.id.iv_down_arrow)
        /**
         * Typed as plain View; the binding code casts it to FrameLayout for its foreground tint,
         * and the next one to Button.
         */
        val uploadBtn: View = itemView.findViewById(R.id.uploadFrameLayout)
        val uploadBtn1: View = itemView.findViewById(R.id.btn_fileUpload)
        val submitBtn: AppCompatButton = itemView.findViewById(R.id.btn_submit)
        val submitDesc: AppCompatTextView = itemView.findViewById(R.id.tv_submitdate)
        val feedbackTv: AppCompatTextView = itemView.findViewById(R.id.tv_feedbackContent)
        val assesmentReportBtn: AppCompatButton = itemView.findViewById(R.id.btn_assesmentreport)
        val assesmentReportLayout: FrameLayout = itemView.findViewById(R.id.btn_assesmentreportLayout)
        val uploadContainer: ConstraintLayout = itemView.findViewById(R.id.constraint2)
        val feedbackContainer: ConstraintLayout = itemView.findViewById(R.id.constraint3)
        val projectGroupIv: AppCompatImageView = itemView.findViewById(R.id.iv_projectgroup)
        val groupNameTv: AppCompatTextView = itemView.findViewById(R.id.tv_groupname)
        val groupCountTv: AppCompatTextView = itemView.findViewById(R.id.tv_groupcount)
        val tv_filesize: AppCompatTextView = itemView.findViewById(R.id.tv_filesize)
    }

    /**
     * Warning shown when an upload is refused because more than two files already exist.
     */
    private fun showDialog() {
        CustomAlertDialog(context, CustomAlertDialog.WARNING_TYPE).setTitleText("")
            .setContentText(context.resources.getString(R.string.you_are_allowed_only_to_upload_a_maximum_of_files)).show()
    }

    /**
     * Reports granted only when the first permission in readImagePermission is granted; an empty
     * array or an exception gives false.
     */
    private fun checkPermission(): Boolean {
        try {
            if (readImagePermission.isNotEmpty()) {
                val result = ContextCompat.checkSelfPermission(
                    context,
                    readImagePermission[0]
                )
                return result == PackageManager.PERMISSION_GRANTED
            }
        } catch (e: Exception) {
            Commons.printException(e);
        }
        return false
    }

    /**
     * Requires the context to be an Activity; otherwise the cast throws and is logged. The result
     * arrives in the activity's onRequestPermissionsResult with request code 1.
     */
    private fun requestPermission() {
        try {
            ActivityCompat.requestPermissions(
                    context as Activity,
                    readImagePermission,
                    1
            )
        } catch (e: Exception) {
            Commons.printException(e);
        }
    }

    /**
     * Builds the upload/submit payload for one item. The item, its activity, both dates, the
     * session user id and the project id are forced non-null; a null throws NullPointerException,
     * which the JSONException catch does not handle.
     */
    private fun getProjectJsonObject(
        projectDataItem: ProjectDataItem?,
        submit_action: String
    ): JSONObject {
        val pro: ProjectActivity = projectDataItem?.projectActivity!!
        val jsonQuery = JSONObject()
        try {
            val activitystartdate: String = pro.activitystartdate!!;
            val  activityenddate: String = pro.activityenddate!!;
            // Pattern handed to DateTimeUtils.checkIsOnTime along with the activity's start and
            // end dates; a true result marks the submission "ontime", anything else "late".
            val dateTimeStatus = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
            val submittedStatus: String =
                if((DateTimeUtils.checkIsOnTime(activitystartdate,activityenddate,dateTimeStatus)))
                    "ontime"
                else "late"
            // The user id and the project id are both passed through cryptoJs.encrypt before being
            // put in the payload; course, module and topic ids go in as they are.
            val encryptedText = cryptoJs.encrypt(sessionManager.userId!!);
            jsonQuery.put("user_id", encryptedText);
            jsonQuery.put("course_id", pro.courseId);
            jsonQuery.put("module_id", pro.moduleId);
            jsonQuery.put("topic_id", pro.topicId);
            jsonQuery.put("object_id", cryptoJs.encrypt(pro.projectId!!));
            jsonQuery.put("submit_status", submittedStatus);
            jsonQuery.put("total_mark", pro.totalMark);
            jsonQuery.put("submitType", "project");
            // The same action string is sent as both submitAction and doc_type, e.g. "upload" or
            // "submit".
            jsonQuery.put("submitAction", submit_action);
            jsonQuery.put("doc_type", submit_action);
        } catch (e: JSONException) {
            e.printStackTrace();
        }
        return jsonQuery;
    }

    /**
     * The landscape_only boolean resource serves as the tablet flag for icons, colours and layout
     * managers.
     */
    private fun isTablet(): Boolean {
        return context.resources.getBoolean(R.bool.landscape_only)
    }

}
