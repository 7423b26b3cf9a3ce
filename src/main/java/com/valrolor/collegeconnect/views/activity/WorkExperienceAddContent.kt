/*
 * Composes the content of an add control: a 19dp plus icon followed by the word "Add", both tinted
 * with R.color.download_btn_color so they read as one element.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

/**
 * The RowScope receiver means it can only be called inside a Row-scoped lambda, such as a Button's
 * content.
 */
@Composable
fun RowScope.WorkExperienceAddContent(activity: ProfileActivity) {
    Icon(
        imageVector = Icons.Filled.Add,
        contentDescription = "Add",
        modifier = Modifier.size(19.dp),
        tint = colorResource(id = R.color.download_btn_color)
    )
    Text(
        text = "Add",
        color = colorResource(id = R.color.download_btn_color),
        fontSize = activity.scaledSp(10),
        fontWeight = FontWeight.Medium,
        fontFamily = roboto
    )
}
