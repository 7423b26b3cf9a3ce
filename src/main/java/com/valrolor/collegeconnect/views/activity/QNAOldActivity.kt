package com.valrolor.collegeconnect.views.activity

import android.os.Bundle

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.views.fragments.QNAOldMyQuestionFragment

import java.io.Serializable

class QNAOldActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qna_old)
        initView()
    }

    private fun initView() {
        val fragment = QNAOldMyQuestionFragment()
        val args = Bundle()
        // A missing "course" extra makes this cast throw. param1 is true here, while the "All Q&A"
        // tab passes false. HomeActivity's course list passes the other model of the course.
        args.putSerializable("course", intent.extras?.get("course").let { if (it is CourseDetailsItem) it.toCourseDetailsItemm() else it as Serializable })
        args.putBoolean("param1", true)
        fragment.arguments = args
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
    }
}
