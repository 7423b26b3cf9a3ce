/*
 * Plus-icon button whose click runs AzureBlobUploadClick, which calls azureblobUpload on the
 * activity's ProfileCertiInterface.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable

class UploadIconButton(private val activity: ProfileActivity) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        IconButton(onClick = AzureBlobUploadClick(activity)) {
            // Because contentDescription is null, accessibility services announce no label for
            // this icon.
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
    }
}
