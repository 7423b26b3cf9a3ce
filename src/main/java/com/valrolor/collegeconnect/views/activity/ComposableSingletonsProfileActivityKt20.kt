/*
 * Draws the outlined upload-file Material icon, tinted black and labelled "Upload File" for
 * accessibility services. No modifier is passed, so the surrounding layout decides its size and
 * placement.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.UploadFile
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsProfileActivityKt20 {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Outlined.UploadFile,
            contentDescription = "Upload File",
            tint = Color.Black
        )
    }
}
