/*
 * Draws one internship entry of a lazy list, with label and value rows for the organisation, the
 * role and the date range, then delete and edit buttons and a divider. The caller invokes an
 * instance for each item with the item's LazyItemScope and index. The row reads its data from
 * items[index] and passes the same index to both click actions, so the list and the index must
 * stay in step. IntershipDeleteAction and IntershipEditAction handle the clicks, and
 * IntershipDeleteIconContent and IntershipEditButtonContent draw the button contents, each built
 * with the ProfileActivity.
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
import com.valrolor.collegeconnect.remote.model.Intern_Ship
import com.valrolor.collegeconnect.utils.DateTimeUtils

/**
 * The three MutableState holders come from the caller and are shared by every row, so a write from
 * one row's edit button is seen by the whole list.
 */
class InternshipItemContent(
    private val items: List<Intern_Ship?>,
    private val activity: ProfileActivity,
    private val interEditIndex: MutableState<Int>,
    private val showDialogInternship: MutableState<Boolean>,
    private val interEditEnabled: MutableState<Boolean>
) {

    /**
     * As an operator invoke, an instance can be called like a function inside a lazy list's item
     * block. The index must be within the bounds of items, because items[index] throws otherwise.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The element itself may be null. Each field read below falls back to an empty string, so
        // a null entry still draws every row, with blank values.
        val internship = items[index]

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The label and the value both get weight 1f, so each takes half the row width, and
            // the values line up in one column across rows.
            Text(
                text = "Organisation Name",
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            // The value is prefixed with ": ". If the organization is "XYZ" it shows ": XYZ", and
            // if it is null it shows ": " alone.
            Text(
                text = ": ${internship?.organization ?: ""}", modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "Role",
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = ": ${internship?.role ?: ""}", modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),

                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
            )
        }

        // A missing start or end date becomes an empty string before conversion, so the converter
        // always receives a non-null string.
        val internshipStartDate = internship?.startDate ?: ""
        val internshipEndDate = internship?.endDate ?: ""
        // Both dates are converted with the same pattern: a two-digit day, the abbreviated month
        // name and a four-digit year, separated by hyphens.
        val internshipStart =
            DateTimeUtils.convertFromServerDateToRequestedFormat(internshipStartDate,"dd-MMM-yyyy")
        val internshipEnd =
            DateTimeUtils.convertFromServerDateToRequestedFormat(internshipEndDate,"dd-MMM-yyyy")

        Row(

            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "Date",
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            // Unlike the other values, there is no space after the colon. The start and end are
            // joined by a bare hyphen, so with the hyphenated pattern the text reads
            // ":dd-MMM-yyyy-dd-MMM-yyyy".
            Text(
                text = ":${internshipStart}-${internshipEnd}",
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,

                )
        }


        // Arrangement.End pushes both buttons to the right edge. Delete comes first, and edit sits
        // furthest right after the spacer.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {

            // The onClick argument is an IntershipDeleteAction built during composition and used as
            // the click lambda, so a new one is made on each recomposition.
            Button(
                onClick = IntershipDeleteAction(
                    activity,
                    index
                ),
                modifier = Modifier
                    .background(Color.Transparent)
                    .wrapContentSize(),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                ),

                content = { IntershipDeleteIconContent(activity)(this) }
            )



            // This keeps a fixed 8dp gap between the transparent, flat delete and edit buttons.
            Spacer(modifier = Modifier.width(8.dp))
            // Only edit gets the shared edit index, dialog and edit-enabled states; delete gets
            // just the row index and the activity.
            Button(
                onClick = IntershipEditAction(
                    activity,
                    index,
                    interEditIndex,
                    showDialogInternship,
                    interEditEnabled
                ),
                modifier = Modifier
                    .background(Color.Transparent)
                    .wrapContentSize(),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Transparent,
                ),

                content = { IntershipEditButtonContent(activity)(this) }
            )
        }

        // The divider is drawn after every entry, including the last, and separates one internship
        // from the next in the list.
        Divider(
            color = colorResource(id = R.color.grey2),
            thickness = 1.dp
        )
    }
}
