/*
 * Shows the thanks dialog with the message from the submit API response, inside a full-size
 * transparent Surface; Content has to be called from a composable.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.valrolor.collegeconnect.remote.model.ApiBasicModel

class SubmitCallContent(private val feedback: ILTFeedback,private val model: ApiBasicModel) {
    @Composable
    fun Content() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Transparent
        ) {
            // If message is null, toString passes the text "null" to the dialog.
            feedback.ThanksDialogBox(model.message.toString())
        }
    }
}
