/*
 * Draws one qualification entry as stacked label/value rows (organisation, qualification,
 * department, passing year, date range, score), then a right-aligned pair of delete and edit
 * buttons and a divider. Each call reads the entry at the given index from the list held since
 * construction and turns each missing field into an empty string, so its row still appears with
 * only ": " as the value. The button callbacks are EducationDeleteAction and EducationEditAction
 * objects built during composition. Both get the index and activity, and the edit action also gets
 * the three state holders passed to the constructor. Callers must pass an index that lies within
 * items.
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
import com.valrolor.collegeconnect.remote.model.QualificationItem
import com.valrolor.collegeconnect.utils.DateTimeUtils

/**
 * Renders one qualification entry per call. The three MutableState holders are passed to the
 * edit action only, so that action and its callers share the same state instances.
 */
class EducationItemContent(
    private val items: List<QualificationItem?>, private val activity: ProfileActivity,
    private val eduEditIndex: MutableState<Int>,
    private val showDialog: MutableState<Boolean>,
    private val eduEditEnabled: MutableState<Boolean>
) {

    /**
     * Invoked per list position as content(scope, index). An index outside items makes get throw
     * IndexOutOfBoundsException. Every value below is recomputed from the current entry on each
     * recomposition; nothing is remembered between calls.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {

        // A null entry is tolerated by the first four rows, which then show labels with bare ": "
        // values.
        val iteratedItem = items.get(index)


        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Stays empty when either the entry or its institute is null, so the value column
            // reads ": " alone.
            var instituteName = ""
            iteratedItem?.let { qualificationItem ->
                if (qualificationItem.institute != null) {
                    instituteName = qualificationItem.institute!!
                }
            }

            // Both Texts in every row use weight 1f, so label and value each take half the row
            // width and a long value wraps inside its half.
            Text(
                text = "Organisation Name",
                modifier = Modifier
                    .weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = ": ".plus(instituteName),
                modifier = Modifier
                    .weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light
            )

        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Empty for the same null cases.
            var qualification = ""
            iteratedItem?.let { qualificationItem ->
                if (qualificationItem.qualification != null) {
                    qualification = qualificationItem.qualification!!
                }
            }

            Text(
                text = "Qualification",
                modifier = Modifier
                    .weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = ": ".plus(qualification),
                modifier = Modifier
                    .weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light
            )

        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Filled from the specification field, although the row is labelled Department.
            var specification = ""
            iteratedItem?.let { qualificationItem ->
                if (qualificationItem.specification != null) {
                    specification = qualificationItem.specification!!
                }
            }

            Text(
                text = "Department",
                modifier = Modifier
                    .weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = ": ".plus(specification),
                modifier = Modifier
                    .weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light
            )

        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // yearOfPassing is shown exactly as the stored string, with no parsing or formatting.
            var passingYear = ""
            iteratedItem?.let { qualificationItem ->
                if (qualificationItem.yearOfPassing != null) {
                    passingYear = qualificationItem.yearOfPassing!!
                }
            }

            Text(
                text = "Year of passing",
                modifier = Modifier
                    .weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = ": ".plus(passingYear),
                modifier = Modifier
                    .weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light
            )

        }


        // From here the entry is unwrapped with !!, so a null entry throws NullPointerException at
        // this point, even though the rows above render it.
        var startDate = ""
        var endDate = ""
        iteratedItem!!.let { qualificationItem ->
            if (qualificationItem.startDate != null) {
                startDate = qualificationItem.startDate!!
            }
            if (qualificationItem.endDate != null) {
                endDate = qualificationItem.endDate!!
            }
        }


        var formatedStartDate = ""
        var formatedEndDate = ""


        // Both dates go through the same converter with pattern "dd-MMM-yyyy". A missing date is
        // passed as an empty string, and what comes back for it is decided by DateTimeUtils.
        formatedStartDate = DateTimeUtils.convertFromServerDateToRequestedFormat(
            startDate,
            "dd-MMM-yyyy"
        )

        formatedEndDate = DateTimeUtils.convertFromServerDateToRequestedFormat(
            endDate,
            "dd-MMM-yyyy"
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "Date",
                modifier = Modifier
                    .weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )

            // Unlike the other rows there is no space after the colon, and a bare hyphen joins the
            // two dates, giving ":start-end".
            Text(
                text = ":$formatedStartDate-$formatedEndDate",
                modifier = Modifier
                    .weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light
            )

        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            var cgpaScore = ""

            // Title defaults to Percentage. Only an exact, case-sensitive scoreType of "CGPA"
            // switches it.
            var titleText = "Percentage"

            // After the !! above, iteratedItem is smart-cast to non-null, so let runs without a
            // safe call.
            iteratedItem.let { qualificationItem ->
                if (qualificationItem.scoreType == "CGPA") {
                    titleText = "CGPA"
                }
            }

            // Both branches read the cgpa field and differ only in the suffix. For example,
            // scoreType "CGPA" with cgpa "8.4" gives ": 8.4", scoreType "Percentage" with cgpa
            // "76" gives ": 76%", and a null cgpa with a non-CGPA type gives ": %".
            iteratedItem.let { qualificationItem ->
                if (qualificationItem.scoreType == "CGPA") {
                    var tempText = ""
                    if (qualificationItem.cgpa != null) {
                        tempText = qualificationItem.cgpa!!
                    }

                    cgpaScore = ": ".plus(tempText)
                } else {
                    var tempText = ""
                    if (qualificationItem.cgpa != null) {
                        tempText = qualificationItem.cgpa!!
                    }

                    cgpaScore = ": ".plus(tempText).plus("%")
                }
            }

            Text(
                text = titleText,
                modifier = Modifier
                    .weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = cgpaScore,
                modifier = Modifier
                    .weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light
            )

        }

        // Arrangement.End pushes both buttons to the right edge, delete first and then edit.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {

            // Delete receives only the index and activity. Edit also gets the shared edit/dialog
            // state, so it is the only button that can change them from here.
            Button(
                onClick = EducationDeleteAction(index, activity),
                modifier = Modifier
                    .background(Color.Transparent)
                    .wrapContentSize(),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                content = { EducationDeleteIcon(activity = activity).invoke(this) }
            )

            // Keeps 8 dp between the delete and edit buttons.
            Spacer(Modifier.width(8.dp))


            // A fresh action object is created on each recomposition and captures the current
            // index along with the same state instances the constructor received.
            Button(
                onClick = EducationEditAction(
                    activity,
                    index,
                    eduEditIndex,
                    showDialog,
                    eduEditEnabled
                ),
                modifier = Modifier
                    .background(Color.Transparent)
                    .wrapContentSize(),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                content = { EducationEditIcon(activity = activity).invoke(this) }
            )
        }

        // Drawn in grey2 at 1 dp after every entry, the last one included, so consecutive entries
        // are visibly separated.
        Divider(
            color = colorResource(id = R.color.grey2),
            thickness = 1.dp,
        )


    }
}
