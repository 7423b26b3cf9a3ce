/*
 * Draws the Yes and No buttons of the logout confirmation dialog, centred across the full width.
 * The dialog's visibility lives in the shared showDialog state. No clears that state directly. Yes
 * hands both that state and the activity to LogoutConfirm, which becomes the click handler.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R

/**
 * Keeps the dialog state and the activity as fields, so the composable can be called with no
 * arguments.
 */
internal class ProfileActivityLogoutButtonContent(
    private val showDialog: MutableState<Boolean>,
    private val activity: ProfileActivity,
) {

    @Composable
    operator fun invoke() {
        // The Row also fills the full width, which gives Arrangement.Center the whole width to
        // centre the pair of buttons in.
        Box(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                // Yes passes the activity and dialog state to LogoutConfirm, which runs on click.
                Button(
                    onClick = LogoutConfirm(activity, showDialog),
                    colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.blue1)),
                ) {
                    Text(text = "Yes")
                }
                // Puts an 8 dp gap between the two buttons; both buttons share the blue1
                // background.
                Spacer(Modifier.width(8.dp))
                // Closes the dialog without logging out
                Button(
                    onClick = { showDialog.value = false },
                    colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.blue1)),
                ) {
                    Text(text = "No")
                }
            }
        }
    }
}
