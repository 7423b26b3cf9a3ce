/*
 * Renders one course row of a roadmap screen: a round course image, the upper-cased course name
 * and, when the course has any activity items, an arrow button that opens or closes the row. The
 * open or closed flag lives in the expanded state the caller passes in. The button's click writes
 * that flag, and the next recomposition reads it to show a divider and the list of activity
 * groups. The image request appends the session's SAS token, read through the activity's session
 * manager. The expandedStates map is never read here; it is only handed on to SubTopicList.
 */
package com.valrolor.collegeconnect.views.activity

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.TrackWiseCourseDetails
import com.valrolor.collegeconnect.theme.roboto
import kotlin.ranges.coerceAtLeast

/**
 * The row never creates its own open or closed flag; it only reads and flips the expanded state it
 * is given, so that state has to be held by the caller to persist across recompositions.
 */
class CourseItemContent(private val topic: TrackWiseCourseDetails.Data, private val expandedStates: SnapshotStateMap<Int, Boolean>, private val extraPadding: State<Dp>,private val activity: RoadMapActivity,private val expanded: MutableState<Boolean>) {

       /**
        * Because reads of expanded.value and extraPadding.value happen inside this call, a change
        * to either state makes this row recompose.
        */
       @Composable
       operator fun invoke(){
           // When the course has no assignment details this is null, and every later access goes
           // through a safe call, so a null here behaves like eight empty groups.
           var assignmentItem = topic.assignmentdetails

           Column(
               modifier = Modifier.padding(0.dp),
               verticalArrangement = Arrangement.Top,
               horizontalAlignment = Alignment.Start)
           {
               Row(horizontalArrangement = Arrangement.Start,
                   verticalAlignment = Alignment.Top)
               {
                     // Takes the width left beside any sibling and pads its bottom by
                     // extraPadding, clamped at zero so a value such as -4.dp becomes 0.dp,
                     // because Compose padding rejects negative sizes.
                     Column(modifier = Modifier
                         .weight(1F)
                         .padding(bottom=extraPadding.value.coerceAtLeast(0.dp)),
                         verticalArrangement = Arrangement.Top,
                         horizontalAlignment = Alignment.Start) {
                      Row(modifier = Modifier
                          .fillMaxHeight()
                          .padding(8.dp), verticalAlignment = Alignment.CenterVertically){

                       // The SAS token is appended so the image URL can be fetched from protected storage
                       val painter = if (topic.courseImgUrl != null && topic.courseImgUrl!!.isNotEmpty()) {
                           // For an image path P and token T the request data becomes "P?T", and
                           // the profile drawable is shown while the request loads.
                           val imageRequest = ImageRequest.Builder(LocalContext.current)
                               .data(topic.courseImgUrl!!.plus("?") .plus(activity.sessionManager.sasToken))
                               .placeholder(R.drawable.profile_png)
                               .build()
                           rememberAsyncImagePainter(imageRequest)
                       } else {
                           // A null or empty courseImgUrl skips the network request and shows the
                           // same profile drawable that serves as the placeholder.
                           rememberAsyncImagePainter(R.drawable.profile_png)
                       }

                       // Rounding the corners by 50 percent on a 50.dp square gives a circle that
                       // matches the circular border and shadow.
                       Image(modifier = Modifier
                           .size(50.dp)
                           .clip(RoundedCornerShape(50))
                           .border(2.dp, Color.White, CircleShape)
                           .shadow(
                               10.dp, shape = CircleShape, clip = false, colorResource(R.color.drop_shadow),colorResource(
                                   R.color.drop_shadow
                               )
                           ),painter=painter,
                           contentScale = ContentScale.Crop,contentDescription = null)

                        // The weight lets the name fill the space between the image and the arrow
                        // and wrap onto further lines, so it does not push the button out of the
                        // row.
                        Text(
                            text = topic.courseName.toString().uppercase(),
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .weight(1f, fill = true),
                            color = Color.White,
                            fontSize = scaledSp(12),
                            fontWeight = FontWeight.Medium,
                            fontFamily = roboto,
                            lineHeight = scaledSp(20),
                            overflow = TextOverflow.Visible,
                            softWrap = true,
                            style = MaterialTheme.typography.headlineMedium
                        )

                        // The arrow appears only if at least one of the eight activity lists has
                        // items. When assignmentItem itself is null, every safe call yields null
                        // and isNullOrEmpty is true for all of them, so the button is omitted and
                        // the row cannot be expanded.
                        if (assignmentItem?.assignment.isNullOrEmpty() &&
                            assignmentItem?.Assessment.isNullOrEmpty() &&
                            assignmentItem?.project.isNullOrEmpty() &&
                            assignmentItem?.perform.isNullOrEmpty() &&
                            assignmentItem?.LabPracticals.isNullOrEmpty() &&
                            assignmentItem?.liveClassroom.isNullOrEmpty() &&
                            assignmentItem?.Quiz.isNullOrEmpty() &&
                            assignmentItem?.SelfLearning.isNullOrEmpty()) {
                             // Don't show the icon button if all lists are empty
                             Log.v("comingEmpty","gg")
                         } else {
                             // Flipping the shared expanded state recomposes both the divider and
                             // the activity list below.
                             IconButton(
                                 onClick = { expanded.value = !expanded.value }
                             ) {

                                 // The icon shows an up arrow while the row is open and a down
                                 // arrow while it is closed.
                                 var iconrotationcourse=if (expanded.value) R.drawable.icon_arrow_up else R.drawable.icon_arrow_down
                                 Icon(painter = painterResource(id = iconrotationcourse),
                                     contentDescription = "down arrow",
                                     tint = Color.White,
                                     modifier = Modifier.size(15.dp)
                                 )
                             }
                         }
                    }
                    // While open, a divider is drawn under the header to separate it from the
                    // activity list.
                    if (expanded.value) {
                        Divider(
                            modifier = Modifier.fillMaxWidth(),
                            color = colorResource(R.color.blue14),
                            thickness = 1.dp
                        )
                    }
                   }
               }
               // A collapsed row composes no list at all, so the activity list and its children
               // leave composition when the row closes.
               if (expanded.value) {

                   // Sets the fixed display order of the eight groups, pairing each icon and label
                   // with its possibly null list. Entries are included even when their list is
                   // null or empty.
                   val courseList = listOf(

                       Course(R.drawable.icon_assignment, "Assignment", assignmentItem?.assignment),
                       Course(R.drawable.icon_live_classroom, "Perform", assignmentItem?.perform),
                       Course(R.drawable.icon_projects, "Project", assignmentItem?.project),
                       Course(R.drawable.icon_live_classroom, "Live Classroom", assignmentItem?.liveClassroom),
                       Course(R.drawable.icon_quiz, "Quiz", assignmentItem?.Quiz),
                       Course(R.drawable.icon_lab_practicles, "Self Learning", assignmentItem?.SelfLearning),
                       Course(R.drawable.icon_live_classroom, "Assessment Schedule", assignmentItem?.Assessment),
                       Course(R.drawable.icon_lab_practicles, "Lab Practicals", assignmentItem?.LabPracticals),
                   )

                   // expandedStates is passed through unchanged, so the open state of each
                   // subtopic is kept in the caller's map rather than in this row.
                   SubTopicList(courses = courseList, expandedStates = expandedStates)
               }

           }

       }

}
