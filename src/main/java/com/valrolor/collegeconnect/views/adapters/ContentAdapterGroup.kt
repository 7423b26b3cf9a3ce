/*
 * Shows one row per week from the list given to setAdapterData, each row holding a week label and
 * an expandable list of that week's nested items. Binding reads the row's item and installs an
 * expand listener that keeps one group open and refreshes contentAdapterChild. setAdapterData must
 * run before the RecyclerView asks for the count, and contentAdapterChild must be assigned before
 * any group expands.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.ChildDataItem
import com.valrolor.collegeconnect.remote.model.TOCTopicData
import com.valrolor.collegeconnect.views.interfaces.ContentInterface
import org.json.JSONObject

class ContentAdapterGroup(private val context: Context) :
    RecyclerView.Adapter<ContentAdapterGroup.ContentAdapterVH>(), ContentInterface {
    /**
     * Null until setAdapterData runs; getItemCount dereferences it with !!.
     */
    private var childData: List<ChildDataItem>? = null

    /**
     * Read by every row's expand listener, so it must be set before the first group is expanded.
     */
    lateinit var contentAdapterChild: ContentAdapterChild

    /**
     * Holds only the most recently inflated row, overwritten by each onCreateViewHolder call.
     */
    private lateinit var view: View

    inner class ContentAdapterVH(itemview: View) : RecyclerView.ViewHolder(itemview) {
        val weekTv: AppCompatTextView = itemview.findViewById(R.id.tv_week)
        val courseContentListExpl: ExpandableListView =
            itemView.findViewById(R.id.expl_courseDetailList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentAdapterVH {
        view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.content_adapter_group, parent, false)
        return ContentAdapterVH(view)
    }

    override fun onBindViewHolder(holder: ContentAdapterVH, position: Int) {
        val tem = childData?.get(position)
        // The item's week follows the localized week string after a space, so week 3 gives that
        // string plus " 3".
        holder.weekTv.text = "${context.resources.getString(R.string.week)} ${tem?.week}"
        // The row's nested list is required; a null item or null nested list throws here.
        setExpandableListAdapter(childData?.get(position)?.childData!!, holder)
    }

    override fun getItemCount(): Int {
        return childData!!.size
    }

    private fun setExpandableListAdapter(
        moduleList: List<ChildDataItem>,
        holder: ContentAdapterVH
    ) {
        try {
            // Keeps only one group expanded at a time
            holder.courseContentListExpl.setOnGroupExpandListener(object :
                ExpandableListView.OnGroupExpandListener {
                // Each row's listener keeps its own value; -1 means nothing expanded yet.
                var previousItem = -1
                override fun onGroupExpand(groupPosition: Int) {
                    // Expanding group 2 after group 0 collapses 0; on the first expansion it calls
                    // collapseGroup(-1).
                    if (groupPosition != previousItem) holder.courseContentListExpl.collapseGroup(
                        previousItem
                    )
                    previousItem = groupPosition
                    contentAdapterChild.notifyDataSetChanged()
                }
            })
        } catch (e: Exception) {
        }
    }

    fun setAdapterData(data: List<ChildDataItem>?) {
        childData = data
    }

    override fun playCourse(
        url: String,
        moduleName: String,
        topicName: String,
        currentWeek: Int,
        moduleIndex: Int,
        subModuleIndex: Int,
        topicIndex: Int,
        moduleId: String,
        topicId: String
    ) {

    }

    override fun onModuleChange(tocTopicData: TOCTopicData) {
    }

    override fun onTopicChange(jsonObject: JSONObject) {
    }

    override fun isBookMark(isBookMark: Boolean) {
    }
}
