package com.valrolor.collegeconnect.views.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.databinding.ActivitySfProgressionDetailBinding
import com.valrolor.collegeconnect.views.fragments.SFProgressionDetailFragment

/**
 * Hosts SFProgressionDetailFragment, the detail of one self-learning item that LPSelfLearningAdapter
 * hands over as the "topicitem" extra. The fragment's back button finishes this activity.
 */
class SFProgressionDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySfProgressionDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySfProgressionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fragment = SFProgressionDetailFragment()
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment).commit()
    }
}
