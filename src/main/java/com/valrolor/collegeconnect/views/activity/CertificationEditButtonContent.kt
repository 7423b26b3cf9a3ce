/*
 * Draws the inside of an edit button: a pencil icon followed by an "Edit" label, both tinted with
 * R.color.download_btn_color so they match.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

/** Edit button label/icon row content. */
internal class CertificationEditButtonContent(
    private val activity: ProfileActivity,
) {
    /**
     * Takes the enclosing Row's scope, and the icon and then the text are emitted in that order,
     * left to right.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // Icon is fixed at 19 dp and carries "Edit" as its content description.
        Icon(
            Icons.Filled.Edit,
            "Edit",
            Modifier.size(19.dp),
            colorResource(R.color.download_btn_color),
        )
        // Font size comes from activity.scaledSp(10), in medium-weight roboto.
        Text(
            "Edit",
            color = colorResource(R.color.download_btn_color),
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Medium,
            fontFamily = roboto,
        )
    }
}
