/*
 * Renders one row of an attendance list for the activity at a given position: its formatted start
 * date on the left, its activity type in the middle, and a coloured dot with a Present or Absent
 * label on the right. The class holds the list and index from construction, and calling the
 * instance as a function emits the row, so the call must come from inside a composable. The date
 * column and the type row each take an equal weighted share of the width, while the status row
 * keeps only the width it needs.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.Activity
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.utils.scaledSp

/**
 * index must lie within items or every items[index] lookup throws; a null entry still draws a full
 * row, with an empty type and a Present status.
 */
class AttendanceDetailsCardLambda(private val items: List<Activity?>, private val index: Int) {
    @Composable
    operator fun invoke() {

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            //Date Conversion
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // startdate goes through toString(), so a missing date reaches the converter as
                // the text "null" rather than as a null value; a valid date comes back as
                // day/month/year, then 12-hour time and the AM/PM marker.
                val dateTimeString = DateTimeUtils.convertFromServerDateToRequestedFormat(
                    items[index]?.startdate.toString(),
                    "dd/MM/yyyy hh:mm aa"
                )
                Text(
                    text = dateTimeString,
                    modifier = Modifier.padding(start = 10.dp),
                    color = Color.Black,
                    fontSize = 10.scaledSp(),
                    fontWeight = FontWeight.Normal,
                )
            }

            // Activity Type Row
            Row(
                modifier = Modifier
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Fixed 10dp gap so the type text does not sit against the date column.
                Box(modifier = Modifier.size(10.dp))

                // Each space becomes a line break, so a type such as "Guest Lecture" stacks on two
                // lines; with maxLines 2 and a 75dp width cap, a third word and beyond are cut
                // off. A null type shows as empty text.
                val activityType = items[index]?.activitytype?.replace(" ", "\n") ?: ""
                Text(
                    modifier = Modifier
                        .padding(
                            start = 4.dp
                        )
                        .widthIn(min = 0.dp, max = 75.dp),
                    text = activityType, color = Color.Black,
                    fontSize = 10.scaledSp(), fontFamily = roboto,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    softWrap = true,
                    maxLines = 2,
                )
            }

            // Attendance Status Row
            Row(
                modifier = Modifier
                    .padding(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Status Circle
                val circleSize = 10
                // Only the exact value "No" counts as absent; null, lowercase "no" or any other
                // text falls through to green, and the label below uses the same test, so the dot
                // and the word always agree.
                Box(
                    modifier = Modifier
                        .size(circleSize.dp)
                        .background(
                            color =
                            if (items[index]?.attendencedetails?.attendence == "No") {
                                colorResource(R.color.orange10)
                            } else {
                                colorResource(R.color.green15)
                            },
                            shape = CircleShape
                        )
                )

                // Attendance Text
                Text(
                    modifier = Modifier.padding(start = circleSize.dp, end = 30.dp),
                    text = if (items[index]?.attendencedetails?.attendence == "No") "Absent" else "Present",
                    color = Color.Black,
                    fontSize = 10.scaledSp(), fontFamily = roboto,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
