/*
 * Reads the ActivitiesDetails that LPFragment stored in the arguments, binds fragment_lp_perform
 * through view binding, and shows either the perform list or the no-data state.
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
import com.valrolor.collegeconnect.databinding.FragmentLpPerformBinding
import com.valrolor.collegeconnect.remote.model.ActivitiesDetails
import com.valrolor.collegeconnect.views.adapters.LPPerformAdapter

/**
 * Must equal the key LPFragment.getFragment uses for the Perform page; a different key yields null
 * details and the no-data state.
 */
private const val ARG_PARAM1 = "Perform"
private const val ARG_PARAM2 = "param2"

/**
 * The Perform page of LPFragment's activities pager. LPFragment passes the report's
 * ActivitiesDetails under "Perform"; this page lists its perform items, or shows the no-data
 * layout when there are none. LPFragment rebinds the same views when the page is selected again.
 */
class LPPerformFragment : Fragment(R.layout.fragment_lp_perform) {

    lateinit var binding: FragmentLpPerformBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentLpPerformBinding.bind(view)

        // The nullable cast turns a missing argument into null; any other stored type throws
        // ClassCastException.
        val activitiesDetails = arguments?.getSerializable(ARG_PARAM1) as ActivitiesDetails?
        val items = activitiesDetails?.perform
        // Null details, a null perform list and an empty list all lead to the no-data branch.
        if (!items.isNullOrEmpty()) {
            binding.rvLpperform.visibility = View.VISIBLE
            // The binding property is nullable because this view is absent from at least one
            // layout variant, so the call is skipped when the view is missing.
            binding.layoutNodataLpPerform?.visibility = View.GONE
            binding.rvLpperform.layoutManager = LinearLayoutManager(requireContext())
            binding.rvLpperform.adapter = LPPerformAdapter(requireContext(), items)
        } else {
            binding.rvLpperform.visibility = View.GONE
            binding.layoutNodataLpPerform?.visibility = View.VISIBLE
            // Same image and text that LPFragment.refreshActivities sets when the Perform page is
            // selected with no items, so both paths look alike.
            view.findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_nocourse)
            )
            view.findViewById<AppCompatTextView>(R.id.tv_no_data).text =
                getString(R.string.you_have_no_perform_activity_at_the_moment)
        }
    }
}
