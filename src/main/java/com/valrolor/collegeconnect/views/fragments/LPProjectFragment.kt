package com.valrolor.collegeconnect.views.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.databinding.FragmentLpProjectBinding
import com.valrolor.collegeconnect.remote.model.ActivitiesDetails
import com.valrolor.collegeconnect.views.adapters.LPProjectAdapter

/**
 * Private to this file, so other fragments can reuse these names.
 */
private const val ARG_PARAM1 = "Project"
private const val ARG_PARAM2 = "param2"

/**
 * The Project page of LPFragment's activities pager. LPFragment passes the report's
 * ActivitiesDetails under "Project"; this page lists its project items, or shows the no-data
 * layout when there are none. LPFragment rebinds the same views when the page is selected again.
 */
class LPProjectFragment : Fragment(R.layout.fragment_lp_project) {

    lateinit var binding: FragmentLpProjectBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentLpProjectBinding.bind(view)

        val activitiesDetails = arguments?.getSerializable(ARG_PARAM1) as ActivitiesDetails?
        val items = activitiesDetails?.project
        if (!items.isNullOrEmpty()) {
            binding.rvLpproject.visibility = View.VISIBLE
            binding.layoutNodataLpProject?.visibility = View.GONE
            binding.rvLpproject.layoutManager = LinearLayoutManager(requireContext())
            binding.rvLpproject.adapter = LPProjectAdapter(requireContext(), items)
        } else {
            binding.rvLpproject.visibility = View.GONE
            binding.layoutNodataLpProject?.visibility = View.VISIBLE
            view.findViewById<AppCompatImageView>(R.id.iv_no_data).setImageDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_nocourse)
            )
            view.findViewById<AppCompatTextView>(R.id.tv_no_data).text =
                getString(R.string.you_have_no_projct_activity_at_the_moment)
        }
    }
}
