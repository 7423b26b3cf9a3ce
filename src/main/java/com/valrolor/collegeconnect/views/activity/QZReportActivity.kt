/*
 * Hosts QZReportFragment in R.id.frameLayout and hands it the course name, course id and course
 * object from the launching intent.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.Bundle

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.views.fragments.QZReportFragment

class QZReportActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qz_report_activity)
        initView()
    }

    private fun initView() {

        val fragment = QZReportFragment()
        val args = Bundle()
        // If the name or id extras are absent, they pass through as null strings.
        args.putString("coursename", intent?.extras?.getString("coursename"))
        args.putString("courseid", intent?.extras?.getString("courseid"))
        // Either course model is accepted. A CourseDetailsItem is converted with
        // toCourseDetailsItemm and anything else is cast to CourseDetailsItemm, so a missing extra
        // or one of another type throws.
        args.putSerializable("course", intent.extras?.get("course").let { if (it is CourseDetailsItem) it.toCourseDetailsItemm() else it as CourseDetailsItemm })
        fragment.arguments = args
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
    }

}
