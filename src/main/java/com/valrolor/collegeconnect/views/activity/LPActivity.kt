/*
 * Shows the learner progression screen by hosting an LPFragment in the layout's frame and passing
 * the launching intent's course id and name on as fragment arguments.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.Bundle
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.views.fragments.LPFragment

class LPActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learner_progression)
        initView()
    }

    private fun initView() {
        val fragment = LPFragment()
        val mbundle = Bundle()
        // If the intent or its extras are missing, null strings go into the bundle instead of the
        // call failing.
        mbundle.putString("courseid", intent?.extras?.getString("courseid"))
        mbundle.putString("coursename", intent?.extras?.getString("coursename"))
        fragment.arguments = mbundle
        /** set fragment component in activity on FrameLayout */
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.frameLayout, fragment)
            .commit()
    }
}
