package com.valrolor.collegeconnect.imageCrop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions

/**
 * Lets the user pick an image from the gallery and crop it, for the profile image. ProfileActivity
 * starts it with request code 35 and uploads the cropped image whose Uri comes back as the result
 * intent's data. A cancelled pick or crop returns RESULT_CANCELED with no data.
 */
class ImageCropActivity : AppCompatActivity() {

    private val cropImage = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            setResult(Activity.RESULT_OK, Intent().setData(result.uriContent))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the crop screen is already on top and answers the same launcher.
        if (savedInstanceState == null) {
            cropImage.launch(
                CropImageContractOptions(null, CropImageOptions(imageSourceIncludeCamera = false))
            )
        }
    }
}
