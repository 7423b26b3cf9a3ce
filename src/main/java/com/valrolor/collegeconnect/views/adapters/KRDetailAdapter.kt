/*
 * Binds a list of KRDataItem records into cards that show a thumbnail chosen by format, the
 * filename, domain and area of interest, and opens the tapped resource through PerformRepository.
 * setAdapterData supplies the list, and getItemCount and onBindViewHolder read it. The list must
 * be set before the RecyclerView asks for a count, because getItemCount force-unwraps it. The init
 * block injects the dependencies, so they are ready before any bind. Thumbnail URLs get the
 * session's SAS token appended, and one shared timestamp throttles taps across every card.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.KRDataItem
import com.valrolor.collegeconnect.repository.PerformRepository
import com.valrolor.collegeconnect.utils.DateTimeUtils
import javax.inject.Inject

class KRDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<KRDetailAdapter.KRDetailViewHolder>() {

    /**
     * Null until setAdapterData is called; getItemCount and onBindViewHolder both read it.
     */
    private var krDataItemList: List<KRDataItem>? = null
    /**
     * elapsedRealtime of the last accepted tap, shared by all cards, so a tap on one card blocks
     * taps on every other card for defaultInterval.
     */
    private var lastTimeClicked: Long = 0

    @Inject
    lateinit var performRepository: PerformRepository

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Holds only the most recently inflated row; each holder keeps its own itemView.
     */
    private var view: View? = null
    /**
     * Milliseconds. With taps at 5000 and 5800, the second is ignored because 800 < 1000; a tap at
     * 6000 is accepted because 1000 is not < 1000.
     */
    private var defaultInterval: Int = 1000

    init {
        // Fills both lateinit fields. Reading either field before this runs would throw
        // UninitializedPropertyAccessException, and binding reads sessionManager while clicks read
        // performRepository.
        AppController.getAppComponent().inject(this)
    }

    /**
     * Looks up the row's views once per inflation, so rebinding a recycled row does no
     * findViewById calls.
     */
    inner class KRDetailViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val resourceIv: AppCompatImageView = itemView.findViewById(R.id.iv_activity)
        val title: AppCompatTextView = itemView.findViewById(R.id.tv_tittle)
        val content1: AppCompatTextView = itemView.findViewById(R.id.tv_content)
        val content2: AppCompatTextView = itemView.findViewById(R.id.tv_content2)
        val content3: AppCompatTextView = itemView.findViewById(R.id.tv_content3)
        val parentLayout: CardView = itemView.findViewById(R.id.cv_contentlayout)
        /**
         * Every thumbnail path hides this bar, either from a Glide callback or directly when no
         * listener is attached.
         */
        val progressBar : ProgressBar = itemView.findViewById(R.id.thumbnailProgressBar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KRDetailViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        view = LayoutInflater.from(parent.context).inflate(
            R.layout.krdetail_adapter,
            parent, false
        )
        return KRDetailViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: KRDetailViewHolder, position: Int) {
        val dataItem = krDataItemList?.get(position)
        //Load Thumbnail Image (If available)
        dataItem?.thumbnail?.let { thumnail ->
            val imgURL = "$thumnail?"+sessionManager.sasToken
            // Matching here is case-sensitive, so "JPG" falls to the else branch while "PDF" has
            // its own label; only the placeholder drawable differs between the three loading
            // branches.
            when(dataItem.formate) {
                "mp4", "avi", "video", "" -> {
                    Glide.with(context)
                        .load(imgURL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_resourse_play)
                        .listener(object : RequestListener<Drawable>{
                            // Returning false in both callbacks leaves Glide's own handling in
                            // place; the listener only hides the progress bar.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                holder.progressBar.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                holder.progressBar.visibility = View.GONE
                                return false
                            }
                        }
                        )
                        .into(holder.resourceIv)
                }
                "jpg", "jpeg", "png" -> {
                    Glide.with(context)
                        .load(imgURL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_resource_image)
                        .listener(object : RequestListener<Drawable>{
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                holder.progressBar.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                holder.progressBar.visibility = View.GONE
                                return false
                            }
                        }
                        )
                        .into(holder.resourceIv)
                }
                "pdf", "PDF" -> {
                    Glide.with(context)
                        .load(imgURL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_resource_pdf)
                        .listener(object : RequestListener<Drawable>{
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                holder.progressBar.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                holder.progressBar.visibility = View.GONE
                                return false
                            }
                        }
                        )
                        .into(holder.resourceIv)
                }
                else -> {
                    Glide.with(context)
                        .load("")
                        .into(holder.resourceIv)
                    // No listener is attached in this branch, so the bar is hidden at once instead
                    // of waiting for a callback.
                    holder.progressBar.visibility = View.GONE
                }
            }
        } ?: run {
            // Holders are recycled, so clearing stops a previous item's thumbnail from staying on
            // a row whose item has none.
            Glide.with(context).clear(holder.resourceIv)
            holder.progressBar.visibility = View.GONE
        }

        //Title
        dataItem?.filename?.let {
            holder.title.text = it
        }

        //Domain
        dataItem?.domain?.let {
           holder.content1.text = it
        }

        //Area of interest
        dataItem?.areaOfInterest?.let {
            holder.content2.text = it
        }

        //Uploaded date
        dataItem?.createdOn?.let {
            holder.content3.text = DateTimeUtils.convertFromServerDateToRequestedFormat(
                it,
                "MMM, dd yyy hh:mm aa")
        }
        // Hidden on every bind, whatever createdOn holds.
        holder.content3.visibility = View.GONE

        // The listener captures this bind's dataItem and is replaced on each bind, so a recycled
        // card opens its current item. dataItem and its url are force-unwrapped below, so an item
        // with a null url throws when tapped.
        holder.parentLayout.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                return@setOnClickListener
            }
            // Recorded before the format checks, so even a tap that ends in the unsupported toast
            // starts the throttle window.
            lastTimeClicked = SystemClock.elapsedRealtime()
            // Stays null when the extension is unsupported, which skips the viewer call.
            var action: String? = null

            //Get the file format of resource and pass the "resourceType" to viewer accordingly
            val url = dataItem!!.url!!
            
            Log.v("YourTag", "dataItem.url: $url")
            
            // A recognised formate only gates this branch. The viewer type is then chosen from the
            // URL's extension, which is matched case-insensitively, not from formate.
            if (listOf("pdf", "jpeg", "jpg", "png", "mp4", "avi", "video").contains(dataItem.formate?.lowercase())) {
                val ext = url.substring(url.lastIndexOf(".") + 1, url.length).lowercase()

                // For example, formate "video" with a URL ending ".mp4" opens the video viewer;
                // formate "pdf" with a URL ending ".png" opens the image viewer.
                when (ext) {
                    "pdf" -> action = "pdf"
                    "jpeg", "png", "jpg" -> action = "image"
                    "avi", "mp4" -> action = "video"
                    else -> Toast.makeText(context, "Unsupported document format.", Toast.LENGTH_SHORT).show()
                }
                if (action != null) {
                    // The knowledge_resource string is passed as the viewer's title argument,
                    // together with the chosen action and the raw url.
                    performRepository.showDigitalContent(context.resources.getString(R.string.knowledge_resource), action, url, context, true, false)
                }
            } else {
                // Reached when formate is null or not in the list; a null formate stays null after
                // lowercase and falls to the toast.
                when (dataItem.formate?.lowercase()) {
                    "" -> {
                        val ext = url.substring(url.lastIndexOf(".") + 1, url.length).lowercase()
                        // With an empty formate only pdf and image extensions open; "mp4" and
                        // "avi" reach the toast here, unlike the branch above.
                        when (ext) {
                            "pdf" -> action = "pdf"
                            "jpeg", "png", "jpg" -> action = "image"
                            else -> Toast.makeText(context, "Unsupported document format.", Toast.LENGTH_SHORT).show()
                        }
                        if (action != null) {
                            performRepository.showDigitalContent(context.resources.getString(R.string.knowledge_resource), action, url, context, true, false)
                        }
                    }
                    else -> Toast.makeText(context, "Unsupported document format.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Throws if setAdapterData was never called or was last given null.
        return krDataItemList!!.size
    }

    fun setAdapterData(krDataItemList: List<KRDataItem>?) {
        // Only swaps the reference; the caller must notify the adapter afterwards for the
        // RecyclerView to redraw.
        this.krDataItemList = krDataItemList
    }
}
