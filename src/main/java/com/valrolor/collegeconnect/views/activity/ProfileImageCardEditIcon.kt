/*
 * Draws the white-tinted gallery_pick_icon inside a circular badge filled with a linear gradient
 * of the given colors; Compose's linearGradient needs at least two colors when no stops are given.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R

@Composable
fun ProfileImageCardEditIcon(gradientColors: List<Color>) {
    Icon(
        painter = painterResource(id = R.drawable.gallery_pick_icon),
        contentDescription = "Edit",
        modifier = Modifier.background(
            brush = Brush.linearGradient(colors = gradientColors),
            shape = CircleShape
        )
            .padding(8.dp)
            .size(20.dp),
        tint = Color.White
    )
}
