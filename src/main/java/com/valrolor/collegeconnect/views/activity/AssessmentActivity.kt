/*
 * Shows a learner's assessment report by choosing one screen from the COURSE_TYPE extra and
 * copying the extras that screen needs into a new Bundle. Most course types place a fragment into
 * R.id.frameLayout. "ESP" instead forwards to EspActivity and closes this activity. Any other
 * type, or a missing one, falls back to GTAssRepFragment, which gets no course object.
 * showLoadingWindow and dismissLoadingWindow implement AssessmentFragment.AssessmentInterface by
 * toggling the loading_progressBar view in this layout.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.views.fragments.AssessmentFragment
import com.valrolor.collegeconnect.views.fragments.AssessmentRepFragment1c
import com.valrolor.collegeconnect.views.fragments.ChannelPartnerFragment
import com.valrolor.collegeconnect.views.fragments.GTAssRepFragment
import com.valrolor.collegeconnect.views.fragments.NewAssesRepFragment
import com.valrolor.collegeconnect.views.fragments.SoftSkillRepFragment

/**
 * Extends BaseActivity, so orientation, window styling, the connectivity check and page-title
 * reporting all run before initView is reached.
 */
class AssessmentActivity : BaseActivity(), AssessmentFragment.AssessmentInterface {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because every fragment branch replaces into
        // R.id.frameLayout, which this layout supplies.
        setContentView(R.layout.activity_assessment)
        initView()
    }

    private fun initView() {
        // the course type decides which assessment screen is shown
        val courseType:String? = intent?.extras?.getString("COURSE_TYPE")

        // Matching is exact and case-sensitive, so "it course" goes to the else branch and gets
        // the same GTAssRepFragment as a null type.
        if (courseType != null) {
            when (courseType) {
                "IT Course" -> {
                    val fragment = NewAssesRepFragment()
                    val bundle = Bundle()
                    // A missing extra gives null here, and null is then stored under the same key
                    // rather than the key being left out.
                    bundle.putString("courseid", intent?.extras?.getString("courseid"))
                    bundle.putString("coursename", intent?.extras?.getString("coursename"))
                    bundle.putString("batchid", intent?.extras?.getString("batchid"))
                    // The caller must pass the course, in either model, under "course". If it is
                    // missing, this cast throws and the screen never opens.
                    bundle.putSerializable("course", intent.extras?.get("course").let { if (it is CourseDetailsItem) it.toCourseDetailsItemm() else it as CourseDetailsItemm })
                    fragment.arguments = bundle
                    // replace drops whatever frameLayout already holds. commit only schedules the
                    // transaction, so the fragment attaches after onCreate returns.
                    supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
                }
                "Soft Skills" -> {
                    // Soft Skills also copies the batch start and end dates, which the IT, Core
                    // Engineering, ESP and Channel Partner branches leave out.
                    val fragment = SoftSkillRepFragment()
                    val bundle = Bundle()
                    bundle.putString("courseid", intent?.extras?.getString("courseid"))
                    bundle.putString("coursename", intent?.extras?.getString("coursename"))
                    bundle.putString("batchid", intent?.extras?.getString("batchid"))
                    bundle.putString("batchstartdate", intent?.extras?.getString("batchstartdate"))
                    bundle.putString("batchenddate", intent?.extras?.getString("batchenddate"))
                    // Same conversion as the IT branch: a CourseDetailsItem is mapped through
                    // toCourseDetailsItemm, so these screens only ever receive a
                    // CourseDetailsItemm.
                    bundle.putSerializable("course", intent.extras?.get("course").let { if (it is CourseDetailsItem) it.toCourseDetailsItemm() else it as CourseDetailsItemm })
                    fragment.arguments = bundle
                    supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
                }
                "Core Engineering Course" -> {
                    // Core Engineering adds "credits" to the common keys courseid, coursename and
                    // batchid.
                    val fragment = AssessmentRepFragment1c()
                    val bundle = Bundle()
                    bundle.putString("courseid", intent?.extras?.getString("courseid"))
                    bundle.putString("coursename", intent?.extras?.getString("coursename"))
                    bundle.putString("batchid", intent?.extras?.getString("batchid"))
                    bundle.putString("credits", intent?.extras?.getString("credits"))
                    bundle.putSerializable("course", intent.extras?.get("course").let { if (it is CourseDetailsItem) it.toCourseDetailsItemm() else it as CourseDetailsItemm })
                    fragment.arguments = bundle
                    supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
                }
                "ESP" -> {
                    // ESP is its own activity, so the same keys go into the intent extras instead
                    // of fragment arguments.
                    val espIntent = Intent(this, EspActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("courseid", intent?.extras?.getString("courseid"))
                    bundle.putString("coursename", intent?.extras?.getString("coursename"))
                    bundle.putString("batchid", intent?.extras?.getString("batchid"))
                    bundle.putSerializable("course", intent.extras?.get("course").let { if (it is CourseDetailsItem) it.toCourseDetailsItemm() else it as CourseDetailsItemm })
                    espIntent.putExtras(bundle)
                    startActivity(espIntent)
                    // Nothing was committed into frameLayout on this path. Finishing here means
                    // Back from EspActivity skips this empty host.
                    finish()
                }
                "Channel Partner Course" -> {
                    // Channel Partner passes only the common keys plus the converted course.
                    val fragment = ChannelPartnerFragment()
                    val bundle = Bundle()
                    bundle.putString("courseid", intent?.extras?.getString("courseid"))
                    bundle.putString("coursename", intent?.extras?.getString("coursename"))
                    bundle.putString("batchid", intent?.extras?.getString("batchid"))
                    bundle.putSerializable("course", intent.extras?.get("course").let { if (it is CourseDetailsItem) it.toCourseDetailsItemm() else it as CourseDetailsItemm })
                    fragment.arguments = bundle
                    supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
                }
                else -> {
                    // Unmatched types never read the "course" extra, so a missing course cannot
                    // throw on this path. They do get the batch dates, like Soft Skills.
                    val fragment= GTAssRepFragment()
                    val b = Bundle()
                    b.putString("courseid",intent?.extras?.getString("courseid"))
                    b.putString("coursename", intent?.extras?.getString("coursename"))
                    b.putString("batchid", intent?.extras?.getString("batchid"))
                    b.putString("batchstartdate", intent?.extras?.getString("batchstartdate"))
                    b.putString("batchenddate", intent?.extras?.getString("batchenddate"))
                    fragment.arguments = b
                    supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
                }
            }
        } else {
            // Same screen and keys as the else branch above, used when COURSE_TYPE is absent or
            // the intent carries no extras.
            val fragment= GTAssRepFragment()
            val b = Bundle()
            b.putString("courseid",intent?.extras?.getString("courseid"))
            b.putString("coursename", intent?.extras?.getString("coursename"))
            b.putString("batchid", intent?.extras?.getString("batchid"))
            b.putString("batchstartdate", intent?.extras?.getString("batchstartdate"))
            b.putString("batchenddate", intent?.extras?.getString("batchenddate"))
            fragment.arguments = b
            supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
        }

    }

    override fun showLoadingWindow() {
        // The view is looked up on each call. If the layout lacks loading_progressBar, the null
        // result throws when visibility is set.
        findViewById<ProgressBar>(R.id.loading_progressBar).visibility = View.VISIBLE
    }

    override fun dismissLoadingWindow() {
        // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
        findViewById<ProgressBar>(R.id.loading_progressBar).visibility = View.GONE
    }
}
