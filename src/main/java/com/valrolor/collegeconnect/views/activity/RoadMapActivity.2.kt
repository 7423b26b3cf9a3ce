package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.outlined.ExpandLess
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.TrackWiseCourseDetails
import com.valrolor.collegeconnect.theme.roboto

// Text size in sp that cancels out the system font scale.
@Composable
fun scaledSp(originalSize: Int): TextUnit {
    val density = LocalDensity.current
    // Dividing by fontScale undoes the user's font-size setting. For example, 12 at fontScale 1.5
    // gives 8sp, which the system scales back to 12.
    val scaledSize = originalSize.toFloat() / density.fontScale
    return scaledSize.sp
}




/**
 * Lists only the courses with at least one activity chapter. Each one gets a header row with an
 * expand toggle, and its chapters show while its entry in expandedStates is true.
 */
@Composable
fun SubTopicList(courses: List<Course?>,expandedStates: MutableMap<Int, Boolean>) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 0.dp, bottom = 20.dp, start = 0.dp, end = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // index is the position in the full list, skipped courses included, so expandedStates
        // stays keyed by list position. A null entry throws on the !! below.
        courses.forEachIndexed { index, course ->
            if(course!!.activitiesChapters!=null && course.activitiesChapters.isNotEmpty()){
                Row(
                    modifier = Modifier

                        .padding(start = 15.dp, end = 5.dp)
                        .height(30.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(id = course.icons),
                        contentDescription = null,
                        tint = colorResource(id = R.color.blue12)
                    )
                    Text(
                        text = course.title,
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorResource(id = R.color.blue12),
                        fontSize = scaledSp(12),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // A missing key counts as collapsed, so the first tap expands. The row only
                    // redraws if the map passed in is one Compose observes.
                    IconButton(onClick = {
                        expandedStates[index] = !(expandedStates[index] ?: false)


                    }) {
                        Icon(
                            imageVector = if (expandedStates[index] == true) {
                                Icons.Outlined.ExpandLess
                            } else {
                                Icons.Outlined.ExpandMore
                            },
                            contentDescription = if (expandedStates[index] == true) {
                                stringResource(id = R.string.nav_open)
                            } else {
                                stringResource(id = R.string.nav_close)
                            },
                            modifier = Modifier.size(20.dp),
                            tint = Color.Gray
                        )
                    }
                }

                // Collapsed or unknown indices render only the header row.
                if (expandedStates[index] == true) {
                    ActivitiesChaptersDesign(subTopics = course.activitiesChapters)
                }
            }

        }


    }

}


/**
 * Draws one indented row per sub-topic, with a status icon and the activity name.
 */
@Composable
fun ActivitiesChaptersDesign(subTopics: ArrayList<TrackWiseCourseDetails.Data.Assignmentdetails.CommonSubTopics?>?) {

    // A null list draws nothing.
    if (subTopics != null) {
        subTopics.forEach { topics : TrackWiseCourseDetails.Data.Assignmentdetails.CommonSubTopics?  ->

            Row(
                modifier = Modifier
                    .padding(start = 30.dp, top = 5.dp, bottom = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A null completionStatus becomes the text "null" and shows as pending. A null
                // entry in the list throws.
                val icons = topics!!.completionStatus.toString()
                GreenProgressIcon(10.dp,icons)
                // A null activityName is shown as the literal text "null".
                val text = topics.activityName.toString()
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(id = R.color.black),
                    fontSize = scaledSp(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto,
                    style = MaterialTheme.typography.headlineMedium,
                )
            }

        }
    }
}


/**
 * Round status badge of the given size, with a green check for completed and an orange clock
 * otherwise.
 */
@Composable
fun GreenProgressIcon(size: Dp, iconBoolean: String) {
    // Only the exact, case-sensitive string "Completed" counts as done. Any other value, including
    // "null", gets a white fill and a clock icon.
    Box(
        modifier = Modifier
            .size(size)
            .clip(shape = RoundedCornerShape(50))
            .background(if (iconBoolean == "Completed") colorResource(id = R.color.green10) else colorResource(id = R.color.white)),
        contentAlignment = Alignment.TopStart
    ) {
        if (iconBoolean == "Completed") {
            Icon(
                imageVector = Icons.Default.Done,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.White
            )
        } else {
            Icon(
                imageVector = Icons.Default.AccessTime,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = colorResource(id = R.color.orange9)
            )
        }
    }
}
