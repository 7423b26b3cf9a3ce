/*
 * Shows a list of course content items as an expandable list, or an empty view when there are
 * none. The items arrive as one serializable argument under "coursecontentdata". onViewCreated
 * reads that argument, injects the session manager and then builds the view, so resourceItems is
 * set before setAdapter checks it. The group-expand listener is attached before the adapter is
 * set, so the expandGroup(0) call in setAdapter already passes through it.
 */
package com.valrolor.collegeconnect.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CourseDetails
import com.valrolor.collegeconnect.views.adapters.ResourcesParentAdapter

import javax.inject.Inject

class ResourceFragment : Fragment() {
    private lateinit var resourcesParentAdapter: ResourcesParentAdapter
    /**
     * Stays null when the argument is missing, and setAdapter treats that like an empty list.
     */
    private var resourceItems: MutableList<CourseDetails?>? = null

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.content_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val contentData = it.getSerializable("coursecontentdata")
            if (contentData != null)
                // The cast is unchecked; a stored value of another type throws ClassCastException
                // here.
                resourceItems = contentData as MutableList<CourseDetails?>
        }
        AppController.appComponent.inject(this)
        initView()
    }

    private fun initView() {

        // Keep only one group expanded at a time
        requireView()
            .findViewById<ExpandableListView>(R.id.expandableListView)
            .setOnGroupExpandListener(object : ExpandableListView.OnGroupExpandListener {
                // Starts at -1, so the first expansion (group 0 from setAdapter) passes -1 to
                // collapseGroup and then records 0 as the open group.
                var previousGroup = -1
                override fun onGroupExpand(groupPosition: Int) {
                    if (groupPosition != previousGroup) requireView()
                        .findViewById<ExpandableListView>(R.id.expandableListView)
                        .collapseGroup(previousGroup)
                    previousGroup = groupPosition
                }
            })

        setAdapter()
    }

    private fun setAdapter() {

        val list = resourceItems
        // A null or empty list hides the list and shows empty_view instead.
        if (list != null && list.size > 0) {
            requireView().findViewById<LinearLayoutCompat>(R.id.empty_view).visibility = View.GONE
            requireView().findViewById<ExpandableListView>(R.id.expandableListView).visibility =
                View.VISIBLE
            resourcesParentAdapter = ResourcesParentAdapter(requireContext(), list)
            requireView().findViewById<ExpandableListView>(R.id.expandableListView)
                .setAdapter(resourcesParentAdapter)
            // Opens the first group on display; the size check above guarantees that group 0
            // exists.
            requireView().findViewById<ExpandableListView>(R.id.expandableListView).expandGroup(0)
            resourcesParentAdapter.notifyDataSetChanged()

        } else {
            requireView().findViewById<ExpandableListView>(R.id.expandableListView).visibility =
                View.GONE
            requireView().findViewById<LinearLayoutCompat>(R.id.empty_view).visibility = View.VISIBLE
        }
    }

}
