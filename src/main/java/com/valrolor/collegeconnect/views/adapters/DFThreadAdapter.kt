/*
 * Lists discussion forum threads in a `RecyclerView` and lets them be searched by title.
 * `setAdapterData` keeps the full list in `threadTopics`. Rows come from `filtThreadTopics`, which
 * only the filter's `publishResults` sets, so a filter run after `setAdapterData` is needed before
 * any row appears; an empty query shows every topic. Each row shows the title, post date, author
 * and comment count and hides deleted topics. A tap opens `DFTopicActivity` with the course, uid,
 * tid and module name.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.remote.model.DFThreadData
import com.valrolor.collegeconnect.remote.model.TopicsItem
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.views.activity.DFTopicActivity
import java.io.Serializable
import java.util.Locale

class DFThreadAdapter(
    private val context: Context,
    private val courseDetailsItem: CourseDetailsItemm?,
    private val moduleName: String?) :
    RecyclerView.Adapter<DFThreadAdapter.DFThreadViewHolder>(), Filterable {

    /**
     * Holds only the most recently inflated row view.
     */
    private var view: View? = null
    /**
     * Full unfiltered list; `filtThreadTopics` is the shown subset.
     */
    private var threadTopics: List<TopicsItem?>? = null
    private var filtThreadTopics: List<TopicsItem?>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DFThreadViewHolder
    {
        view = LayoutInflater.from(parent.context).inflate(R.layout.dfthread_adapter, parent, false)
        return DFThreadViewHolder(view!!);
    }

    override fun onBindViewHolder(holder: DFThreadViewHolder, position: Int)
    {
        // `position` indexes the filtered list, not `threadTopics`.
        val topicsItem = filtThreadTopics?.get(position)

        topicsItem?.title?.let {
            holder.threadTitleTv.text = it
        }

        topicsItem?.lastposttimeISO?.let {
            var dt = "Posted Date: " + DateTimeUtils
                .convertFromServerDateToRequestedFormat(it, "MMM, dd yyy hh:mm aa")
            holder.postedDateTv.text = dt
        }

        topicsItem?.user?.username?.let{
            var postby = "Posted By: $it"
            holder.postedByTv.text = postby
        }

        // A count of 0 or less gives "0 Comment", 1 gives "1 Comment" and 3 gives "3 Comments".
        topicsItem?.postcount?.let {
            holder.commentTxtTv.text = "Comment"
            if (it > 0)
            {
                holder.commentCountTv.text = "$it"

                if (it > 1)
                {
                    holder.commentTxtTv.text = "Comments"
                }
            }
            else
            {
                holder.commentCountTv.text = "0"
            }
        }

        // Hides topics that were deleted.
        if (topicsItem?.deleted == null || topicsItem?.deleted == 0)
        {
            // A deleted value other than null, 0 or 1 leaves the card's visibility
            // as it was.
            holder.parentLayout.visibility = View.VISIBLE
        }
        else if(topicsItem?.deleted != null && topicsItem?.deleted == 1)
        {
            holder.parentLayout.visibility = View.GONE
        }

        // Set again on every bind, so each click uses the topic bound at that position.
        holder.parentLayout.setOnClickListener(View.OnClickListener {
            var intent = Intent(context, DFTopicActivity::class.java)
            intent.putExtra("course", courseDetailsItem as Serializable)
            intent.putExtra("uid", topicsItem?.uid)
            intent.putExtra("tid", topicsItem?.tid)
            intent.putExtra("modulename", moduleName);
            context.startActivity(intent)
        })
    }

    override fun getItemCount(): Int
    {
        // Returns 0 until a filter has published results.
        filtThreadTopics?.let {
            return it.size
        }

        return 0
    }

    fun setAdapterData(dfThreadData: DFThreadData?)
    {
        // Does not call `notifyDataSetChanged`; rows update only when a filter publishes.
        threadTopics = dfThreadData?.topics!!
    }

    override fun getFilter(): Filter
    {
        return object: Filter()
        {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null query is treated as empty, which returns the full list.
                val charString = constraint?.toString() ?: ""
                val filtered: List<TopicsItem?>?

                if (charString.isEmpty())
                {
                    filtered = threadTopics
                }
                else
                {
                    val resultList = ArrayList<TopicsItem>()

                    // Case-insensitive substring match in the default locale, so "Exam" matches
                    // "Final exam dates".
                    val filterList = threadTopics!!.filter {
                        it?.title!!.lowercase(Locale.getDefault())
                            .contains(charString.lowercase(Locale.getDefault()))
                    }

                    for (row in filterList) {
                        resultList.add(row!!)
                    }
                    filtered = resultList
                }

                val filterResult = FilterResults()
                filterResult.values = filtered

                return filterResult;
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Runs on the UI thread, replaces the shown list and redraws every row.
                filtThreadTopics = results?.values as ArrayList<TopicsItem>
                notifyDataSetChanged()
            }
        }
    }

    inner class DFThreadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * Views are looked up once per holder; `!!` fails when the holder is made if the layout
         * lacks an id.
         */
        val threadTitleTv = itemView.findViewById<AppCompatTextView>(R.id.tv_tittle)!!
        val postedDateTv = itemView.findViewById<AppCompatTextView>(R.id.tv_content1)!!
        val postedByTv = itemView.findViewById<AppCompatTextView>(R.id.tv_content2)!!
        val commentCountTv = itemView.findViewById<AppCompatTextView>(R.id.tv_content3)!!
        val commentTxtTv = itemView.findViewById<AppCompatTextView>(R.id.tv_content4)!!
        val parentLayout = itemView.findViewById<CardView>(R.id.cv_contentlayout)!!
    }
}
