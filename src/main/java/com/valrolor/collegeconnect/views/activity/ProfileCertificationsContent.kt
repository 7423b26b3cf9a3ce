/*
 * Renders the add or edit certification form inside a dialog, keeping every entered value on the
 * ProfileActivity instance instead of in local state. Because of that, values stay in place when
 * the dialog is closed and reopened, and are cleared only by a successful Submit. The invoke
 * composable reads and writes those activity fields on keystrokes, date-picker callbacks and skill
 * removals. Two MutableState flags shared with the caller steer it: one picks the title and the
 * other is set false to close the dialog. Submit checks all eight required inputs. Only when every
 * check passes does it close the dialog, send the activity's certification list to the application
 * view model and reset the form.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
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
import com.valrolor.collegeconnect.MainApplication
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.models.CertificationsResponse
import com.valrolor.collegeconnect.theme.roboto

/**
 * Holds only collaborators; it owns no form data, since every input value is read from and written
 * to activity. showDialogCertificaion is the caller's visibility flag, which this class sets false
 * to close and true from the skills card. certiEditEnabled picks the title. focusManager and
 * keyboardController serve the Done actions, and context is handed to the expiration date picker.
 */
internal class ProfileCertificationsContent(
    private val activity: ProfileActivity,
    private val certiEditEnabled: MutableState<Boolean>,
    private val showDialogCertificaion: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val context: Context
) {

    /**
     * Called like a function from composition. It reads the activity fields and the two shared
     * flags while composing, so the form reflects their values at each composition. The layout is
     * a fixed header row, then a scrolling column of eight labelled required inputs plus a note,
     * then the Submit row, and finally a one-shot error toast block.
     */
    @Composable
    operator fun invoke() {

        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The weighted Spacer between title and close button takes all free width, so the
            // button sits at the right edge whatever the title length.
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A true certiEditEnabled gives "Edit Certification" and false gives "Add
                // Certification". The flag is read here during composition, so a later change to
                // it retitles the dialog.
                Text(
                    text = if (isCertiEditing(certiEditEnabled)) "Edit Certification" else "Add Certification",
                    modifier = Modifier
                        .padding(end = 5.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )

                Spacer(modifier = Modifier.weight(1f))

                // Closing only hides the dialog and clears nothing, so reopening shows the same
                // partly filled values still held on activity.
                IconButton(
                    onClick = {
                        showDialogCertificaion.value = false
                    },
                    content = {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "close",
                            modifier = Modifier.then(Modifier.size(26.dp))
                        )
                    }
                )
            }

            // Only this inner column scrolls, so the title row above and the Submit row below stay
            // put while the eight inputs move between them.
            Column(
                modifier = Modifier
                    .padding(10.dp)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start
            ) {
                // Each label is an annotated string whose trailing " *" marks the field as
                // required. All eight labels use this pattern, and the Submit check rejects each
                // of those inputs when it is empty.
                Text(
                    text = buildAnnotatedString {
                        append("Certification Name")
                        // withStyle applies the red span only to text appended inside its block,
                        // so "Certification Name" keeps the label colour set below and only the
                        // asterisk turns profile_red.
                        withStyle(
                            style = SpanStyle(color = colorResource(id = R.color.profile_red))
                        ) {
                            append(" *")
                        }
                    },
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(id = R.color.black13),
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start
                )

                // Every change is stored straight into activity.mCertiName with no trimming. A
                // value of only spaces has non-zero length, so it passes the Submit emptiness
                // check. On Done, focus moves to the next field and the keyboard hides. When
                // keyboardController is null, only the focus move happens.
                OutlinedTextField(
                    value = activity.mCertiName,
                    onValueChange = { text ->
                        activity.mCertiName = (text)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                    enabled = true,
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.black),
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    placeholder = { Text("Ex: B.Tech") },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        autoCorrect = true,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.moveFocus(
                            FocusDirection.Down
                        )
                        keyboardController?.hide()
                    }),
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(5.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.LightGray.copy(alpha = 0.4f),
                        cursorColor = Color.DarkGray,
                        focusedBorderColor = colorResource(id = R.color.edt_grey_border_login),
                        unfocusedBorderColor = colorResource(id = R.color.edt_grey_border_login)
                    )
                )

                // The same required-label pattern, for the issuing organisation.
                Text(
                    text = buildAnnotatedString {
                        append("Issuing Organisation")
                        withStyle(
                            style = SpanStyle(color = colorResource(id = R.color.profile_red))
                        ) {
                            append(" *")
                        }
                    },
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(id = R.color.black13),
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start
                )

                // Mirrors the name field but writes to activity.missuingOrg. Since enabled is not
                // passed, it takes the default and the user can type into it.
                OutlinedTextField(
                    value = activity.missuingOrg,
                    onValueChange = { text ->
                        activity.missuingOrg = (text)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.black),
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    placeholder = { Text("Ex: University of California") },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        autoCorrect = true,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.moveFocus(
                            FocusDirection.Down
                        )
                        keyboardController?.hide()
                    }),
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(5.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.LightGray.copy(alpha = 0.4f),
                        cursorColor = Color.DarkGray,
                        focusedBorderColor = colorResource(id = R.color.edt_grey_border_login),
                        unfocusedBorderColor = colorResource(id = R.color.edt_grey_border_login)
                    )
                )

                // The required label for the issue date.
                Text(
                    text = buildAnnotatedString {
                        append("Issue Date")
                        withStyle(
                            style = SpanStyle(color = colorResource(id = R.color.profile_red))
                        ) {
                            append(" *")
                        }
                    },
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(id = R.color.black13),
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start
                )

                // The field is disabled and read-only, so typing never reaches onValueChange.
                // Apart from the Submit reset, activity.missueDate is changed only by the callback
                // given to the calendar picker in the trailing icon.
                OutlinedTextField(
                    value = activity.missueDate,
                    onValueChange = { text ->
                        activity.missueDate = (text)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                    enabled = false,
                    readOnly = true,
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.black),
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    placeholder = { Text("Ex: 20/04/2024") },
                    trailingIcon = {
                        IconButton(onClick = {
                            showIssueDateFromPicker(activity.missueDate,
                                { missueDate ->
                                    activity.missueDate = (missueDate)
                                }, activity = activity)
                        }) {
                            // The button wrapping this icon calls showIssueDateFromPicker with the
                            // current activity.missueDate and a callback that stores the picked
                            // text back on activity. The disabled field then displays that stored
                            // value.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_calendar),
                                contentDescription = "icEye"
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        autoCorrect = true,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.moveFocus(
                            FocusDirection.Down
                        )
                        keyboardController?.hide()
                    }),
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(5.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.LightGray.copy(alpha = 0.4f),
                        cursorColor = Color.DarkGray,
                        focusedBorderColor = colorResource(id = R.color.edt_grey_border_login),
                        unfocusedBorderColor = colorResource(id = R.color.edt_grey_border_login)
                    )
                )

                // The required label for the expiration date.
                Text(
                    text = buildAnnotatedString {
                        append("Expiration Date")
                        withStyle(
                            style = SpanStyle(color = colorResource(id = R.color.profile_red))
                        ) {
                            append(" *")
                        }
                    },
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(id = R.color.black13),
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start
                )

                // Uses the same read-only pattern as the issue date, but opens showFromPicker,
                // which is given activity and context as well as the current value. Each date is
                // set only through its own picker, so the two are chosen independently of each
                // other.
                OutlinedTextField(
                    value = activity.mexpirationDate,
                    onValueChange = { text ->
                        activity.mexpirationDate = (text)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                    enabled = false,
                    readOnly = true,
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.black),
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    placeholder = { Text("Ex: 20/04/2024") },
                    trailingIcon = {
                        IconButton(onClick = {
                            showFromPicker(activity, context, activity.mexpirationDate,
                                { mexpirationDate ->
                                    activity.mexpirationDate = (mexpirationDate)
                                })
                        }) {
                            // The enclosing IconButton, not the disabled field itself, handles the
                            // click that opens the expiration picker.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_calendar),
                                contentDescription = "icEye"
                            )
                        }
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        autoCorrect = true,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.moveFocus(
                            FocusDirection.Down
                        )
                        keyboardController?.hide()
                    }),
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(5.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.LightGray.copy(alpha = 0.4f),
                        cursorColor = Color.DarkGray,
                        focusedBorderColor = colorResource(id = R.color.edt_grey_border_login),
                        unfocusedBorderColor = colorResource(id = R.color.edt_grey_border_login)
                    )
                )

                // The required label for the credential ID.
                Text(
                    text = buildAnnotatedString {
                        append("Credential ID")
                        withStyle(
                            style = SpanStyle(color = colorResource(id = R.color.profile_red))
                        ) {
                            append(" *")
                        }
                    },
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(id = R.color.black13),
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start
                )

                // The keyboard type is Text and no format is enforced, so letters are accepted
                // despite the numeric placeholder. Submit checks only that the value is not empty.
                OutlinedTextField(
                    value = activity.mcredentialId,
                    onValueChange = { text ->
                        activity.mcredentialId = (text)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.black),
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    placeholder = { Text("Ex: 2053") },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        autoCorrect = true,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.moveFocus(
                            FocusDirection.Down
                        )
                        keyboardController?.hide()
                    }),
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(5.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.LightGray.copy(alpha = 0.4f),
                        cursorColor = Color.DarkGray,
                        focusedBorderColor = colorResource(id = R.color.edt_grey_border_login),
                        unfocusedBorderColor = colorResource(id = R.color.edt_grey_border_login)
                    )
                )

                // Remembered across recompositions and starting true. The URL field's
                // onValueChange stores input only while this flag is true, and a false value would
                // leave activity.mcredentialUrl unchanged whatever the user types.
                val credentialUrlEdit = remember { mutableStateOf(true) }

                // The required label for the credential URL.
                Text(
                    text = buildAnnotatedString {
                        append("Credential URL")
                        withStyle(
                            style = SpanStyle(color = colorResource(id = R.color.profile_red))
                        ) {
                            append(" *")
                        }
                    },
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(id = R.color.black13),
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start
                )

                OutlinedTextField(
                    value = activity.mcredentialUrl,
                    onValueChange = { text ->
                        if (credentialUrlEdit.value) {
                            // Every edit is stored as typed, so a URL can be entered one
                            // character at a time or cleared. The WEB_URL check runs on Done
                            // and again on Submit.
                            activity.mcredentialUrl = (text)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.black),
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    placeholder = { Text("Ex: https://www.example.com/") },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        autoCorrect = true,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        var validURL = android.util.Patterns.WEB_URL.matcher(activity.mcredentialUrl).matches()
                        if (validURL) {
                           // Focus advances only on a valid URL, so an invalid value keeps the
                           // cursor in this field.
                           focusManager.moveFocus(
                                FocusDirection.Down
                            )

                            keyboardController?.hide()
                        }
                        else
                        {
                            // The toast uses the activity as its context and leaves the stored
                            // text untouched. The same URL rule blocks Submit later.
                            Toast.makeText(
                                activity,
                                "Please fill valid credential URL",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }),
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(5.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.LightGray.copy(alpha = 0.4f),
                        cursorColor = Color.DarkGray,
                        focusedBorderColor = colorResource(id = R.color.edt_grey_border_login),
                        unfocusedBorderColor = colorResource(id = R.color.edt_grey_border_login)
                    )
                )

                // startPad and topPad are shared by the skills label and its card, so the two line
                // up. The media label reuses startPad with a larger top gap.
                val startPad = 10.dp
                // The same topPad value is also passed into AddItem for spacing inside the card.
                val topPad = 5.dp
                Text(
                    text = buildAnnotatedString {
                        append("Add Skills")
                        withStyle(
                            style = SpanStyle(color = colorResource(id = R.color.profile_red))
                        ) {
                            append(" *")
                        }
                    },
                    modifier = Modifier.padding(start = startPad, top = topPad),
                    color = colorResource(id = R.color.black13),
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start
                )

                // A fixed 50 dp outlined card that hosts AddItem for activity.mcertiSkills. The
                // add action given to AddItem sets both showDialogCertificaion and
                // certiEditEnabled to true; with the dialog already showing, the title changes to
                // "Edit Certification". The remove action calls MutableList.remove, which drops
                // the first entry equal to the clicked one, so with duplicate skills only one copy
                // goes per click.
                OutlinedCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = startPad, top = topPad, end = 10.dp),
                    shape = RoundedCornerShape(5.dp),
                    colors = CardDefaults.outlinedCardColors(
                        containerColor = Color.White,
                        contentColor = Color.DarkGray,
                        disabledContainerColor = colorResource(id = R.color.edt_grey_border_login),
                        disabledContentColor = colorResource(id = R.color.edt_grey_border_login)
                    ),
                    content = {
                        val mOnClick: () -> Unit = {
                            showDialogCertificaion.value = true
                            certiEditEnabled.value = true
                        }
                        var plusVisibility: Boolean = false
                        if (activity.mcertiSkills.size >= 5) {
                            // Five or more skills hide the add control. For example, with 4 skills
                            // plusVisibility is true; once a fifth is added it is false whenever
                            // the card is composed. Removing one skill brings the add control
                            // back.
                            plusVisibility = false
                        } else {
                            // Below five skills, including none, the add control is offered.
                            plusVisibility = true
                        }
                        AddItem(
                            activity.mcertiSkills, mOnClick = mOnClick,
                            topPad = topPad,
                            startPad = 6.dp,
                            endPad = 6.dp,
                            plusVisible = plusVisibility,
                            onRemoveClick = { it ->
                                activity.mcertiSkills.remove(it)
                            }, modifier = Modifier.background(Color.White)
                        )
                    }
                )

                // The required label for the media file. Its top padding of 10.dp is larger than
                // the shared topPad.
                Text(
                    text = buildAnnotatedString {
                        append("Add Media")
                        withStyle(
                            style = SpanStyle(color = colorResource(id = R.color.profile_red))
                        ) {
                            append(" *")
                        }
                    },
                    modifier = Modifier.padding(start = startPad, top = 10.dp),
                    color = colorResource(id = R.color.black13),
                    fontSize = activity.scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Start
                )

                OutlinedTextField(
                    value = activity.certiSelectFile,
                    onValueChange = { text ->
                        activity.certiSelectFile = (text)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .padding(start = 10.dp, top = 5.dp, end = 10.dp),
                    enabled = false,
                    readOnly = true,
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.black),
                        fontSize = activity.scaledSp(10),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto
                    ),
                    placeholder = {
                        Text(text = "")
                    },
                    trailingIcon = {
                        IconButton(onClick = {

                            val actionPick = Intent(Intent.ACTION_GET_CONTENT)
                            actionPick.type = "*/*"
                            actionPick.addCategory(Intent.CATEGORY_OPENABLE)
                            val mimeTypes = arrayOf("image/png", "image/jpeg", "image/jpg", "application/pdf")
                            actionPick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                            activity.certificateFilePicker.launch(actionPick)

                        }) {
                            // The enclosing IconButton launches the file picker. The field itself
                            // is disabled and cannot be clicked to open it.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_folder),
                                contentDescription = "icEye"
                            )
                        }
                    },
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(5.dp),
                    colors = TextFieldDefaults.outlinedTextFieldColors(
                        backgroundColor = Color.LightGray.copy(alpha = 0.4f),
                        cursorColor = Color.DarkGray,
                        focusedBorderColor = colorResource(id = R.color.edt_grey_border_login),
                        unfocusedBorderColor = colorResource(id = R.color.edt_grey_border_login)
                    )
                )

                // This note is static display text. No format or size check takes place in this
                // composable.
                Text(
                    text = "*Note: Only JPEG, JPG, PNG & PDF format is allowed and size up to 2MB.",
                    modifier = Modifier.padding(start = 5.dp, top = 5.dp),
                    color = colorResource(id = R.color.black),
                    fontSize = activity.scaledSp(10),
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto
                )
            }

            val certiSubmitEnabled = remember { mutableStateOf(true) }
            // Remembered so it survives recomposition. Submit sets it true on a failed check, and
            // the block after the button row consumes it.
            val isFillError = remember { mutableStateOf(false) }

            Spacer(modifier = Modifier.height(16.dp))

            // Arrangement.End packs the Spacer and Button together at the right edge, so the 8.dp
            // spacer ends up just to the left of the button.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(8.dp))
                // Runs nine checks: seven text fields must not be empty (TextUtils.isEmpty is also
                // true for null), the URL must match WEB_URL, and the skills list must not be
                // empty. Any single failure takes the error branch. For example, with every field
                // filled but the URL set to "my link", the pattern check fails, the dialog stays
                // open and nothing is sent.
                Button(
                    onClick = {
                        if (TextUtils.isEmpty(activity.mCertiName)
                            || TextUtils.isEmpty(activity.missuingOrg)
                            || TextUtils.isEmpty(activity.missueDate)
                            || TextUtils.isEmpty(activity.mexpirationDate)
                            || TextUtils.isEmpty(activity.mcredentialId)
                            || TextUtils.isEmpty(activity.mcredentialUrl)
                            || !android.util.Patterns.WEB_URL.matcher(activity.mcredentialUrl).matches()
                            || activity.mcertiSkills.isEmpty()
                            || TextUtils.isEmpty(activity.certiSelectFile)
                        ) {
                            // The error path only raises the flag. Entered values stay as typed so
                            // the user can fix the failing one.
                            isFillError.value=true
                        } else {
                            // Clears any earlier error before the success work, so the toast block
                            // below does not fire.
                            isFillError.value=false
                            // Hides the dialog. The next line then calls updateCertification with
                            // a CertificationsResponse built from
                            // activity.addCertificationListData; the inputs of this form are not
                            // passed in that call.
                            showDialogCertificaion.value = false;

                            (activity.application as MainApplication).appViewModel.updateCertification(CertificationsResponse(certificationList = activity.addCertificationListData,""))

                            // The reset runs after the update call and clears every text input on
                            // activity, so the next time the dialog opens the form starts empty.
                            activity.mCertiName = ("")
                            activity.missuingOrg = ("")
                            activity.missueDate = ("")
                            activity.mexpirationDate = ("")
                            activity.mcredentialId = ("")
                            activity.mcredentialUrl = ("")
                            activity.certiSelectFile = ("")
                            // Skills are replaced with a new empty snapshot state list instead of
                            // being cleared in place. Anything still holding the old list keeps
                            // its entries, and AddItem receives the new list the next time the
                            // card is composed.
                            activity.mcertiSkills = arrayListOf<String?>().toMutableStateList()

                        }
                    },
                    content = {
                        Text(
                            text = "Submit",
                            color = Color.White
                        )
                    }
                )
            }
            // Shows the validation message once and clears the flag
            if(isFillError.value)
            {
                // Clearing the flag before showing the toast means any later recomposition sees
                // false and does not show the toast again. Each failed Submit sets the flag true
                // once more, so each failed press shows exactly one toast.
                writeFillError(isFillError,false)
                // Uses the application context, so the toast does not depend on the activity's
                // window.
                Toast.makeText(
                    activity.applicationContext,
                    "Please fill all the field",
                    Toast.LENGTH_SHORT
                ).show()

            }

        }
    }

    /**
     * Delegates to readCertiEditEnabled with the state passed in by the caller. Here that is the
     * same certiEditEnabled property, so the result is that flag's current value.
     */
    private fun isCertiEditing(certiEditEnabled: MutableState<Boolean>) = readCertiEditEnabled(certiEditEnabled)

    /**
     * Reading state.value during composition lets Compose record the read, so the composable that
     * called this recomposes when the flag later changes.
     */
    private fun readCertiEditEnabled(state : androidx.compose.runtime.MutableState<Boolean>) : Boolean {
        return state.value
    }

    /**
     * A plain setter for a Boolean state. It is used with false to consume the fill error once its
     * toast has been shown.
     */
    private fun writeFillError(state : androidx.compose.runtime.MutableState<Boolean>, value: Boolean): Unit {
        state.value = value
    }
}
