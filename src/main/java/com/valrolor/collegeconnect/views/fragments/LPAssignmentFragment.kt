/*
 * Reads the ActivitiesDetails that LPFragment stored in the arguments, binds
 * fragment_lp_assignment through view binding, and fills either the assignment list or the no-data
 * state.
 */
package com.valrolor.collegeconnect.views.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.databinding.FragmentLpAssignmentBinding
import com.valrolor.collegeconnect.remote.model.ActivitiesDetails
import com.valrolor.collegeconnect.views.adapters.LPAssignmentAdapter

/**
 * Must equal the key LPFragment.getFragment uses for this page; a different key yields null
 * details and the no-data state.
 */
private const val ARG_PARAM1 = "Assignment"
private const val ARG_PARAM2 = "param2"

/**
 * The Assignment page of LPFragment's activities pager. LPFragment passes the report's
 * ActivitiesDetails under "Assignment"; this page lists its assignment items, or shows the no-data
 * layout when there are none. LPFragment rebinds the same views when the page is selected again.
 */
class LPAssignmentFragment : Fragment(R.layout.fragment_lp_assignment) {

    lateinit var binding: FragmentLpAssignmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentLpAssignmentBinding.bind(view)

        // The nullable cast turns a missing argument into null; any other stored type throws
        // ClassCastException.
        val activitiesDetails = arguments?.getSerializable(ARG_PARAM1) as ActivitiesDetails?
        val items = activitiesDetails?.assignment
        // Null details, a null assignment list and an empty list all lead to the no-data branch.
        if (!items.isNullOrEmpty()) {
            binding.rvLpassignment.visibility = View.VISIBLE
            // The binding property is nullable because this view is absent from at least one
            // variant of the layout, so the call is skipped when the view is missing.
            binding.layoutNodataLpAssign?.visibility = View.GONE
            binding.rvLpassignment.layoutManager = LinearLayoutManager(requireContext())
            binding.rvLpassignment.adapter = LPAssignmentAdapter(requireContext(), items)
        } else {
            binding.rvLpassignment.visibility = View.GONE
            binding.layoutNodataLpAssign?.visibility = View.VISIBLE
            // Same image and text that LPFragment.refreshActivities sets when this page is
            // selected with no assignments, so the first display and a later selection look alike.
            view.findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_nocourse)
            )
            view.findViewById<AppCompatTextView>(R.id.tv_no_data).text =
                getString(R.string.you_have_no_assignment_at_the_moment)
        }
    }
}
