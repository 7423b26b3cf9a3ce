/*
 * Draws the content of the delete-certification button: a delete icon followed by a text element,
 * both coloured with the button colour resource. Like the add button content, it is an invoke
 * operator on RowScope, so it renders when the instance is called from a row-scoped lambda.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

class CertificationDeleteButtonContent(
    private val activity: ProfileActivity
) {
    @Composable
    operator fun RowScope.invoke() {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = "Delete",
            modifier = Modifier.size(19.dp),
            tint = colorResource(R.color.button_color)
        )
        Text(
            text = "", color = colorResource(
                R.color.button_color
            ),
            modifier = Modifier,
            fontSize = activity.scaledSp(10),
            fontWeight = FontWeight.Medium,
            fontFamily = roboto,
        )
    }
}
