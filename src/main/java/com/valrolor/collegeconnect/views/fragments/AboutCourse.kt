/*
 * Shows a bottom sheet summarising one course. onViewCreated reads a course object and three date
 * and duration strings from the fragment arguments, injects the session manager, and then calls
 * initView, which fills each text view from that data. Each field falls back to a placeholder
 * string when its value is null or empty. One label depends on the organisation type held by the
 * session manager. onCreateDialog replaces the dialog window's background so that only the area
 * below the display height is painted white.
 */
package com.valrolor.collegeconnect.views.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CourseData
import com.valrolor.collegeconnect.utils.SeeMoreTextView
import com.valrolor.collegeconnect.utils.getFormatDate

import javax.inject.Inject

/**
 * Reads the course under "coursecontentdata" and plain strings under "startdate", "enddate" and
 * "duration" from its arguments. Any of these may be absent, which leads to the placeholders in
 * initView.
 */
class AboutCourse : BottomSheetDialogFragment() {
    /**
     * Stays null when no course was passed. Every read below uses safe calls, so a null course
     * shows placeholders instead of failing.
     */
    private var courseData: CourseData? = null
    /**
     * Filled by AppController.appComponent.inject in onViewCreated, not at construction, so
     * nothing may read it before that call.
     */
    @Inject lateinit var sessionManager: SessionManager
    /**
     * Raw argument strings. The dates go through getFormatDate before display, while the duration
     * is shown as given.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    private var duration: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(com.valrolor.collegeconnect.R.layout.about_course, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set the navigation bar color to white
        setWhiteNavigationBar(dialog)
        return dialog
    }

    /**
     * The first layer is a GradientDrawable with no color, so it paints nothing. The second, white
     * layer has a top inset equal to the display height in pixels, so white starts only below that
     * point. With heightPixels of 2000, the white rectangle begins at y = 2000. A dialog without a
     * window is left unchanged.
     */
    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)
            val gradientDrawable = GradientDrawable()
            val whiteGradientDrawable = GradientDrawable()
            whiteGradientDrawable.shape = GradientDrawable.RECTANGLE
            whiteGradientDrawable.setColor(Color.WHITE)
            val layerDrawable = LayerDrawable(arrayOf<Drawable>(gradientDrawable, whiteGradientDrawable))
            layerDrawable.setLayerInsetTop(1, metrics.heightPixels)
            window.setBackgroundDrawable(layerDrawable)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast expects the serializable under "coursecontentdata" to be a CourseData; any
        // other type throws ClassCastException. A missing key just leaves courseData null.
        arguments?.let {
            val args = it.getSerializable("coursecontentdata")
            if (args != null) {
                courseData = args as CourseData
            }
        }

        startDate = arguments?.getString("startdate")
        endDate = arguments?.getString("enddate")
        duration = arguments?.getString("duration")
        // Injection must come before initView, which reads sessionManager. Reversing the two calls
        // would throw UninitializedPropertyAccessException on the lateinit field.
        AppController.appComponent.inject(this)
        initView()
    }

    /**
     * Sets every label in one pass through requireView, so it can only run once onCreateView has
     * returned a view. The course name and the date and duration fields fall back to notAvailable,
     * while the course metadata fields fall back to no_data_dash.
     */
    private fun initView() {
        if (!courseData?.courseName.isNullOrEmpty()) {
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_course_include)
                .setText(courseData?.courseName)
        } else {
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_course_include)
                .setText(requireContext().getString(com.valrolor.collegeconnect.R.string.notAvailable))
        }
        // Credits, self-learning duration, live interactions, internal assessments and course
        // projects all follow one rule. A value that is non-null with at least one character is
        // shown; otherwise the dash placeholder appears. A null courseMetaData therefore shows
        // dashes in all five.
        val credits=courseData?.courseMetaData?.credits
        if (credits != null && credits.length > 0) {
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_credit)
                .setText(credits)

        }else{
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_credit).setText(getString(
                com.valrolor.collegeconnect.R.string.no_data_dash))
        }
        val self_learning_duration=courseData?.courseMetaData?.self_learning_duration
        if (self_learning_duration != null && self_learning_duration.length > 0) {
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_selflearning)
                .setText(self_learning_duration)

        }
        else{
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_selflearning).setText(getString(
                com.valrolor.collegeconnect.R.string.no_data_dash))
        }
        val live_interactions=courseData?.courseMetaData?.live_interactions
        if (live_interactions != null && live_interactions.length > 0) {
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_liveinteraction)
                .setText(live_interactions)

        }else{
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_liveinteraction).setText(getString(
                com.valrolor.collegeconnect.R.string.no_data_dash))
        }
        // The !! makes a null org type throw here, so the session must already hold one when this
        // sheet opens.
        val orgType : String = sessionManager.getOrgType()!!

        // Only the exact value "collegeconnect" swaps in the live_interaction title. For any other
        // org type the label keeps the text the layout gives it.
        if(orgType.equals("collegeconnect")){
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_liveinteractionTittle)
                .setText(getString(com.valrolor.collegeconnect.R.string.live_interaction))
        }
        val internal_assesments=courseData?.courseMetaData?.internal_assesments
        if (internal_assesments != null && internal_assesments.length > 0) {
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_internalassesment)
                .setText(internal_assesments)
        }
        else{
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_internalassesment).setText(getString(
                com.valrolor.collegeconnect.R.string.no_data_dash))
        }
        val course_projects=courseData?.courseMetaData?.course_projects
        if (course_projects != null && course_projects.length > 0) {
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_courseproject)
                .setText(course_projects)
        }
        else{
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_courseproject).setText(getString(
                com.valrolor.collegeconnect.R.string.no_data_dash))
        }
        // Found through the host activity's view hierarchy, and the non-null cast requires that
        // lookup to return the view. The view is hidden entirely, with no placeholder, when the
        // description is null or empty.
        val seeMore = activity?.findViewById<SeeMoreTextView>(com.valrolor.collegeconnect.R.id.tv_courseIncludeDes) as SeeMoreTextView
        if (!courseData?.courseDescription.isNullOrEmpty()) {
            seeMore.visibility=View.VISIBLE
            seeMore.setContent(courseData?.courseDescription)
        }else{
            seeMore.visibility=View.GONE
        }

        // Formatted dates get a calendar icon on the left with 20 px padding. The placeholder
        // branch sets no icon, so the layout's own drawable setting stays.
        if (!startDate.isNullOrEmpty()) {
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_start_date).setText(getFormatDate(startDate!!))
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_start_date).setCompoundDrawablesWithIntrinsicBounds(com.valrolor.collegeconnect.R.drawable.ic_calendar, 0, 0, 0)
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_start_date).setCompoundDrawablePadding(20)
        }
        else{
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_start_date).setText(requireContext().getString(com.valrolor.collegeconnect.R.string.notAvailable))
        }

        // End Date
        if (!endDate.isNullOrEmpty()) {
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_end_date).setText(getFormatDate(endDate!!))
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_end_date).setCompoundDrawablesWithIntrinsicBounds(com.valrolor.collegeconnect.R.drawable.ic_calendar, 0, 0, 0)
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_end_date).setCompoundDrawablePadding(20)
        }
        else{
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_end_date).setText(requireContext().getString(com.valrolor.collegeconnect.R.string.notAvailable))
        }
        // Duration is shown unformatted, with the duration icon and a tighter 5 px padding.
        if (!duration.isNullOrEmpty()) {
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_duration).setText(duration)
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_duration).setCompoundDrawablesWithIntrinsicBounds(com.valrolor.collegeconnect.R.drawable.ic_duration, 0, 0, 0)
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_duration).setCompoundDrawablePadding(5)


        }
        else{
            requireView().findViewById<AppCompatTextView>(com.valrolor.collegeconnect.R.id.tv_duration).setText(requireContext().getString(com.valrolor.collegeconnect.R.string.notAvailable))
        }
    }



}
