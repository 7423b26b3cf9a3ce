/*
 * Builds the body of a dialog for adding or editing one work-experience entry. It lays out a
 * header with a title and close button, four labelled fields (organisation, role, start date, end
 * date) each marked with a red asterisk, and a Save button. The class keeps no field text of its
 * own: each field reads its value from a property on the ProfileActivity. Change, date-picking,
 * placeholder and keyboard-done behaviour come from helper functions that take the activity, focus
 * manager or keyboard controller. Dialog visibility, edit mode and the edited index are
 * MutableState holders owned by the caller, so the close button and the save handler act on the
 * caller's state directly.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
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
 * Every dependency comes from the caller. The three MutableState holders are created outside this
 * class, so their values outlive it and the caller sees every change. keyboardController is
 * nullable and is handed unchanged to the keyboard-done helpers.
 */
internal class ProfileWorkExperienceContent(
    private val activity: ProfileActivity,
    private val showDialogWork: MutableState<Boolean>,
    private val workEditEnabled: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val context: Context,
    private val workEditIndex: MutableState<Int>
) {

    /**
     * Must run inside a composition. It reads workEditEnabled and showError while composing, so a
     * change to either makes this content compose again.
     */
    @Composable
    fun Content() {

        // The outer column with 16 dp padding stacks the header row, the form column and the
        // button row, in that order from the top.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The header row adds its own 16 dp padding on top of the outer column's, so the title
            // and close icon sit further in than the form below.
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The title is chosen by workEditEnabled. For example, true gives "Edit Work
                // Experience" and false gives "Add Work Experience"; nothing else in this class
                // changes that flag.
                Text(
                    text = if (workEditEnabled.value)
                        "Edit Work Experience"
                    else
                        "Add Work Experience",
                    modifier = Modifier.padding(bottom = 16.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )

                // This weighted spacer takes all the width left over in the row, which pushes the
                // close icon to the far right edge.
                Spacer(modifier = Modifier.weight(1f))

                // Closing only sets showDialogWork to false. It does not clear the activity's
                // field values, workEditEnabled or workEditIndex, so those keep whatever they held
                // when the dialog is shown again.
                IconButton(onClick = { showDialogWork.value = false }) {
                    // "Close" is the accessibility label for this icon-only button.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close"
                    )
                }
            }

            // The inner column with 10 dp padding holds the four label and field pairs. Their
            // order here is the order the user fills them in.
            Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The label is an annotated string: "Organisation" in the Text's black13 colour,
                // followed by " *" in profile_red. colorResource is itself composable, so this
                // string is built during composition and not once up front.
                val orgLabel = buildAnnotatedString {
                    append("Organisation")
                    withStyle(SpanStyle(color = colorResource(R.color.profile_red))) {
                        append(" *")
                    }
                }

                // The label uses activity.scaledSp(12) while the field text below uses
                // scaledSp(10). Both sizes go through the same activity helper, so changing one
                // without the other alters how labels and inputs compare in size.
                Text(
                    text = orgLabel,
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(R.color.black13),
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start
                )

                // Each handler below is built during composition, with the activity passed in. The
                // value shown is always activity.mOrganization, so typing only shows up once
                // workExperienceOrganisationChange writes back to it.
                OutlinedTextField(
                    value = activity.mOrganization,
                    onValueChange = workExperienceOrganisationChange(activity),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                    enabled = true,
                    textStyle = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    placeholder = { WorkExperienceOrganisationLabel(activity) },
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(5.dp),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = workExperienceOrganisationDone(focusManager, keyboardController)),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.LightGray.copy(alpha = 0.4f),
                        cursorColor = Color.DarkGray,
                        focusedBorderColor = colorResource(R.color.edt_grey_border_login),
                        unfocusedBorderColor = colorResource(R.color.edt_grey_border_login),
                    )
                )

                // The role label is built the same way as the organisation label; only the " *"
                // span carries the red colour.
                val roleLabel = buildAnnotatedString {
                    append("Role")
                    withStyle(SpanStyle(color = colorResource(R.color.profile_red))) {
                        append(" *")
                    }
                }

                // The styling here matches the organisation label exactly, so a change to one
                // label's look must be repeated on the other three to keep them consistent.
                Text(
                    text = roleLabel,
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(R.color.black13),
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start
                )

                // Same pattern as the organisation field, reading activity.mrole. onDone uses
                // workExperienceRoleDone instead of workExperienceOrganisationDone.
                OutlinedTextField(
                    value = activity.mrole,
                    onValueChange = workExperienceRoleChange(activity),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                    textStyle = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    placeholder = { WorkExperienceRoleLabel(activity) },
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(5.dp),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = workExperienceRoleDone(focusManager, keyboardController)),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.LightGray.copy(alpha = 0.4f),
                        cursorColor = Color.DarkGray,
                        focusedBorderColor = colorResource(R.color.edt_grey_border_login),
                        unfocusedBorderColor = colorResource(R.color.edt_grey_border_login),
                    )
                )

                // The start date label follows the same red-asterisk pattern.
                val startLabel = buildAnnotatedString {
                    append("Start Date")
                    withStyle(SpanStyle(color = colorResource(R.color.profile_red))) {
                        append(" *")
                    }
                }

                Text(
                    text = startLabel,
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(R.color.black13),
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start
                )

                // This field is both readOnly and disabled, so it cannot take focus or typing. Its
                // text comes only from activity.mstartDateWork, and the trailing icon is its only
                // interactive part. Because it can never focus, the Email keyboard options and the
                // onDone action from WorkExperienceKeyboardDone10 are never triggered. A disabled
                // field also draws the default disabled border, not the focused or unfocused
                // border colours given below. WorkExperienceSdtLabel(activity) returns a lambda
                // that is invoked inside the placeholder slot, unlike the organisation
                // placeholder, which is called directly.
                OutlinedTextField(
                    value = activity.mstartDateWork,
                    onValueChange = WorkExperienceStartDateSelected(activity),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                    readOnly = true,
                    enabled = false,
                    textStyle = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    placeholder = { WorkExperienceSdtLabel(activity).invoke() },
                    trailingIcon = { WorkExperienceDateIconButton(activity).invoke() },
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(5.dp),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = WorkExperienceKeyboardDone10(focusManager, keyboardController)),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.LightGray.copy(alpha = 0.4f),
                        cursorColor = Color.DarkGray,
                        focusedBorderColor = colorResource(R.color.edt_grey_border_login),
                        unfocusedBorderColor = colorResource(R.color.edt_grey_border_login),
                    )
                )

                // The end date label uses the same pattern as the other three.
                val endLabel = buildAnnotatedString {
                    append("End Date")
                    withStyle(SpanStyle(color = colorResource(R.color.profile_red))) {
                        append(" *")
                    }
                }

                // The end date label is styled identically to the others.
                Text(
                    text = endLabel,
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(R.color.black13),
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start
                )

                // Same disabled, read-only setup as the start date. Here the trailing icon also gets
                // the context.
                OutlinedTextField(
                    value = activity.mendDateWork,
                    onValueChange = WorkExperienceEndDateSelected(activity),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                    readOnly = true,
                    enabled = false,
                    textStyle = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    placeholder = { WorkExperienceEdtLabel(activity).invoke() },
                    trailingIcon = { WorkExperienceIconButton(activity, context) },
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(5.dp),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = WorkExperienceKeyboardDone15(focusManager, keyboardController)),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.LightGray.copy(alpha = 0.4f),
                        cursorColor = Color.DarkGray,
                        focusedBorderColor = colorResource(R.color.edt_grey_border_login),
                        unfocusedBorderColor = colorResource(R.color.edt_grey_border_login),
                    )
                )
            }

            // Both flags are remembered, so they survive recomposition but go back to their
            // initial values when this content leaves composition. isFormValid starts as true and
            // is only handed to the save handler here; nothing else in this class reads it.
            val isFormValid = remember { mutableStateOf(true) }
            // showError starts as false. It only becomes true through the save handler, which
            // receives this same holder.
            val showError = remember { mutableStateOf(false) }

            // This fixed 16 dp gap separates the last field from the Save row.
            Spacer(modifier = Modifier.height(16.dp))

            // Arrangement.End packs the row's children against the right edge, so Save sits
            // bottom-right under the form.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The spacer comes before the button in an End-arranged row, so it sits just left
                // of Save and adds no gap at the right edge.
                Spacer(modifier = Modifier.width(8.dp))

                // workExperienceSaveClick runs on every composition to build the click handler; only
                // the lambda it returns runs on a tap. It gets the same state holders used here,
                // so the save can close the dialog or raise showError.
                Button(
                    onClick = workExperienceSaveClick(
                        activity,
                        context,
                        isFormValid,
                        showDialogWork,
                        workEditEnabled,
                        workEditIndex,
                        showError
                    )
                ) {
                    // The white label relies on the Button's default background colour for
                    // contrast, since no button colours are set.
                    Text(
                        text = "Save",
                        color = Color.White
                    )
                }
            }

            // Shown once after a failed save attempt, then reset
            if (showError.value) {
                // Writing the flag while composing schedules one more composition. Because the
                // flag is already false by then, this block is skipped and the toast is not
                // repeated. A later failed save must set it to true again to show another toast.
                showError.value = false
                // The toast is built with the activity's applicationContext instead of the context
                // parameter, and it runs as a side effect of composing. It fires once for each
                // composition in which showError was true.
                Toast.makeText(
                    activity.applicationContext,
                    "Please fill all the field",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
