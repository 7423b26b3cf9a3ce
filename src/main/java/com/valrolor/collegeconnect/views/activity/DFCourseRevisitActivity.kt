/*
 * Shows the discussion-forum table of contents for a course being revisited, following the same
 * flow as DFCourseActivity but hosting a TOCRevisitFragment. onCreate runs initView first, which
 * fills courseName and courseDetailsItem from the launching intent, and then initFragment, which
 * needs those fields already set. A playCourse call opens DFThreadActivity with the module name
 * and the course. The remaining ContentInterface callbacks are empty.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.remote.model.TOCTopicData
import com.valrolor.collegeconnect.views.fragments.TOCRevisitFragment
import com.valrolor.collegeconnect.views.interfaces.ContentInterface

import org.json.JSONObject

class DFCourseRevisitActivity: BaseActivity(), View.OnClickListener, ContentInterface {
    private lateinit var courseDetailsItem: CourseDetailsItemm
    private lateinit var courseName: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dfcourse)
        initView()
        initFragment()
    }
    private fun initFragment(){
        val tocRevisitFragment = TOCRevisitFragment()
        val bundle = Bundle()
        // The !! on courseId and batchId throws if either is null; a null courseStatus is passed
        // as is.
        bundle.putString("courseid", courseDetailsItem.courseId!!)
        bundle.putString("batchid", courseDetailsItem.batchId!!)
        bundle.putBoolean("isfromcourse", false)
        // No "isfromdiscussionforum" flag is written here, only "isfromcourse" set to false.
        bundle.putString("coursestatus", courseDetailsItem.courseStatus)
        tocRevisitFragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, tocRevisitFragment)
            .commit()
    }
    private fun initView(){
        val title: AppCompatTextView =
            findViewById<View>(R.id.tv_tittle) as AppCompatTextView
        title.text = getString(R.string.Discussion_Forum_activity)
        val backiv = findViewById<View>(R.id.iv_back) as AppCompatImageView
        backiv.setOnClickListener(this)
        val intent = intent
        val bundle: Bundle? = intent?.extras
        // An absent extras bundle or "coursename" key gives an empty subtitle.
        courseName = bundle?.getString("coursename") ?: ""
        val subTitle = findViewById<AppCompatTextView>(R.id.tv_subtittle)
        subTitle.text = courseName
        // Only a CourseDetailsItemm is accepted here, with no conversion from CourseDetailsItem. A
        // missing "course" extra or one of another type makes this cast throw.
        courseDetailsItem = intent.extras?.get("course") as CourseDetailsItemm
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

    /**
     * Only moduleName is forwarded. The url, week, indices and ids are dropped, and the thread
     * screen receives the module name and the course.
     */
    override fun playCourse(
            url: String,
            moduleName: String,
            topicName: String,
            currentWeek: Int,
            moduleIndex: Int,
            subModuleIndex: Int,
            topicIndex: Int,
            moduleId: String,
            topicId: String
    ) {
        val intent = Intent(this, DFThreadActivity::class.java)
        intent.putExtra("modulename", moduleName);
        intent.putExtra("course",  courseDetailsItem)
        startActivity(intent)
    }

    /**
     * Empty overrides, so topic, module and bookmark events have no effect in this activity.
     */
    override fun onTopicChange(jsonObject: JSONObject) {

    }

    override fun onModuleChange(tocTopicData: TOCTopicData) {

    }

    override fun isBookMark(isBookMark: Boolean) {

    }

}
