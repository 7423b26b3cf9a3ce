/*
 * Shows a two-level list of courses. Each group row shows a CourseDetails entry's modulename with
 * an up or down arrow that follows its expansion. Each group has exactly one child: a new
 * CustomExpListView driven by a new ResourcesChildAdapter over that course's moduledetails, so the
 * inner list shows module topics and their files. The nested list and its adapter are built again
 * on every getChildView call; convertView is not reused.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.CourseDetails
import com.valrolor.collegeconnect.remote.model.ModuledetailsItem
import com.valrolor.collegeconnect.utils.CustomExpListView

/**
 * Groups are the entries of resourceTittleList; a null list throws in getGroupCount.
 */
class ResourcesParentAdapter(
    private val context: Context,
    private val resourceTittleList: MutableList<CourseDetails?>?
) :
    BaseExpandableListAdapter() {
    /**
     * Fixed at 1 because each course has one child row, which holds the whole nested module list.
     * getChildrenCount ignores its argument and returns this value.
     */
    private val childCount: Int = 1


    override fun getChild(listPosition: Int, expandedListPosition: Int): CourseDetails? {
        return resourceTittleList?.get(listPosition)
    }

    /**
     * With an empty moduledetails, the result is a CustomExpListView with no adapter. A null
     * moduledetails, or a null course entry, throws at !!.
     */
    override fun getChildView(
        listPosition: Int, expandedListPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup?
    ): View {
        val subExpandableListView = CustomExpListView(context)
        if (!resourceTittleList!![listPosition]?.moduledetails!!.isEmpty()) {
            val subAdapter = ResourcesChildAdapter(
                context,
                resourceTittleList[listPosition]?.moduledetails as MutableList<ModuledetailsItem?>?
            )
            // The adapter must be set before expandGroup below. expandedListPosition is always 0
            // here because there is one child, so only the first module group in the nested list
            // opens on bind.
            subExpandableListView.setAdapter(subAdapter)
            subExpandableListView.setDivider(null)
            subExpandableListView.setGroupIndicator(null)
            //Removes default indicator
            subExpandableListView.expandGroup(expandedListPosition)
            // Thirty raw pixels of left padding indent the nested list under the course header.
            subExpandableListView.setPadding(30, 0, 0, 0)
        }

        return subExpandableListView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return childCount
    }

    override fun getGroup(listPosition: Int): Any {
        return resourceTittleList?.get(listPosition)!!
    }

    override fun getGroupCount(): Int {
        return resourceTittleList!!.size
    }

    override fun getGroupView(
        listPosition: Int, isExpanded: Boolean,
        convertView: View?, parent: ViewGroup?
    ): View {
        var convertView: View? = convertView
        if (convertView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.resources_row, null)
        }
        val tittle = convertView?.findViewById<View>(R.id.expandable_header) as TextView
        // The arrow sits in the right-hand drawable slot. The header is bound again on each expand
        // or collapse, so the icon follows isExpanded.
        tittle.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (isExpanded) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow,
            0
        )
        // Uses modulename, or the notAvailable string when it is null or empty.
        if(resourceTittleList!!.isNotEmpty()) {
            if (!TextUtils.isEmpty(resourceTittleList[listPosition]?.modulename))
                tittle.text = resourceTittleList[listPosition]?.modulename
            else
                tittle.text = context.getString(R.string.notAvailable)
        }
        return convertView
    }

    /**
     * Returns 0 for every course, since each has a single child.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }
}
