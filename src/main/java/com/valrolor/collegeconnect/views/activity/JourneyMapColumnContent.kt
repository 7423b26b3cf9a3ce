/*
 * Builds the rows of a lazy list for the journey map screen, reading its data and display flag
 * from the activity each time it is invoked. When the flag is set, it emits one row per journey
 * map entry through the activity's RoadMapItem and then one footer item. The footer flattens the
 * nested list and checks whether every course status equals "completed", ignoring case. That
 * result decides whether a green marker is drawn under a short connector bar, and a completion
 * image follows. When the flag is false, the list gets no items at all.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

import com.valrolor.collegeconnect.R

/**
 * Implementing Function1<LazyListScope, Unit> lets an instance be passed wherever a lazy list
 * content lambda of that type is expected.
 */
internal class JourneyMapColumnContent(private val activity: JourneyMapActivity) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // If this flag is false, neither the rows nor the footer are added, so the list is empty.
        if (activity.journeyMapListBoolean){
            scope.itemsIndexed (activity.journeyMapList){index, item ->
                // hasNextItem is true for every entry but the last; with three entries, indices 0
                // and 1 get true and 2 gets false.
                activity.RoadMapItem(
                    topic = item,
                    hasNextItem = index < activity.journeyMapList.size - 1,
                    firstItemId = index == 0,
                    journeyMapList = activity.journeyMapList
                )
            }

            // Declared after itemsIndexed, so the footer always comes after the last row.
            scope.item{
                val journeyMapList = activity.journeyMapList
                val nestedList = journeyMapList.flatten()
                // all returns true for an empty sequence, so an empty journey map, or one whose
                // inner lists are all empty, still counts as completed and gets the green marker.
                val allCompleted = nestedList.all { it.courseStatus.equals("completed", ignoreCase = true) }

                // Size of the column, updated whenever it is remeasured
                val canvasSize = remember { mutableStateOf(Size.Zero) }

                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp
                    )
                    .onSizeChanged { size ->
                        canvasSize.value = size.toSize()
                    }

                // The canvas sits at the left edge after its padding, while the image below it is
                // centred horizontally.
                Column(modifier = modifier) {

                    // Canvas
                    Canvas(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 16.dp)
                            .height(1.dp)
                            .width(98.dp)
                    ) {
                        // width is the pixel width of the 98.dp canvas, and every x coordinate
                        // below is measured from it.
                        val width = size.width

                        // The horizontal bar runs along the canvas's top edge (y = 0) from the
                        // left end to the right end.
                        drawLine(
                            color = Color(0xFFFFE44D),
                            start = Offset(0f, 0f),
                            end = Offset(width, 0f),
                            strokeWidth = 1.dp.toPx()
                        )

                        // Vertical yellow line
                        drawLine(
                            color = Color(0xFFFFE44D),
                            start = Offset(width / 2f, 0f),
                            end = Offset(width / 2f, 8.dp.toPx()),
                            strokeWidth = 1.dp.toPx()
                        )
                        // Red circles
                        drawCircle(
                            color = Color(0xFFCD1B1B),
                            radius = 7.dp.toPx(),
                            center = Offset(0f, 0f)
                        )
                        // Both red circles are centred on the top edge at x = 0 and x = width, so
                        // they cap the two ends of the bar.
                        drawCircle(
                            color = Color(0xFFCD1B1B),
                            radius = 7.dp.toPx(),
                            center = Offset(width, 0f)
                        )

                        // Green bullet if allCompleted
                        if (allCompleted) {
                            // The centre sits at 8dp + 12dp = 20dp, so the circle's top edge (20dp
                            // − 12dp = 8dp) meets the bottom of the vertical line exactly.
                            drawCircle(
                                color = Color(0xFF2C7C37),
                                radius = 12.dp.toPx(),
                                center = Offset(width / 2f, 8.dp.toPx() + 12.dp.toPx())
                            )
                        }
                    }

                    // Completion image below the line
                    Image(
                        painter = painterResource(id = R.drawable.roadmap_completed_image),
                        contentDescription = null,
                        modifier = Modifier
                            .size(100.dp)
                            .align(Alignment.CenterHorizontally),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}
