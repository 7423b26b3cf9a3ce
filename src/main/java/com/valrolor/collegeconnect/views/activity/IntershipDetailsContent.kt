/*
 * Renders the body of a dialog that either adds a new internship or edits an existing one on the
 * profile screen. The ProfileActivity passed in holds the four entered values: organisation, role,
 * start date and end date. The text fields read these values and write them back directly, while
 * shared MutableState holders carry the dialog's visibility, the add-or-edit mode and the index of
 * the entry being edited. On Save the code checks that the organisation is not empty, then calls
 * the activity's update or add method depending on the mode, and finally sends an
 * OnSaveIntershipAction event. If the check fails, it shows a short toast instead.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto

/**
 * Holds references to caller state, not snapshots. Because showDialogInternship, interEditEnabled
 * and interEditIndex are MutableState objects, writes made here, such as closing the dialog, are
 * seen by whoever created them. The entered text lives on the activity, not in this class.
 */
@OptIn(ExperimentalComposeUiApi::class)
internal class IntershipDetailsContent(
    private val activity: ProfileActivity,
    private val showDialogInternship: MutableState<Boolean>,
    private val interEditEnabled: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val context: Context,
    private val interEditIndex: MutableState<Int>,
) {
    /**
     * As an operator invoke, an instance can be called like a composable function, for example
     * content(), inside a dialog. Any state it creates with remember belongs to the composition at
     * that call site and is dropped when the call leaves composition.
     */
    @Composable
    operator fun invoke() {
        // The outer column stacks three blocks: the header row with title and close button, the
        // block of labelled fields, and the row holding the Save button.
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reads the shared edit flag during composition, so the title switches between the
                // edit and add wording whenever the caller changes that state. True gives "Edit
                // Internship" and false gives "Add Internship".
                Text(
                    if (interEditEnabled.value) "Edit Internship" else "Add Internship",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(bottom = 16.dp)
                )
                // The weighted spacer takes all leftover width in the row, which pushes the close
                // button to the far right of the header.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                // Closing only sets the shared visibility flag to false. Nothing here clears the
                // organisation, role or date values held on the activity.
                var interShow = { showDialogInternship.value = false }
                IconButton(onClick = (interShow)) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "close dialog"
                    )
                }
            }
            // Inner column for the four label-and-field pairs, indented by its own 10dp padding
            // inside the outer 16dp.
            Column(
                modifier = Modifier.padding(10.dp),
            ) {
                //...................................................... Text Fields.........................
                val annotatedOrganization = buildAnnotatedString {
                    append("Organisation")
                    // Only the trailing " *" is drawn in the red profile colour, marking the field
                    // as required. The same label pattern repeats for Role, Start Date and End
                    // Date below.
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.profile_red)
                        )
                    ) {
                        append(" *")
                    }
                }
                Text(
                    annotatedOrganization, modifier = Modifier.padding(
                        start = 10.dp,
                        bottom = 0.dp
                    ),
                    color = colorResource(R.color.black13), fontSize = activity.scaledSp(12),
                    fontFamily = roboto, textAlign = TextAlign.Start,
                    fontWeight = FontWeight.Bold
                )

                // Bound straight to the activity's organisation value: each keystroke is written
                // back through onValueChange. This is the one field the Save check tests. Pressing
                // Done on the keyboard clears focus and hides the keyboard, and the safe call
                // skips hiding when no keyboard controller was supplied.
                OutlinedTextField(value = activity.morganizationIntern,
                    onValueChange = { activity.morganizationIntern = it },
                    enabled = true,
                    textStyle = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),

                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = true,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            keyboardController?.hide()
                        }
                    ),
                    placeholder = { Text(text = "") },
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(5.dp),
                    colors =
                    TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.LightGray.copy(alpha = .4f),
                        cursorColor = Color.DarkGray,
                        focusedBorderColor = colorResource(R.color.edt_grey_border_login),
                        unfocusedBorderColor = colorResource(R.color.edt_grey_border_login)
                    )
                )

                val annotatedString = buildAnnotatedString {
                    append("Role")
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.profile_red)
                        )
                    ) {
                        append(" *")
                    }
                }
                Text(
                    annotatedString, modifier = Modifier.padding(
                        start = 10.dp,
                        bottom = 0.dp
                    ),
                    color = colorResource(R.color.black13), fontSize = activity.scaledSp(12),
                    fontFamily = roboto, textAlign = TextAlign.Start,
                    fontWeight = FontWeight.Bold
                )
                // Same single-line text input setup as the organisation field, but reading and
                // writing the activity's role value.
                OutlinedTextField(value = activity.mrole,
                    onValueChange = { activity.mrole = it },
                    textStyle = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = true,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            keyboardController?.hide()
                        }
                    ),
                    placeholder = { Text(text = "") },
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(5.dp),
                    colors =
                    TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.LightGray.copy(alpha = .4f),
                        cursorColor = Color.DarkGray,
                        focusedBorderColor = colorResource(R.color.edt_grey_border_login),
                        unfocusedBorderColor = colorResource(R.color.edt_grey_border_login)
                    )
                )

                // Start Date carries the same red required marker as the fields above.
                val annotatedStartDate = buildAnnotatedString {
                    append("Start Date")
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.profile_red)
                        )
                    ) {
                        append(" *")
                    }
                }
                Text(
                    annotatedStartDate, modifier = Modifier.padding(
                        start = 10.dp,
                        bottom = 0.dp
                    ),
                    color = colorResource(R.color.black13), fontSize = activity.scaledSp(12),
                    fontFamily = roboto, textAlign = TextAlign.Start,
                    fontWeight = FontWeight.Bold
                )
                // Disabled and read-only, so the user cannot type here and the keyboard options
                // below do not come into play for typing. Instead, the trailing icon asks the
                // activity to show a calendar by passing the "idDateIntership" identifier.
                OutlinedTextField(value = activity.mstartDate,
                    onValueChange = { activity.mstartDate = it },
                    enabled = false,
                    readOnly = true,
                    textStyle = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),

                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            keyboardController?.hide()
                        }
                    ),
                    placeholder = { Text(text = "") },
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(5.dp),
                    trailingIcon = {
                        IconButton(
                            onClick = {
                                activity.showCalendar("idDateIntership")
                            }, Modifier.clip(CircleShape)
                        ) {
                            // The start date arrow keeps the default icon tint, with a transparent
                            // background behind it.
                            Icon(
                                Icons.Default.ArrowDropDown,
                                contentDescription = "DropDown",
                                modifier = Modifier.background(Color.Transparent)
                            )
                        }//End Icon Button
                    },//End TrailingIcon

                    colors =
                    TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.LightGray.copy(alpha = .4f),
                        cursorColor = Color.DarkGray,
                        focusedBorderColor = colorResource(R.color.edt_grey_border_login),
                        unfocusedBorderColor = colorResource(R.color.edt_grey_border_login)
                    )
                )

                // End Date label is built the same way, with the red asterisk as its only styled
                // part.
                val annotatedEndDate = buildAnnotatedString {
                    append("End Date")
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.profile_red)
                        )
                    ) {
                        append(" *")
                    }
                }
                Text(
                    annotatedEndDate, modifier = Modifier.padding(
                        start = 10.dp,
                        bottom = 0.dp
                    ),
                    color = colorResource(R.color.black13), fontSize = activity.scaledSp(12),
                    fontFamily = roboto, textAlign = TextAlign.Start,
                    fontWeight = FontWeight.Bold
                )
                // Set up like the start date field: disabled and read-only, reading the activity's
                // end date value. Its trailing icon calls activity.showCalendar with the
                // identifier shown below.
                OutlinedTextField(value = activity.mendDate,
                    onValueChange = { activity.mendDate = it },
                    enabled = false,
                    readOnly = true,
                    textStyle = TextStyle(
                        color = colorResource(R.color.black),
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),

                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus()
                            keyboardController?.hide()
                        }
                    ),
                    placeholder = { Text(text = "") },
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(5.dp),
                    trailingIcon = {
                        IconButton(
                            onClick = {
                                activity.showCalendar("idDateIntership")
                            }, Modifier.clip(CircleShape)
                        ) {
                            // Unlike the start date arrow, this one is tinted with the red profile
                            // colour and takes its content description from a string resource.
                            Icon(
                                Icons.Default.ArrowDropDown,
                                contentDescription = stringResource(id = R.string.app_name),
                                tint = colorResource(R.color.profile_red)
                            )
                        }//End Icon Button
                    },//End TrailingIcon

                    colors =
                    TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.LightGray.copy(alpha = .4f),
                        cursorColor = Color.DarkGray,
                        focusedBorderColor = colorResource(R.color.edt_grey_border_login),
                        unfocusedBorderColor = colorResource(R.color.edt_grey_border_login)
                    )
                )

            }
            // Starts true, but the Save handler overwrites it before reading it, so this initial
            // value never affects the outcome.
            var isOrganizationError by remember { mutableStateOf(true) }
            // Starts false so that no toast appears when the dialog first composes. It is
            // remembered, so a change made in the click handler triggers recomposition.
            var isErrorMandatory by remember { mutableStateOf(false) }
            Spacer(modifier = Modifier.height(16.dp))
            // Arrangement.End places the small spacer and the Save button against the right edge
            // of the dialog.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(8.dp))
                // Validation trace: an empty organisation "" makes both flags true, which skips
                // the save and leaves the toast flag set. A value such as "Physics Lab" makes both
                // flags false, so the record is saved and the event is sent. The check tests the
                // organisation alone; role and both dates are passed on exactly as they are, even
                // when empty.
                Button(
                    onClick = {
                        isOrganizationError =
                            if (activity.morganizationIntern.isEmpty()) true else false
                        isErrorMandatory = isOrganizationError
                        if (!isErrorMandatory) {
                            // The shared edit flag chooses the path: true replaces the entry at
                            // interEditIndex, false appends a new entry.
                            if (interEditEnabled.value) {
                                // The index is passed as text, so an edit index of 2 reaches
                                // updateInternship as "2".
                                activity.updateInternship(
                                    activity.morganizationIntern,
                                    activity.mrole,
                                    activity.mstartDate,
                                    activity.mendDate,
                                    interEditIndex.value.toString()
                                )
                            } else {
                                // The add path receives no index, only the four current values
                                // from the activity.
                                activity.addInternship(
                                    activity.morganizationIntern,
                                    activity.mrole,
                                    activity.mstartDate,
                                    activity.mendDate
                                )
                            }
                            // Sent after either the update or the add call. The dialog flag and
                            // the index go as state holders, so the event handler can change them,
                            // while the edit mode goes only as its current Boolean value.
                            activity.onEvent(
                                StudentProfileEvent.OnSaveIntershipAction(
                                    context,
                                    showDialogInternship,
                                    interEditEnabled.value,
                                    interEditIndex
                                )
                            )
                        } else {
                            // The flag is already true at this point. Setting it again keeps the
                            // toast branch below armed for the recomposition that follows.
                            isErrorMandatory = true
                        }
                    }
                ) {
                    Text(text = "Save")

                }


            }
            // Shows the validation message once, then clears the flag
            if (isErrorMandatory) {
                // Resetting the flag inside composition means the next recomposition sees false,
                // so the toast is not repeated. A later failed Save sets the flag true again, and
                // the toast shows anew.
                isErrorMandatory = false
                // Uses the activity's application context for the toast, not the context passed
                // into the constructor. The fixed message is shown with the short duration.
                Toast.makeText(
                    activity.applicationContext,
                    "Please fill all the field",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
