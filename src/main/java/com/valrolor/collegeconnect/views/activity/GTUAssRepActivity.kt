/*
 * Hosts GTAssRepFragment in the activity_assessment layout and passes it the details it was
 * launched with: course id and name, batch id, and batch start and end dates, under the same keys
 * they arrived under.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.Bundle
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.views.fragments.GTAssRepFragment

class GTUAssRepActivity : BaseActivity() {

    /**
     * Each getter re-reads the intent, so a missing extra is null and is passed on as null.
     */
    private val courseId: String?
        get() = this.intent?.extras?.getString("courseid")

    private val courseName: String?
        get() = this.intent?.extras?.getString("coursename")

    private val batchId: String?
        get() = this.intent?.extras?.getString("batchid")

    private val batchStartDate: String?
        get() = this.intent?.extras?.getString("batchstartdate")

    private val batchEndDate: String?
        get() = this.intent?.extras?.getString("batchenddate")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assessment)
        initView()
    }

    /**
     * Runs on every onCreate, including recreation; replace puts a new fragment in frameLayout in
     * place of any fragment already there.
     */
    private fun initView() {
        val fragment = GTAssRepFragment()
        val bundle = Bundle()
        bundle.putString("courseid", courseId)
        bundle.putString("coursename", courseName)
        bundle.putString("batchid", batchId)
        bundle.putString("batchstartdate", batchStartDate)
        bundle.putString("batchenddate", batchEndDate)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout,fragment).commit()
    }
  }
