/*
 * Fills a lazy list with a course road map taken from RoadMapActivity, adding nothing unless the
 * activity's trackWiseListBoolean flag is set. Each course becomes one RoadMapItem row, told
 * whether a row follows it and whether it is the first. One closing item follows all rows: a short
 * drawn segment whose look depends on whether every course is completed, then a centered
 * completion image.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valrolor.collegeconnect.R

internal class RoadMapLazyColumnContent(private val activity: RoadMapActivity) :
    (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // When the flag is false, the scope receives no items and the list shows nothing.
        if (activity.trackWiseListBoolean) {
            lazyListScope.itemsIndexed(
                items = activity.trackWiseList,
            ) { index, item ->
                activity.RoadMapItem(item, index < activity.trackWiseList.size - 1, index == 0)
            }
            lazyListScope.item {
                // The status check ignores case, so "Completed" also counts; all returns true for
                // an empty list, so no courses means completed.
                val allCompleted = activity.trackWiseList.all {
                    it.courseStatus.equals("completed", ignoreCase = true)
                }
                val contentSizePx = remember { mutableStateOf(Size.Zero) }
                val boxModifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp)
                Column(
                    modifier = boxModifier.onSizeChanged { size ->
                        contentSizePx.value = Size(size.width.toFloat(), size.height.toFloat())
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Canvas(
                        modifier = Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                            .height(1.dp)
                            .width(100.dp),
                        onDraw = remember(allCompleted) {
                            RoadMapCompletedDraw(allCompleted)
                        }
                    )
                    // This overrides the column's Start alignment, so only the image is centered.
                    Image(
                        painter = painterResource(id = R.drawable.roadmap_completed_image),
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        modifier = Modifier
                            .size(100.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                }
            }
        }
    }
}
