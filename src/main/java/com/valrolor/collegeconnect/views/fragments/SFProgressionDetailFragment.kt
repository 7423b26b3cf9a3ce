/*
 * Shows the progress of one self-learning module: its week, names, topic and knowledge-check
 * counts, time spent, an overall percentage drawn as a donut and a bar, and a list of topic rows.
 * The item arrives serialized under "topicitem" through newInstance. onCreate reads it, and
 * onViewCreated fills the header views from it and hands its topicDetails to SFDetailsAdapter.
 * Injection runs in the constructor, so AppController.appComponent must already exist when the
 * fragment is created. The back button finishes the whole hosting activity.
 */
package com.valrolor.collegeconnect.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.lzyzsd.circleprogress.DonutProgress
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.SelfLearningDetailsItem
import com.valrolor.collegeconnect.remote.model.TopicDetailsItem
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.views.adapters.SFDetailsAdapter

import javax.inject.Inject

private const val ARG_PARAM1 = "topicitem"
private const val ARG_PARAM2 = "param2"
class SFProgressionDetailFragment : Fragment(), View.OnClickListener {
    /**
     * Null until onCreate reads the arguments; initView uses !! on totalDuration and
     * overAllPercentage, so the item must be present with both set.
     */
    private var selfLearningDetailsItem: SelfLearningDetailsItem? = null
    private var param2: String? = null

    @Inject
    lateinit var sessionManager: SessionManager

    init {
        AppController.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields null, and the cast to the non-null type then throws, so
            // arguments without "topicitem" fail here.
            selfLearningDetailsItem = it.getSerializable(ARG_PARAM1) as SelfLearningDetailsItem
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sf_progression_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // initView must run first; a null item passes a null list to the adapter.
        initAdapter(selfLearningDetailsItem?.topicDetails)
    }

    private fun initView() {

        // isTablet reads the landscape_only boolean resource, so the tablet background follows
        // resource qualifiers.
        if (isTablet()) {
            requireView().findViewById<ConstraintLayout>(R.id.parentlayout).setBackgroundResource(R.drawable.tab_custom_bg_top)
        }

        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tv_tittle).text = "Self Learning Progression Details"
        // When viewProfile is false, the week label and its value are hidden as well as the
        // divider.
        if (!sessionManager.viewProfile){
            requireView().findViewById<AppCompatTextView>(R.id.tv_week_value).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.tv_week).visibility = View.GONE
            requireView().findViewById<View>(R.id.horizontal_line).visibility = View.GONE
        }
        requireView().findViewById<View>(R.id.horizontal_line).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.tv_week_value).text =
            selfLearningDetailsItem?.week
        requireView().findViewById<AppCompatTextView>(R.id.tv_module).text =
            selfLearningDetailsItem?.name

        if (selfLearningDetailsItem?.moduleName?.isNotEmpty() == true) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_submodule_name).text =
                selfLearningDetailsItem?.moduleName
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_submodule_name).text =
                selfLearningDetailsItem?.moduleName
        }
        // Shows completed/total, for example 3/10; a null count prints "null/null".
        requireView().findViewById<AppCompatTextView>(R.id.tv_topic_value).text =
            "${selfLearningDetailsItem?.topicCount?.completed}/${selfLearningDetailsItem?.topicCount?.total}"
        requireView().findViewById<AppCompatTextView>(R.id.tv_knowledgecheck_value).text =
            "${selfLearningDetailsItem?.knowledgeCount?.completed}/${selfLearningDetailsItem?.knowledgeCount?.total}"

        // The !! throws when the item or its totalDuration is null. A zero or negative duration
        // shows "--" instead of a formatted time.
        val duration = selfLearningDetailsItem?.totalDuration!!
        if (duration > 0) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_timespent_value).text =
                DateTimeUtils.getDurationString(duration)
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tv_timespent_value).text = "--"
        }
        requireView().findViewById<AppCompatTextView>(R.id.donut_progress_text).text =
            "${selfLearningDetailsItem?.overAllPercentage}%"
        // The donut takes the percentage as text, while the bar below takes it as an Int.
        requireView().findViewById<DonutProgress>(R.id.donut_progress).setDonut_progress(
            "${selfLearningDetailsItem?.overAllPercentage}")
        // The !! throws when overAllPercentage is null.
        requireView().findViewById<ProgressBar>(R.id.clp_progressbar).progress =
            selfLearningDetailsItem?.overAllPercentage!!

        // Only exactly 100 turns the donut stroke and the bar tint green8; every other value,
        // including one above 100, uses orange4.
        if (selfLearningDetailsItem?.overAllPercentage != 100) {
            requireView().findViewById<DonutProgress>(R.id.donut_progress)
                .setFinishedStrokeColor(ContextCompat.getColor(requireActivity(), R.color.orange4))
            requireView().findViewById<ProgressBar>(R.id.clp_progressbar)
                .progressTintList = ContextCompat.getColorStateList(requireActivity(), R.color.orange4)
        } else {
            requireView().findViewById<DonutProgress>(R.id.donut_progress)
                .setFinishedStrokeColor(ContextCompat.getColor(requireActivity(), R.color.green8))
            requireView().findViewById<ProgressBar>(R.id.clp_progressbar)
                .progressTintList = ContextCompat.getColorStateList(requireActivity(), R.color.green8)
        }
        requireView().findViewById<AppCompatImageButton>(R.id.iv_arrow).visibility = View.GONE
    }

    private fun initAdapter(list: List<TopicDetailsItem>?) {
        // Gives the topic list a vertical layout.
        val layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_sfdetails).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_sfdetails).isNestedScrollingEnabled = true
        val adapter = SFDetailsAdapter(list, requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_sfdetails).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * @param param1 The self-learning item to show.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SFProgressionDetailFragment.
         */
        @JvmStatic
        fun newInstance(param1: SelfLearningDetailsItem, param2: String) =
            SFProgressionDetailFragment().apply {
                // The keys match the ones that onCreate reads back.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                // Finishes the hosting activity instead of popping only this fragment.
                requireActivity().finish()
            }
        }
    }

    /**
     * Returns the resource value as it stands, so the answer changes with the configuration
     * qualifiers rather than with measured screen size.
     */
    private fun isTablet() = resources.getBoolean(R.bool.landscape_only)
}
