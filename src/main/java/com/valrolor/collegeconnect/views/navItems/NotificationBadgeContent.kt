/*
 * Draws a white 32dp notifications icon. When the count is positive, it overlays a small red
 * circle showing the count in the top end corner. The BoxScope is passed in because align is a
 * BoxScope modifier extension. This lets the badge be placed against the enclosing Box rather than
 * against its own.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrolor.collegeconnect.R

internal class NotificationBadgeContent(private val boxScope: BoxScope, private val nCountValue: State<Int?>) {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(R.drawable.ic_newnotification),
            contentDescription = "Notifications",
            modifier = Modifier.size(32.dp).requiredSize(32.dp),
            tint = Color.White
        )
        // The count must be non-null here, or !! throws. A count of zero or below shows the bare
        // icon only.
        if (nCountValue.value!! > 0) {
            // Red circular badge in the top end corner, showing the count
            Box(
                modifier = with(boxScope) {
                    Modifier.size(14.dp).background(Color.Red, CircleShape).align(Alignment.TopEnd)
                }
            ) {
                // Shows the raw count, so a count of 3 reads "3". This align resolves in the inner
                // Box's own scope and centres the text in the circle.
                Text(
                    text = nCountValue.value.toString(),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 10.sp
                )
            }
        }
    }
}
