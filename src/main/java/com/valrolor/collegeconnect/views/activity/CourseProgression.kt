/*
 * Screen that shows the course_progression layout after the app component injects its
 * dependencies.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import javax.inject.Inject

class CourseProgression : BaseActivity() {
    
    private lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var sessionManager: SessionManager
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContentView, so sessionManager is set before any later step could read
        // it. Reading it before this call throws, because it is lateinit.
        AppController.getAppComponent().inject(this)

        setContentView(R.layout.course_progression)
        initView()
    }

    private fun initView(){
        linearLayoutManager = LinearLayoutManager(this)
    }
}
