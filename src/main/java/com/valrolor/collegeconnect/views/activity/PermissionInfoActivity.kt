package com.valrolor.collegeconnect.views.activity

import android.Manifest
import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.databinding.PermissionInfoBinding
import com.valrolor.collegeconnect.viewmodel.PermissionInfoViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import javax.inject.Inject

/**
 * Explains the storage permission that keeps courses for offline use. Allow asks for it; Skip
 * stores the offline-skip preference, so course images are not saved. Either way the screen
 * closes.
 */
class PermissionInfoActivity : BaseActivity() {
    private lateinit var binding: PermissionInfoBinding
    private lateinit var viewModel: PermissionInfoViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PermissionInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppController.appComponent.inject(this)
        viewModel = viewModelFactory.create(PermissionInfoViewModel::class.java)

        binding.tvAllowPermission.setOnClickListener {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
            )
        }
        binding.tvSkip.setOnClickListener {
            viewModel.setSkipOffline()
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        finish()
    }
}
