/*
 * Draws one semester block of the journey map: a tappable header with a round badge, the semester
 * label and an arrow button, and, when expanded, each course's name with its start and end dates.
 * The expanded state belongs to the caller, so toggling it from the header or the arrow recomposes
 * this block and anything else reading that state. Font sizes and date text come from the
 * activity's scaledSp and formatDate. The header label reads only topic[0], so topic must be
 * non-empty.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.Details
import com.valrolor.collegeconnect.theme.roboto

/**
 * Holds what one semester block needs: the shared open or closed state, the divider color, the
 * activity used for scaling and formatting, the semester's courses, and whether every course is
 * done, which picks the badge.
 */
internal class CourseItemLambda (
    val expanded: MutableState<Boolean>,
    val dividerColor: Color,
    val activity: JourneyMapActivity,
    val topic: List<Details>,
    val allCompleted: Boolean
) {
    /**
     * The operator modifier lets an instance be called like a composable, as courseItem(), inside
     * a Compose scope.
     */
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier
            .padding(0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // tapping the header toggles the course list
            Row(modifier = Modifier.clickable(onClick = remember(expanded) { { expanded.value = !expanded.value } })
                .padding(8.dp)
                .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){

                // When allCompleted is true the badge uses circle_map, otherwise circle_map2. The
                // image is clipped to a circle before the white border and shadow are drawn, so
                // all three follow the same circle.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = if (allCompleted) R.drawable.circle_map else R.drawable.circle_map2
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(50.dp)
                        .clip(CircleShape)
                        .border(2.dp, Color.White, CircleShape)
                        .shadow(10.dp, CircleShape)
                    , contentScale = ContentScale.Crop
                )

                // weight(1f) gives the label all width the badge leaves free, which pushes the
                // arrow button to the right edge.
                Text(
                    text = buildAnnotatedString {
                       // Only the first course's semester is turned into an ordinal through
                       // activity.getOrdinal. If that semester is null, let is skipped and the
                       // template inserts the text null.
                       append("${topic[0].semester?.let { activity.getOrdinal(it) }} SEMESTER")
                    },
                    color = Color.Black,
                    modifier = Modifier.padding(start = 8.dp)
                        .weight(1f),
                    style = MaterialTheme.typography.headlineMedium,
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    overflow = TextOverflow.Visible,
                    softWrap = true,
                    lineHeight = activity.scaledSp(20))





                    // This uses the same toggle as the header row. Because remember is keyed on
                    // the MutableState object, the lambda is kept across recompositions until the
                    // caller passes a different state.
                    IconButton(remember(expanded) { { expanded.value = !expanded.value } }) {
                        Icon(
                            imageVector = if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            contentDescription = null
                        )
                    }



            }

            // The divider and course list are only composed while expanded is true. Collapsing
            // removes them from the composition instead of hiding them.
            if(expanded.value) {
                //divider
                Divider(modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = dividerColor,
                    startIndent = 0.dp
                )

                Text(
                    text = "",
                    color = Color.Black,
                    modifier = Modifier.padding(8.dp),
                    fontSize = activity.scaledSp(14),
                    style = MaterialTheme.typography.headlineMedium,
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto
                )


                // Adds one column per Details entry, in list order.
                topic.forEach{
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .padding(4.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {
                        // Only the first character is upper-cased, so "organic chemistry" becomes
                        // "Organic chemistry". A null courseName shows as an empty line.
                        val courseName = it.courseName?.replaceFirstChar { char -> char.uppercaseChar() } ?: ""
                        Text(
                            text = courseName,
                            color = Color.Black,
                            modifier = Modifier
                                .padding(bottom = 4.dp)
                                .fillMaxWidth(),
                            fontSize = activity.scaledSp(12),
                            fontWeight = FontWeight.Bold,
                            lineHeight = activity.scaledSp(20),
                            style = MaterialTheme.typography.headlineMedium,
                            fontFamily = roboto,
                            softWrap = true,
                            overflow = TextOverflow.Visible

                        )



                        // The start date sits at the left and the end date is pushed to the right
                        // of this full-width row.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 4.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // toString on a null start date yields the text null, and that is the
                            // string formatDate receives.
                            Text(
                                text = activity.formatDate(it.courseStartDate.toString()),
                                color = colorResource(id = R.color.menuGray),
                                modifier = Modifier.padding(start = 6.dp),
                                fontSize = activity.scaledSp(12),
                                fontFamily = roboto
                            )
                            // weight(3f) is the only weight in this row, so this text takes all
                            // remaining width. TextAlign.End then right-aligns the end date
                            // against the end padding.
                            Text(
                                text = activity.formatDate(it.courseEndDate.toString()),
                                textAlign = TextAlign.End,
                                color = colorResource(id = R.color.menuGray),
                                modifier = Modifier
                                    .weight(3f)
                                    .padding(end = 6.dp),
                                fontSize = activity.scaledSp(12),
                                fontFamily = roboto,
                            )
                        }


                    }

                }

            }


        }


    }
}
