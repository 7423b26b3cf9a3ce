/*
 * Draws a white full-size backdrop with the login background image across its bottom third.
 * BoxWithConstraints supplies the available size, from which the image height is derived. A Layout
 * using BottomBackgroundImageMeasurePolicy then places the image and an empty box at the origin.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.valrolor.collegeconnect.R

@Composable
fun BottomBackgroundImage(modifier: Modifier) {
    BoxWithConstraints {
        val screenWidth = maxWidth
        // With maxHeight 900.dp the image is 300.dp tall, cropped to span the full width.
        val imageHeight = maxHeight / 3f

        // The fillMaxSize modifier makes this Layout's constraints exact, and the policy passes
        // them unchanged to each child. The image's wrapContentHeight(Alignment.Bottom) therefore
        // puts its 300.dp strip at the bottom of the full height instead of stretching it.
        Layout(
            content = {
                Image(
                    painter = painterResource(id = R.drawable.login_bg),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.Bottom) // Align to bottom vertically
                        .height(imageHeight) // A third of the available height
                        .graphicsLayer {
                            alpha = 1f
                        },
                    contentScale = ContentScale.Crop,
                )

                // Empty content box placed below the image
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .offset(y = imageHeight),
                ) {
                }
            },
            modifier = modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.white)),
            measurePolicy = BottomBackgroundImageMeasurePolicy
        )
    }
}
