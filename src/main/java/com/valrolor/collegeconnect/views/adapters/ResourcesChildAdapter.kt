/*
 * Renders an expandable list where each group is a module item labelled with its topic name, and
 * each child is one of that item's files, showing its type name, its size and an icon chosen from
 * its docType. Tapping a file row hands the file's docType and path to the injected
 * PerformRepository's showDigitalContent. Taps are accepted only if the network was available when
 * the row was bound, and only if 1000 ms have passed since the previous accepted tap. That tap
 * time lives in lastTimeClicked, which every row shares. Injection runs in init, so
 * performRepository is filled during construction, before any view is bound.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.remote.model.ModuledetailsItem
import com.valrolor.collegeconnect.repository.PerformRepository
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.toast

import javax.inject.Inject

/**
 * Each group is one entry of resourceSubTittleList, read by index on every bind. getGroupCount and
 * getChildrenCount dereference the list with !!, so a null list throws on the first count query.
 */
class ResourcesChildAdapter(
    private val context: Context,
    private val resourceSubTittleList: MutableList<ModuledetailsItem?>?
) :
    BaseExpandableListAdapter() {
    /**
     * The elapsedRealtime of the last tap that was acted on. All child rows share this one value,
     * so a tap on any row blocks taps on every row for defaultInterval. It starts at 0, so the
     * first tap passes once device uptime exceeds the interval.
     */
    private var lastTimeClicked: Long = 0

    /**
     * Filled by AppController.appComponent.inject in init and read only inside the click listener.
     */
    @Inject
    lateinit var performRepository: PerformRepository
    /**
     * Debounce window in milliseconds, compared against differences of
     * SystemClock.elapsedRealtime.
     */
    private var defaultInterval = 1000
    override fun getChild(listPosition: Int, expandedListPosition: Int): ModuledetailsItem? {
        return resourceSubTittleList?.get(listPosition)

    }

    /**
     * Binds the file at expandedListPosition inside the module at listPosition. A recycled
     * convertView is reused, and its click listener is replaced on every bind.
     */
    override fun getChildView(
        listPosition: Int, expandedListPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup?
    ): View {
        var convertView: View? = convertView
        if (convertView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.resources_child, null)
        }
        val subType = convertView?.findViewById<View>(R.id.tv_sub_type) as AppCompatTextView
        val subSize = convertView.findViewById<View>(R.id.tv_size) as AppCompatTextView
        val ivIcon = convertView.findViewById<View>(R.id.iv_icon) as AppCompatImageView
        // Left padding, in raw pixels, indents the file label under its topic header.
        subType.setPadding(20, 0, 0, 0)
        val resourceMain = convertView.findViewById<RelativeLayout>(R.id.resource_main)
        // getChildrenCount reports the size of this files list, so with an empty list no child is
        // requested in normal use. A null item, resourse or files list throws here.
        if(resourceSubTittleList?.get(listPosition)!!.resourse!!.files!!.isNotEmpty()) {
            // TextUtils.isEmpty treats null as empty, so both a null and a blank typeName fall
            // back to the notAvailable string.
            if (!TextUtils.isEmpty(resourceSubTittleList[listPosition]!!.resourse!!.files!![expandedListPosition]!!.typeName))
                subType.text = resourceSubTittleList[listPosition]!!.resourse!!.files!![expandedListPosition]!!.typeName
            else
                subType.text = context.getString(R.string.notAvailable)
            if (!TextUtils.isEmpty(resourceSubTittleList[listPosition]!!.resourse!!.files!![expandedListPosition]!!.size))
                subSize.text = resourceSubTittleList[listPosition]!!.resourse!!.files!![expandedListPosition]!!.size
            else
                subSize.text = context.getString(R.string.notAvailable)

            // Substring match, so a docType with extra parameters after the base type still
            // matches. Any other type shows no icon.
            if (resourceSubTittleList[listPosition]!!.resourse!!.files!![expandedListPosition]!!.docType!!.contains("image/jpeg"))
                ivIcon.setImageResource(R.drawable.ic_resource_image)
            else if (resourceSubTittleList[listPosition]!!.resourse!!.files!![expandedListPosition]!!.docType!!.contains("application/pdf"))
                ivIcon.setImageResource(R.drawable.ic_resource_pdf)
            else if (resourceSubTittleList[listPosition]!!.resourse!!.files!![expandedListPosition]!!.docType!!.contains("video/mp4"))
                ivIcon.setImageResource(R.drawable.ic_resourse_play)
            else
                ivIcon.setImageDrawable(null)
        }
        // The network is checked once at bind time, not at tap time. A row bound while online
        // keeps its listener after connectivity drops, until it is bound again.
        if (isNetworkAvailable(context)) {
            resourceMain.setOnClickListener {
                // Ignore repeated taps within the click interval
                if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
                    return@setOnClickListener
                }
                // The accepted tap is recorded before content opens. For example, after a tap
                // accepted at 1000 ms, a tap at 1500 ms gives a difference of 500, which is under
                // 1000, so it is dropped.
                lastTimeClicked = SystemClock.elapsedRealtime()
                // The lambda captures listPosition and expandedListPosition from this bind. A null
                // docType or path throws when the row is tapped.
                val type =
                    resourceSubTittleList[listPosition]!!.resourse!!.files!![expandedListPosition]!!.docType!!
                val path =
                    resourceSubTittleList[listPosition]!!.resourse!!.files!![expandedListPosition]!!.path!!
                performRepository.showDigitalContent(context.getString(R.string.resource),type,path,context,true,false)
            }
        } else {
            // Clearing the listener stops a recycled row from keeping a handler it was given while
            // online.
            resourceMain.setOnClickListener(null)
            val string = context.resources.getString(R.string.nointernet)
            // The toast runs once per bound child, so expanding a group with three files while
            // offline posts three toasts.
            toast(context, string)
        }
        return convertView
    }

    /**
     * Returns the number of files in the module, or 0 when files is null. A null list, item or
     * resourse throws.
     */
    override fun getChildrenCount(listPosition: Int): Int {
        return if (resourceSubTittleList!![listPosition]!!.resourse!!.files != null)
            resourceSubTittleList[listPosition]!!.resourse!!.files!!.size
        else
            0

    }

    /**
     * Returns the non-null module item; a null entry throws at !!.
     */
    override fun getGroup(listPosition: Int): Any {
        return resourceSubTittleList!![listPosition]!!
    }

    override fun getGroupCount(): Int {
        return resourceSubTittleList!!.size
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
        tittle.textSize = 14f
        // ResourcesParentAdapter inflates the same resources_row layout. Setting 14 sp and
        // roboto_medium on each bind gives module headers their own look, even on views recycled
        // from a course header.
        tittle.typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)
        if(resourceSubTittleList!!.isNotEmpty()) {
            // Uses the topic name, or the notAvailable string when it is null or empty.
            if (!TextUtils.isEmpty(resourceSubTittleList[listPosition]?.topicname))
                tittle.text = resourceSubTittleList[listPosition]?.topicname
            else
                tittle.text = context.getString(R.string.notAvailable)
        }

        return convertView
    }

    /**
     * Ids are just positions; because hasStableIds returns false, the list does not rely on them
     * across data changes.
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

    /**
     * Runs during construction, so performRepository is set before the adapter can be attached to
     * a list.
     */
    init {
        AppController.appComponent.inject(this)
    }

}
