/*
 * Builds the form for adding or editing one education entry on the profile screen, as an object
 * that is called like a composable function. Each field reads its value from a property of the
 * ProfileActivity and passes edits to a small callable object built with that activity, so the
 * activity holds the form values and this class only lays them out. The MutableState values passed
 * in are shared with the caller: eduEditEnabled picks the heading, and showDialog goes to the
 * dismiss and save actions. The save action also receives eduEditIndex and two flags created here.
 * When it sets showToast, the next composition shows a one-time toast.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

/**
 * Holds what the form needs from its host but owns no form values. Because the three MutableState
 * parameters belong to the caller, writes made by the actions here are seen wherever the caller
 * reads those states. focusManager and keyboardController are used only to end editing on the Done
 * key. keyboardController may be null, and then only focus is cleared.
 */
internal class EducationDetailsContent(
    private val activity: ProfileActivity,
    private val showDialog: MutableState<Boolean>,
    private val eduEditEnabled: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val context: Context,
    private val eduEditIndex: MutableState<Int>
) {

    /**
     * Declared as operator invoke, so an instance is composed by calling it directly. Colors,
     * shape and keyboard settings are built once at the top and shared by all six text fields, so
     * a change to any of them restyles every field.
     */
    @Composable
    operator fun invoke() {
        // This red is used only for the " *" appended after each field label.
        val dark_textColor = colorResource(id = R.color.profile_red)
        // black13 colors every label, and Black_Label colors the typed text inside every text
        // field.
        val black13=colorResource(id = R.color.black13)
        val Black_Label = colorResource(id = R.color.black)

        // Each text field uses this one color set: light gray at 0.4 alpha for the fill, and the
        // same border resource for the focused and unfocused states, so gaining focus does not
        // change the border color.
        val customTextFieldColors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
            backgroundColor = Color.LightGray.copy(alpha = 0.4f),
            cursorColor = Color.DarkGray,
            focusedBorderColor = colorResource(id = R.color.edt_grey_border_login),
            unfocusedBorderColor = colorResource(id = R.color.edt_grey_border_login)
        )
        val customTextFieldShape: Shape =
            RoundedCornerShape(5.dp)
        // Pressing Done clears focus first and then asks the keyboard to hide. When
        // keyboardController is null, the safe call skips hiding and only focus is cleared.
        val customKeyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                keyboardController?.hide()
            }
        )
        // These are the base options for every text field: a text keyboard with a Done action that
        // fires customKeyboardActions. Fields that need another keyboard copy this object and
        // change only keyboardType, so they keep the Done action and autocorrect.
        val customKeyboardOptions = KeyboardOptions.Default.copy(
            autoCorrectEnabled = true,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        )
        Column(Modifier.padding(16.dp)) {
            // The title row puts the heading on the left and the close button on the right. The
            // weighted Spacer takes all leftover width, which pushes the button to the end.
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The same form serves both adding and editing. Only this heading reads
                // eduEditEnabled directly, and the save action receives the flag too.
                Text(
                    text = if (eduEditEnabled.value) "Edit Education Details" else "Add Education Details",
                    modifier = Modifier.padding(bottom = 16.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )

                androidx.compose.foundation.layout.Spacer(Modifier.weight(1f))
                // remember keyed on showDialog keeps one dismiss action per state object.
                // Recomposition reuses the same click handler unless a different showDialog is
                // passed in.
                IconButton(onClick = remember(showDialog) { EducationDetailsDismissAction(showDialog) }) {
                    ComposableSingletonsProfileActivityKt17()
                }
            }
            // The inner column holds label and input pairs in a fixed order: organisation,
            // qualification, department, year, start date, end date, and score type with score.
            Column(Modifier.padding(10.dp)) {
                // Each label is an annotated string, so the name takes black13 and only the
                // trailing asterisk takes dark_textColor. Both the label and the field text sizes
                // go through activity.scaledSp.
                Text(
                    text = buildAnnotatedString {
                        append("Organisation Name")
                        withStyle(SpanStyle(color = dark_textColor)) {
                            append(" *")
                        }
                    },
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start,
                    color = black13,
                    modifier = Modifier.padding(start = 10.dp)
                )
                // The field shows activity.minstitute. Typed text appears only once
                // SetInstituteName writes a new value there.
                OutlinedTextField(
                    value = activity.minstitute,
                    onValueChange = SetInstituteName(activity),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, end = 10.dp, top = 5.dp),
                    shape = customTextFieldShape,
                    keyboardOptions = customKeyboardOptions,
                    textStyle = TextStyle(
                        color = Black_Label,
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    singleLine = true,
                    maxLines = 1,
                    isError = false,
                    placeholder = { OrganisationNameText(activity).invoke() },
                    colors = customTextFieldColors,
                    keyboardActions = customKeyboardActions
                )

                Text(
                    text = buildAnnotatedString {
                        append("Qualification")
                        withStyle(SpanStyle(color = dark_textColor)) {
                            append(" *")
                        }
                    },
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start,
                    color = black13,
                    modifier = Modifier.padding(start = 10.dp)
                )

                // Qualification is chosen from a dropdown, not typed. The selected index is found
                // by searching eduQualListItem for activity.mqualification with
                // findIndexByRelation, an extension reached through with(activity). The index is
                // recomputed on every composition, so the highlighted item follows changes to
                // mqualification.
                activity.LargeDropdownMenu(
                    label = "Qualification",
                    items = activity.eduQualListItem,
                    selectedIndex = with(activity) { activity.eduQualListItem.findIndexByRelation(activity.mqualification) },
                    onItemSelected = SemesterSelectedAction(activity),
                    enabled = true,
                    modifier = Modifier.wrapContentHeight()
                )
                Text(
                    text = buildAnnotatedString {
                        append("Department")
                        withStyle(SpanStyle(color = dark_textColor)) {
                            append(" *")
                        }
                    },
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start,
                    color = black13,
                    modifier = Modifier.padding(start = 10.dp)
                )

                // This field follows the same pattern as the organisation field. It shows
                // activity.mDepartmentName and passes each edit to SetDepartmentName, so what
                // appears depends on what that action stores.
                OutlinedTextField(
                    value = activity.mDepartmentName,
                    onValueChange = SetDepartmentName(activity),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, end = 10.dp, top = 5.dp),
                    shape = customTextFieldShape,
                    keyboardOptions = customKeyboardOptions,
                    textStyle = TextStyle(
                        color = Black_Label,
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    singleLine = true,
                    maxLines = 1,
                    isError = false,
                    placeholder = { EducationDepartmentLabel(activity)() },
                    colors = customTextFieldColors,
                    keyboardActions = customKeyboardActions
                )
                Text(
                    text = buildAnnotatedString {
                        append("Year of Passing")
                        withStyle(SpanStyle(color = dark_textColor)) {
                            append(" *")
                        }
                    },
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start,
                    color = black13,
                    modifier = Modifier.padding(start = 10.dp)
                )

                // EducationYearInputChange reports through yearError whether four digits are
                // entered. Keeping the flag in remember lets it survive recomposition, and it
                // starts as true.
                val yearError = remember { mutableStateOf(true) }
                var yearMessage by remember { mutableStateOf(true) }
                // The year field copies the base options with a phone keyboard and keeps the Done
                // action. EducationYearInputChange receives both the activity and yearError, so
                // one edit can update the year and the flag together. isError is fixed at false
                // here, so the field's error styling does not depend on yearError.
                OutlinedTextField(
                    value = activity.myears,
                    onValueChange = EducationYearInputChange(activity, yearError),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, end = 10.dp, top = 5.dp),
                    shape = customTextFieldShape,
                    keyboardOptions = customKeyboardOptions.copy(keyboardType = KeyboardType.Phone),
                    textStyle = TextStyle(
                        color = Black_Label,
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    singleLine = true,
                    maxLines = 1,
                    isError = false,
                    placeholder = { EducationYearOfPassingLabel(activity)() },
                    colors = customTextFieldColors,
                    keyboardActions = customKeyboardActions

                )

                // The start and end date labels match the others. Their fields below are filled
                // through click actions rather than typing.
                Text(
                    text = buildAnnotatedString {
                        append("Start Date")
                        withStyle(SpanStyle(color = dark_textColor)) {
                            append(" *")
                        }
                    },
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start,
                    color = black13,
                    modifier = Modifier.padding(start = 10.dp)
                )
                // The field is both disabled and read-only, so it cannot be typed into. The date
                // is set through EducationStartDateAction instead. A disabled text field does not consume
                // taps, which is why the clickable modifier receives them.
                OutlinedTextField(
                    value = activity.mstartDate,
                    onValueChange = EducationStartDateChange(activity),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, end = 10.dp, top = 5.dp)
                        .clickable(onClick = EducationStartDateAction(activity)), // Attach the click listener here
                    shape = customTextFieldShape,
                    keyboardOptions = customKeyboardOptions.copy(keyboardType = KeyboardType.Email),
                    textStyle = TextStyle(
                        color = Black_Label,
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    singleLine = true,
                    maxLines = 1,
                    isError = false,
                    placeholder = { EducationPhoneLabel(activity)() },
                    trailingIcon = { EducationCalendarIconButton(activity)() },
                    readOnly = true,
                    colors = customTextFieldColors,
                    keyboardActions = customKeyboardActions,
                    enabled = false
                )
                Text(
                    text = buildAnnotatedString {
                        append("End Date")
                        withStyle(SpanStyle(color = dark_textColor)) {
                            append(" *")
                        }
                    },
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start,
                    color = black13,
                    modifier = Modifier.padding(start = 10.dp)
                )

                // This works the same way as the start date. The value can only come from
                // EducationEndDateAction or the trailing icon, because the field is never edited
                // directly.
                OutlinedTextField(
                    value = activity.mendDate,
                    onValueChange = SetMendDateAction(activity),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, end = 10.dp, top = 5.dp)
                        .clickable(onClick = EducationEndDateAction(activity)), // Attach the click listener here
                    shape = customTextFieldShape,
                    keyboardOptions = customKeyboardOptions.copy(keyboardType = KeyboardType.Email),
                    textStyle = TextStyle(
                        color = Black_Label,
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    singleLine = true,
                    maxLines = 1,
                    isError = false,
                    placeholder = { EducationTitleText(activity).invoke() },
                    trailingIcon = { EducationIconButton(activity, context).invoke() },
                    readOnly = true,
                    colors = customTextFieldColors,
                    keyboardActions = customKeyboardActions,
                    enabled = false
                )

                Text(
                    text = buildAnnotatedString {
                        append("Percentage/CGPA")
                        withStyle(SpanStyle(color = dark_textColor)) {
                            append(" *")
                        }
                    },
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start,
                    color = black13,
                    modifier = Modifier.padding(start = 10.dp)
                )

                // The score type list is written out twice, once as the items and once for the
                // lookup, and both must keep the order CGPA then Percentage. The lookup matches
                // activity.selectedScoreTypeName against this list, while the placeholder and
                // suffix logic below read selectedScoreTypeIndex, where 0 means CGPA and 1 means
                // Percentage.
                activity.LargeDropdownMenu(
                    label = "Select Score Type",
                    items = listOf("CGPA", "Percentage"),
                    selectedIndex = with(activity) { listOf("CGPA", "Percentage").findIndexByRelation(activity.selectedScoreTypeName) },
                    onItemSelected = ScoreTypeSelectedAction(activity),
                    enabled = true
                )

                // The placeholder follows selectedScoreTypeIndex. An index of 0 gives "Enter
                // CGPA", 1 gives "Enter Percentage", and any other value keeps the CGPA default
                // set on this line.
                var placeHolder = "Enter CGPA";
                if (activity.selectedScoreTypeIndex == 0) {
                    placeHolder = "Enter CGPA"
                } else if (activity.selectedScoreTypeIndex == 1) {
                    placeHolder = "Enter Percentage"
                }

                // The field shows the score with a "%" suffix when Percentage is chosen, while
                // activity.mcgpa holds it without one. For example, "85" is shown as "85%". An
                // empty score gets no suffix, so the placeholder stays visible. The text passed to
                // CgpaInputFilter is the edited display text, so it can carry that suffix.
                var marks: String = ""
                if (activity.selectedScoreTypeIndex == 1 && activity.mcgpa.length > 0) {
                    marks = activity.mcgpa + "%"
                } else {
                    marks = activity.mcgpa
                }
                // The score field also uses a phone keyboard, which allows entry such as "8.5".
                // The placeholder string chosen above is passed to SelectedScoreTypeText together
                // with the activity, so the hint changes as soon as the score type changes.
                OutlinedTextField(
                    value = marks,
                    onValueChange = CgpaInputFilter(activity),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, end = 10.dp, top = 5.dp),
                    keyboardOptions = customKeyboardOptions.copy(keyboardType = KeyboardType.Phone),
                    textStyle = TextStyle(
                        color = Black_Label,
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    singleLine = true,
                    maxLines = 1,
                    shape = customTextFieldShape,
                    isError = false,
                    placeholder = { SelectedScoreTypeText(placeHolder, activity).invoke() },
                    colors = customTextFieldColors,
                    keyboardActions = customKeyboardActions
                )

            }


            // remember keeps the same state objects across recompositions. This lets
            // EducationDetailsSaveAction and the toast check below share the same flags.
            var isFormValid = remember { mutableStateOf(true) }
            // This flag starts false, so opening the form shows no toast until a save attempt sets
            // it.
            var showToast = remember { mutableStateOf(false) }
            Spacer(Modifier.height(16.dp))
            // The button row is aligned to the end, so Save sits at the right edge with an 8dp
            // spacer before it.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(8.dp))
                // On each composition, Save is given a new EducationDetailsSaveAction holding the
                // activity, the context, the caller's showDialog, eduEditEnabled and eduEditIndex,
                // and the two remembered flags. This lets the action close the dialog, reset the
                // edit state or request the toast by writing to shared state. The button's content
                // comes from educationSaveLabel.
                Button(
                    onClick = EducationDetailsSaveAction(activity,
                        context,
                        isFormValid,
                        showDialog,
                        eduEditEnabled,
                        eduEditIndex,
                        showToast),
                    content = educationSaveLabel
                )
            }
            // The flag is cleared before the toast is shown, so a later recomposition does not
            // show the same message again. A toast appears only after EducationDetailsSaveAction
            // sets showToast to true.
            if (getFlag(showToast)) {
                setFlag(showToast, false)
                // The toast is built with the activity's application context and a short duration.
                // The same message appears whichever field is empty.
                Toast.makeText(
                    activity.applicationContext,
                    "Please fill all the field",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * This reads the state's value during composition. Compose then recomposes this form when
     * showToast changes, which is how a save click reaches the toast block.
     */
    private fun getFlag(m: MutableState<Boolean>): Boolean {
        return m.value
    }

    /**
     * This writes the shared state directly. Setting showToast to false here means the toast block
     * is skipped on later passes until the save action sets it to true again.
     */
    private fun setFlag(m: MutableState<Boolean>, v: Boolean) {
        m.value = v
    }

}
