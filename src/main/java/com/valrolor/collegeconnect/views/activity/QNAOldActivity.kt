package com.valrolor.collegeconnect.views.activity

import android.os.Bundle

import com.valrolor.collegeconnect.R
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
        // tab passes false.
        args.putSerializable("course", intent.extras?.get("course") as Serializable)
        args.putBoolean("param1", true)
        fragment.arguments = args
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
    }
}
