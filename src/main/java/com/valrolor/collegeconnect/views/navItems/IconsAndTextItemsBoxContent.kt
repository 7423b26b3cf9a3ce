/*
 * Draws a 35dp circular badge centred in the enclosing box, with a thin outline and a fill taken
 * from color resources, and the given drawable resource shown as a 20dp icon tinted like the
 * outline. The caller's BoxScope is kept so that align can be used on the outer Box from outside a
 * Box content lambda.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valrolor.collegeconnect.R

class IconsAndTextItemsBoxContent(
    private val thisBox: BoxScope,
    private val icon: Int
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = thisBox.run {
                // RoundedCornerShape(50) gives 50 percent corners, which turns the 35dp square
                // into a circle.
                Modifier
                    .size(35.dp)
                    .align(Alignment.Center)
                    .border(
                        border = BorderStroke(1.dp, colorResource(R.color.blue19)),
                        shape = RoundedCornerShape(50)
                    )
                    .background(
                        color = colorResource(R.color.border),
                        shape = RoundedCornerShape(50)
                    )
            }
        ) {
            // With a null contentDescription, accessibility services treat this icon as
            // decorative.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.Center),
                tint = colorResource(R.color.blue19)
            )
        }
    }
}
