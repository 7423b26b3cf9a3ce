/*
 * Shows a course's content tree in an expandable list. The list is built from a serialized list of
 * ChildDataItem passed in the fragment arguments. onViewCreated injects dependencies and copies
 * several values from the arguments: the last-visited week, module, submodule and topic indices,
 * the course id and the third-level flag. It then calls initView and setExpandableListAdapter in
 * that order. The adapter receives all those values plus the host activity, and every group is
 * expanded once it is set. ctx comes from onAttach, which the fragment lifecycle runs before
 * onViewCreated.
 */
package com.valrolor.collegeconnect.views.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.ChildDataItem
import com.valrolor.collegeconnect.utils.Commons
import com.valrolor.collegeconnect.views.activity.MyCourseDescription
import com.valrolor.collegeconnect.views.adapters.ContentAdapterParent
import javax.inject.Inject

class ContentsFragment : Fragment() {
    /**
     * Starting position handed to ContentAdapterParent; each index is 0 when its argument key is
     * absent.
     */
    private var lastVisitWeekIndex = 0
    private var lastVisitedModuleIndex = 0
    private var lastVisitedSubModuleIndex = 0
    private var lastVisitedTopicIndex = 0
    private lateinit var ctx: Context


    private lateinit var contentAdapterParent: ContentAdapterParent
    /**
     * Stays null when the arguments carry no "coursecontentdata"; a null or empty list leaves the
     * expandable list without an adapter.
     */
    private var childDataItems: List<ChildDataItem>? = null
    private var isThirdLevelCourse = false
    private var courseId = ""

    private lateinit var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.content_fragment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppController.Factory.getAppComponent().inject(this)
        // The !! requires an arguments bundle; a missing key alone only yields the default 0.
        lastVisitWeekIndex = arguments?.getInt("lastweekindex",0)!!
        lastVisitedModuleIndex = arguments?.getInt("lastmoduleindex",0)!!
        lastVisitedTopicIndex = arguments?.getInt("lasttopicindex", 0)!!
        lastVisitedSubModuleIndex = arguments?.getInt("submoduleindex", 0)!!
        courseId = arguments?.getString("courseid","").toString()
        isThirdLevelCourse=arguments?.getBoolean("third_level_course",false)!!
        
        // The serialized value is cast to a list without any check on its element type, so wrong
        // elements only surface when the adapter uses them.
        arguments?.let {
            it.getSerializable("coursecontentdata")?.let { data ->
                childDataItems = data as MutableList<ChildDataItem>
            }
        }
        initView()
        //call expandablelist
        setExpandableListAdapter()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx=context
    }
   /**
    * Group taps return true, which marks the click as handled, so a tap never collapses a group
    * that setExpandableListAdapter expanded.
    */
   private fun initView(){
        //prevent automatic collapse of the expandable group
        requireView().findViewById<ExpandableListView>(R.id.expandableListView).setOnGroupClickListener { _, _, _, _ ->
            true
        }
        // The recycler gets only a vertical layout manager here; no adapter is attached to it in
        // this fragment.
        linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_courseDetailList).layoutManager = linearLayoutManager
        //  list to be scrolled as the user scrolls
        requireView().findViewById<RecyclerView>(R.id.rv_courseDetailList).isNestedScrollingEnabled = true

    }
    /**
     * Builds the adapter only for a non-empty list. Any exception is caught and printed, leaving
     * the list empty; this includes the ClassCastException thrown when the host is not
     * MyCourseDescription.
     */
    private fun setExpandableListAdapter() {
        try {
            //Set expandableListView multiLevelContentAdapter

            if (childDataItems!=null && childDataItems!!.size>0) {
                contentAdapterParent = ContentAdapterParent(
                    ctx,
                    lastVisitWeekIndex,
                    lastVisitedModuleIndex,
                    lastVisitedSubModuleIndex,
                    lastVisitedTopicIndex,
                    childDataItems,
                    activity as MyCourseDescription,
                    true,
                    courseId,
                    isThirdLevelCourse
                )
                requireView().findViewById<ExpandableListView>(R.id.expandableListView).setAdapter(contentAdapterParent)
                //will remove the expand/collapse group indicator icon on left side/
                requireView().findViewById<ExpandableListView>(R.id.expandableListView).setGroupIndicator(null)
                //will remove the expand/collapse children indicator icon on left side
                requireView().findViewById<ExpandableListView>(R.id.expandableListView).setChildIndicator(null)
                // getDrawable on a color resource gives a solid drawable of that color, so child
                // dividers are gray200 and group dividers white, each 2 pixels high.
                requireView().findViewById<ExpandableListView>(R.id.expandableListView).setChildDivider(resources.getDrawable(R.color.gray200))
                requireView().findViewById<ExpandableListView>(R.id.expandableListView).setDivider(resources.getDrawable(R.color.white))
                requireView().findViewById<ExpandableListView>(R.id.expandableListView).setDividerHeight(2)

                contentAdapterParent.notifyDataSetChanged();
                // Expands groups 0 up to groupCount-1; with three groups, indices 0, 1 and 2 are
                // opened.
                for (i in 0 until contentAdapterParent.groupCount) {
                    requireView().findViewById<ExpandableListView>(R.id.expandableListView).expandGroup(i)
                }  // Loop through the number of parent items in your adapter

            }
        } catch (e: Exception) {
            Commons.printException(e)
        }
    }
}
