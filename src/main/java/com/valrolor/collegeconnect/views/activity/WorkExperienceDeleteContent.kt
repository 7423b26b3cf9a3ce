/*
 * Composes the content of a delete control: a 19dp delete icon and a Text, both tinted with
 * R.color.button_color.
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

/**
 * It needs a RowScope receiver, so it is called from a Row-scoped content lambda such as a
 * Button's.
 */
@Composable
fun RowScope.WorkExperienceDeleteContent(activity: ProfileActivity) {
    Icon(
        imageVector = Icons.Filled.Delete,
        contentDescription = "Delete",
        modifier = Modifier.size(19.dp),
        tint = colorResource(id = R.color.button_color)
    )
    // The text is empty, so only the icon and its "Delete" content description are seen or
    // announced.
    Text(
        text = "",
        modifier = Modifier,
        color = colorResource(id = R.color.button_color),
        fontSize = activity.scaledSp(10),
        fontWeight = FontWeight.Medium,
        fontFamily = roboto
    )
}
