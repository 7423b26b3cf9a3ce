/*
 * Shows the posts of one discussion topic as cards in a RecyclerView, with a like toggle and a
 * comment dialog on each card. setAdapterData stores the DFTopicData whose posts list drives both
 * the item count and every bind, so it must be called before the list lays out its rows.
 * onBindViewHolder fills a card from the PostsItem at its position and wires the like and comment
 * clicks. A like updates the card and the post object in place, then hands a JSON body to
 * DFTopicOnclick.likeEvent. A comment opens a DFCommentDialog only when
 * DateTimeUtils.checkIsOnTime accepts the course batch dates, and shows an alert otherwise.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.remote.model.DFTopicData
import com.valrolor.collegeconnect.remote.model.PostsItem
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.views.interfaces.DFTopicOnclick
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class DFTopicAdapter(
    private val context: Context,
    private val dfTopicOnclick: DFTopicOnclick,
    private val courseDetailsItem: CourseDetailsItemm,
    private val moduleName: String?
) : RecyclerView.Adapter<DFTopicAdapter.DFTopicViewHolder>() {

    /**
     * Set only by setAdapterData; its posts list sizes the list and feeds each row, and its title
     * appears on the first row.
     */
    private var dfTopicData: DFTopicData? = null
    /**
     * Holds the most recently inflated row, overwritten by each onCreateViewHolder call.
     */
    private var view: View? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DFTopicViewHolder {
        view = LayoutInflater.from(
            parent.context
        ).inflate(
            R.layout.dftopic_adapter,
            parent, false
        )
        return DFTopicViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: DFTopicViewHolder, position: Int) {
        // The position indexes the same posts list that getItemCount measures.
        val postDataItem = dfTopicData?.posts?.get(position)
        postDataItem?.user?.username?.let {
            holder.threadTitleTv.text = it
            // The avatar text is the username's first character, so a name starting with "R" shows
            // "R".
            holder.topicImageTv.text = it.substring(0, 1)
        }
        // The server timestamp is reformatted by DateTimeUtils into the display pattern given
        // here.
        val dateTime = DateTimeUtils.convertFromServerDateToRequestedFormat(
            postDataItem?.timestampISO!!, "MMM, dd yyy hh:mm aa"
        )

        holder.postedDateTv.text = dateTime
        postDataItem!!.content?.let {
            // The content is HTML; compact mode parses it into styled text with single line breaks
            // between block elements.
            holder.postTv.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
        }
        // A deleted value of null or 0 shows the card and 1 hides it. Any other value leaves the
        // visibility the recycled holder already had.
        if (postDataItem.deleted == null || postDataItem.deleted == 0) {
            holder.cv_contentlayout.visibility = View.VISIBLE
        } else if (postDataItem.deleted != null && postDataItem.deleted == 1) {
            holder.cv_contentlayout.visibility = View.GONE
        }
        // This content is overwritten by the position check below: row 0 shows the topic title
        // there and every other row hides the view.
        postDataItem!!.content?.let {
            holder.postTvv.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
        }
        // The first post also shows the topic title
        if (position == 0) {
            holder.postTvv.visibility = View.VISIBLE
            holder.postTvv.text = dfTopicData?.title
        } else
            holder.postTvv.visibility = View.GONE

        // The count appears only when positive, so 3 bookmarks gives "Like(3)" while null or 0
        // gives "Like".
        if (postDataItem.bookmarks != null && postDataItem.bookmarks!! > 0) {
            holder.likeTv.text = "Like(${postDataItem.bookmarks})"
        } else {
            holder.likeTv.text = "Like"
        }

        // Posts whose toPid is above zero hide their comment area, and a toPid of zero or less
        // shows it.
        if (postDataItem.toPid!! > 0) {
            holder.constraintLayoutComments.visibility = View.GONE
        } else {
            holder.constraintLayoutComments.visibility = View.VISIBLE
        }

        // The icon is black when bookmarked is true and grey when false; a null value leaves the
        // tint the recycled holder already had.
        postDataItem.bookmarked?.let {
            if (it) {
                holder.likeIv.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.black
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
            } else {
                holder.likeIv.setColorFilter(
                    ContextCompat.getColor(
                        context, R.color.grey
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
            }
        }

        // The text and the icon both run the same toggle on the post captured by this bind;
        // rebinding the holder replaces both listeners.
        holder.likeTv.setOnClickListener {
            postLike(holder, postDataItem)
        }
        holder.likeIv.setOnClickListener {
            postLike(holder, postDataItem)
        }

        holder.constraintLayoutComments.setOnClickListener {
            // Only row 0 opens the dialog as a comment on the thread itself.
            showCommentDialog(postDataItem, if (position == 0) true else false)
        }
    }

    override fun getItemCount(): Int {
        return dfTopicData?.posts?.size!!
    }

    /**
     * Replaces the data and closes any open comment dialog, its progress bar first. No change
     * notification is sent here, so rows redraw only when the caller notifies the adapter.
     */
    fun setAdapterData(dfTopicData: DFTopicData?) {
        this.dfTopicData = dfTopicData!!
        if (dfCommentDialog != null) {
            if (dfCommentDialog!!.isShowing) {
                dfCommentDialog!!.dismissProgressBar()
                dfCommentDialog!!.dismiss()
            }
        }
    }

    /**
     * Looks up each child view once per inflated row so binds can reuse the references.
     */
    inner class DFTopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val threadTitleTv: AppCompatTextView = itemView.findViewById(R.id.tv_tittle)
        val postedDateTv: AppCompatTextView = itemView.findViewById(R.id.tv_content_1)
        val postTv: AppCompatTextView = itemView.findViewById(R.id.tv_content_2)
        val postTvv: AppCompatTextView = itemView.findViewById(R.id.tv_content_3)
        val likeTv: AppCompatTextView = itemView.findViewById(R.id.tv_like)
        val likeIv: AppCompatImageView = itemView.findViewById(R.id.iv_like)
        val commentTv: AppCompatTextView = itemView.findViewById(R.id.tv_comment)
        val commentIv: AppCompatImageView = itemView.findViewById(R.id.iv_comment)
        val constraintLayoutComments: ConstraintLayout = itemView.findViewById(R.id.constraintLayoutComments)
        val parentLayout: ConstraintLayout = itemView.findViewById(R.id.parentLayout)
        val topicImageTv: AppCompatTextView = itemView.findViewById(R.id.tv_topicimage)
        val cv_contentlayout: CardView = itemView.findViewById(R.id.cv_contentlayout)
    }

    /**
     * The dialog most recently created by showCommentDialog, kept so setAdapterData can close it.
     */
    private var dfCommentDialog: DFCommentDialog? = null

    private fun showCommentDialog(postDataItem: PostsItem?, isCommentForThread: Boolean) {

        // Both batch dates must be present; they are checked using an ISO-style UTC timestamp
        // pattern.
        val batchStartDate = courseDetailsItem.batchStartDate!!
        val batchEndDate = courseDetailsItem.batchEndDate!!

        if (DateTimeUtils.checkIsOnTime(batchStartDate, batchEndDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")) {

            // Each call builds a new dialog and replaces the stored reference. The dialog receives
            // the course id and name, the module name, the post and the whole topic.
            dfCommentDialog = DFCommentDialog(
                context,
                dfTopicOnclick,
                courseDetailsItem.courseId,
                courseDetailsItem.courseName,
                moduleName,
                postDataItem,
                dfTopicData, isCommentForThread
            )

            if (!dfCommentDialog!!.isShowing) {
                // It is made non-cancelable, so back presses and outside taps do not close it.
                dfCommentDialog?.setCancelable(false)
                dfCommentDialog?.show()
            }

        } else {
            showAlertFailure()
        }
    }

    /**
     * Toggles the like state optimistically: the label, the tint and the post object change before
     * likeEvent is called. If bookmarked is null, nothing happens.
     */
    private fun postLike(holder: DFTopicViewHolder, postDataItem: PostsItem?) {
        if (postDataItem != null) {
            postDataItem.bookmarked?.let {
                if (it) {
                    // Unlike example: 5 bookmarks shows "Like(4)". A count of 1 shows "Like(0)"
                    // until the next bind turns it into "Like".
                    if (postDataItem.bookmarks != null && postDataItem.bookmarks!! > 0)
                        holder.likeTv.text = "Like(${postDataItem.bookmarks!! - 1})"
                    else
                        holder.likeTv.text = "Like"
                    holder.likeIv.setColorFilter(
                        ContextCompat.getColor(
                            context, R.color.grey
                        ), android.graphics.PorterDuff.Mode.SRC_IN
                    )

                    postDataItem.bookmarked = false
                    // The stored count drops by one but never goes below zero, and a null count
                    // stays null.
                    postDataItem.bookmarks = postDataItem.bookmarks?.let { b -> if (b > 0) b - 1 else b }
                    dfTopicOnclick.likeEvent(
                        false, getParamsForLike(false, postDataItem.uid!!, postDataItem.pid!!)

                    )

                } else {
                    // Like example: 4 bookmarks shows "Like(5)", and a null or zero count shows
                    // "Like(1)".
                    if (postDataItem.bookmarks != null && postDataItem.bookmarks!! > 0)
                        holder.likeTv.text = "Like(${postDataItem.bookmarks!! + 1})"
                    else
                        holder.likeTv.text = "Like(1)"
                    holder.likeIv.setColorFilter(
                        ContextCompat.getColor(
                            context, R.color.black
                        ), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                    postDataItem.bookmarked = true
                    // A null or zero count becomes 1, and any positive count goes up by one.
                    postDataItem.bookmarks = (postDataItem.bookmarks ?: 0).let { b -> if (b > 0) b + 1 else 1 }
                    dfTopicOnclick.likeEvent(
                        true, getParamsForLike(true, postDataItem.uid!!, postDataItem.pid!!)

                    )

                }
            }


        }
    }

    /**
     * Builds a body such as {"uid":7,"pid":"12"}, with uid as a number and pid as a string.
     * "flag":"bookmark" is added only for a like, so an unlike sends no flag.
     */
    private fun getParamsForLike(isLike: Boolean, uid: Int, pid: Int): RequestBody {
        val jsonParams =  JSONObject()
        try {
            jsonParams.put("uid", uid)
            jsonParams.put("pid", "${pid}")
            if (isLike) jsonParams.put("flag", "bookmark")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Log.e("RegisterParams : ",jsonParams.toString())
        // The JSON text is wrapped as a RequestBody with the media type from Constants.JSON.
        return jsonParams.toString().toRequestBody(
            Constants.JSON
        )
    }

    private fun showAlertFailure() {
        // Shown when the batch-date check fails; its confirm button only dismisses the alert.
        CustomAlertDialog(context, CustomAlertDialog.NORMAL_TYPE)
            .setTitleText("Post Comment")
            .setContentText("Batch end date expired!!")
            .setConfirmText("Ok")
            .setConfirmClickListener { alertDialog ->
                alertDialog.dismiss()
            }.show()
    }


}
