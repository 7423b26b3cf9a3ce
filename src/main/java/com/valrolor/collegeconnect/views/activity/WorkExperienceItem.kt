/*
 * Draws one work-experience entry of a lazily built list as three label/value rows (organisation,
 * role and date range), then a row of delete and edit buttons and a closing divider. The instance
 * holds the entry list, the activity and three MutableState objects. Each call of invoke with an
 * index reads that entry and builds the rows in order. The buttons' click handlers are built from
 * the same index, so both act on the entry just shown. The edit handler also gets the three shared
 * states.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.workExperience
import com.valrolor.collegeconnect.utils.DateTimeUtils

/**
 * The three MutableState parameters are held only to be handed to the edit click handler, so any
 * change it makes is seen by every other holder of the same state objects.
 */
class WorkExperienceItem(
    private val items: List<workExperience?>,
    private val activity: ProfileActivity,
    private val workEditIndex: MutableState<Int>,
    private val showDialogWork: MutableState<Boolean>,
    private val workEditEnabled: MutableState<Boolean>
) {

    /**
     * Being an operator, an instance can be called like a function with a scope and a position,
     * for example item(this, 3) for the fourth entry.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be a valid position in items; the entry itself may be null, which the
        // first two rows turn into empty values.
        val workItem = items[index]

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Label and value both take weight 1f, so each gets half the row width whatever the
            // text length.
            Text(
                "Organisation",
                color = colorResource(id = R.color.black13),
                modifier = Modifier.weight(1f),
                fontSize = 12.sp, fontWeight = FontWeight.Bold
            )
            // A missing organisation shows as ": " with nothing after it.
            val org = workItem?.organization ?: ""
            Text(
                ": $org", color = colorResource(id = R.color.black13),
                modifier = Modifier.weight(1f),
                fontSize = 12.sp, fontWeight = FontWeight.Light
            )

        }

        Row(
            modifier = Modifier


                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A missing role is shown the same way, as ": " alone.
            val role = workItem?.role ?: ""
            Text(
                "Role",
                color = colorResource(id = R.color.black13),
                modifier = Modifier
                    .weight(1f),
                fontSize = 12.sp, fontWeight = FontWeight.Bold
            )
            Text(
                ": $role", color = colorResource(id = R.color.black13),
                modifier = Modifier
                    .weight(1f),
                fontSize = 12.sp, fontWeight = FontWeight.Light
            )
        }


        // After the non-null assertion, the endDate read on the next line needs no further null
        // handling.
        val startDate  = workItem!!.startDate ?: ""
        val endDate = workItem.endDate ?: ""
        // Both dates go through the same server-date conversion with the pattern "dd-MMM-yyyy", so
        // start and end are displayed in one format.
        val formattedStart = DateTimeUtils.convertFromServerDateToRequestedFormat(startDate,"dd-MMM-yyyy")
        val formattedEnd = DateTimeUtils.convertFromServerDateToRequestedFormat(endDate,"dd-MMM-yyyy")
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                "Date",
                color = colorResource(id = R.color.black13),
                modifier = Modifier
                    .weight(1f),
                fontSize = 12.sp, fontWeight = FontWeight.Bold
            )
            // The value is built as ": " + start + "-" + end, and an empty date leaves just its
            // part blank.
            Text(
                ": " + formattedStart + "-" + formattedEnd,
                color = colorResource(id = R.color.black13),
                modifier = Modifier
                    .weight(1f),
                fontSize = 12.sp, fontWeight = FontWeight.Light
            )
        }
        // Action buttons for the entry, aligned to the end
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The transparent background and colours with zero elevation make the button show only
            // its content. The handler is built from this entry's index.
            Button(
                onClick = workExperienceDeleteClick(activity, index),
                modifier = Modifier
                    .background(Color.Transparent)
                    .wrapContentSize(),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                content = {
                    WorkExperienceDeleteContent(activity = activity)
                }
            )
            // Keeps an 8 dp gap between the delete and edit buttons.
            Spacer(modifier = Modifier.width(8.dp))
            // The edit handler gets the same index plus the shared edit position, dialog flag and
            // enabled flag.
            Button(
                onClick = WorkExperienceEditClick(
                    activity = activity,
                    index = index,
                    workEditIndex = workEditIndex,
                    showDialogWork = showDialogWork,
                    workEditEnabled = workEditEnabled
                ),
                modifier = Modifier
                    .background(Color.Transparent)
                    .wrapContentSize(),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                content = {
                    with(WorkExperienceEditButtonContent(activity)) { invoke() }
                }
            )
        }
        // The 1 dp grey line ends each entry, separating it from the next item.
        Divider(color = colorResource(id = R.color.grey2), thickness = 1.dp)


    }


}
