/*
 * Runs a course feedback form one question at a time. onCreate reads the course and batch extras,
 * and initViewModel asks FeedbackUserViewModel for the form; once data arrives, AlertBox is set as
 * content through InitViewModelSurface. AlertBox reads and writes answers in feedBackValue's first
 * form, indexed by the top-level position, and hands its state holders to separate rating, reason,
 * NA and next-click handlers. SubmitCall sends the question list as JSON and, on success, swaps in
 * ThanksDialogBox after a delay. reDirect leaves for a certificate page or a course description,
 * depending on callFromAct, and resets the shared top-level state.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.google.gson.Gson
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.remote.model.FeedbackUserData
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.scaledSp
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.FeedbackUserViewModel
import com.valrolor.collegeconnect.viewmodel.ProfileViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.NoBGBaseComposeActivity
import javax.inject.Inject

/**
 * Index of the shown question in the first form's questionDetails. As top-level Compose state,
 * every composable that reads it recomposes when it changes, and the value outlives any single
 * activity instance; that is why closing and reDirect set it back to 0.
 */
var position by mutableStateOf(0)


/**
 * Rating that loadQuestion uses to pick the position 1 follow-up text. Closing and reDirect set it
 * to -1, which loadQuestion treats like any rating below 7.
 */
var selectedRating by mutableStateOf(0)


/**
 * Controls the "Or" and "Not Applicable" block for radioInputNA questions. InitViewModelContent
 * sets it per position, and AlertBox turns it on when a saved answer is "NA".
 */
var NAVisible by mutableStateOf(false)

class FeedbackProfile : NoBGBaseComposeActivity() {


    // Set to false when the feedback dialog asks to be dismissed.
    var isDialogOpen by mutableStateOf(false)
    private var courseId: String? = null
    private var batchId: String? = null
    private var courseName: String? = null
    private var batchName: String? = null
    private var version: String? = null
    // A value of 1 selects the mid-term form and the course-description exit. Any other value, or
    // null, selects the final form and the certificate exit.
    private var callFromAct: Int? = 0
    // Derived from feedbackIteration when the form loads; SubmitCall sends "mid" while it is still
    // null.
    private var feedbackType: String? = null
    private val observers: MutableList<() -> Unit> = mutableListOf()
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var sessionManager: SessionManager

    // Delivers the form result and the submit result through two LiveData streams, both observed
    // with this activity as lifecycle owner.
    lateinit var viewModel: FeedbackUserViewModel
    // Used by reDirect to fetch the certificate page before leaving.
    lateinit var profileViewModel: ProfileViewModel
    // Eleven colours, one per rating from 0 to 10. They are rebuilt on each AlertBox composition
    // because colorResource can only be called from a composable.
    lateinit var circleColors: List<Color>
    // Loaded form data, assigned in the form observer before setContent runs.
    lateinit var feedBackValue : FeedbackUserData
    var isView = true
    private lateinit var courseDetailsItem: CourseDetailsItemm


    // Injection must come before initViewModel, which needs viewModelFactory and the extras read
    // here.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppController.getAppComponent().inject(this)
        val extras = intent.extras
        // toString turns a missing extra into the text "null" rather than a Kotlin null, and that
        // text is what initViewModel and SubmitCall send.
        courseId = extras?.getString("courseId").toString()
        batchId = extras?.getString("batchid").toString()
        courseName = extras?.getString("coursename").toString()
        batchName = extras?.getString("batchname").toString()
        // getInt gives 0 for a missing key, so callFromAct is null only when the intent has no
        // extras at all.
        callFromAct = extras?.getInt("callFromAct")
        Log.i("courseId+ batchId","$courseId----$batchId")
        initViewModel()
    }
    private var mLastClickTime: Long = 0
    // Creates both view models and requests the form: callFromAct 1 asks for "mid", while 0 or
    // null asks for "final". The observer is tied to this activity's lifecycle and runs for each
    // result emitted.
    private fun initViewModel() {
        viewModel = viewModelFactory.create(FeedbackUserViewModel::class.java)
        profileViewModel = viewModelFactory.create(ProfileViewModel::class.java)

        if (callFromAct == null || callFromAct != 1) {
            viewModel.userFeedbackFormDetails(courseId, batchId,"final")

        } else {
            viewModel.userFeedbackFormDetails(courseId, batchId,"mid")
        }
        viewModel.getfeedBackUserLiveData().observe(this) {
            // success!! throws when the flag is null. A false flag leaves through reDirect without
            // drawing the form.
            if (it.success !!) {
                feedBackValue = it.data !!
                // Iteration 1 maps to "mid" and 2 to "final"; any other value calls reDirect.
                if(feedBackValue.feedbackIteration == 1){
                    feedbackType = "mid"
                }else if(feedBackValue.feedbackIteration == 2){
                    feedbackType = "final"
                }else{
                    reDirect()
                    Log.v("Count", "1")
                }
                // Content is set only after feedBackValue is assigned, because AlertBox
                // dereferences it on its first composition.
                setContent {
                    InitViewModelSurface(this@FeedbackProfile).Content()
                }

            }else{
                reDirect()
            }


        }


    }
    // Builds the displayed "questionId.question" text for position. Position 0 reads question 0
    // directly. At position 1 with an empty question, the text comes from values chosen by
    // selectedRating: 5 gives values[2], 8 gives values[1], and 9 or 10 gives values[0], so a
    // non-empty values list needs at least three entries; an empty list gives "". Every other
    // position uses its own id and question.
    fun loadQuestion(): String {
        val currentQuestion = if (position == 0) {
            feedBackValue.formDetails !![0] !!.questionDetails !![position].questionId.toString() + "." + feedBackValue.formDetails !![0] !!.questionDetails !![0] !!.question

        } else if (feedBackValue.formDetails !![0] !!.questionDetails !![position].question.toString() == "" && position == 1) {
            if (feedBackValue.formDetails !![0] !!.questionDetails !![position] !!.values!!.size > 0) {
                if (selectedRating < 7) {
                    feedBackValue.formDetails !![0] !!.questionDetails !![position] !!.questionId.toString() + "." + feedBackValue.formDetails !![0] !!.questionDetails !![position] !!.values!![2].question!!
                } else if (selectedRating < 9) {
                    feedBackValue.formDetails !![0] !!.questionDetails !![position] !!.questionId.toString() + "." + feedBackValue.formDetails !![0] !!.questionDetails !![position] !!.values!![1].question!!
                } else {
                    feedBackValue.formDetails !![0] !!.questionDetails !![position] !!.questionId.toString() + "." + feedBackValue.formDetails !![0] !!.questionDetails !![position] !!.values!![0].question!!
                }
            } else {
                ""
            }
        } else {
            feedBackValue.formDetails !![0] !!.questionDetails !![position].questionId.toString() + "." + feedBackValue.formDetails !![0] !!.questionDetails !![position].question
        }
        return currentQuestion
    }


    // Draws the dialog for the question at position. Each recomposition re-reads the saved answer
    // from feedBackValue, so the circles, NA mode and button state follow the data model. The
    // remembered holders are passed to the handler objects so that a click can update what this
    // composition shows.
    @Composable
    fun AlertBox( ) {
        circleColors = listOf(colorResource(R.color.red5),colorResource(R.color.red9),colorResource(R.color.red10),colorResource(R.color.red11),
            colorResource(R.color.grey39),colorResource(R.color.light_gray),colorResource(R.color.light_blue),colorResource(R.color.light_blue1),
            colorResource(R.color.light_blue2),colorResource(R.color.light_green),colorResource(R.color.dark_green))
        var isEditable by remember { mutableStateOf(true) }

        // Text of the current question. The handlers get the state holders themselves, so they
        // can change them.
        val textState = remember { mutableStateOf(loadQuestion()) }
        // remember keeps the first loadQuestion result across recompositions, so any code that
        // changes position must also reset text, as the first button does.
        var text by textState
        var isVisible by remember { mutableStateOf(true) }
        // True while the current question counts as answered "NA": it removes the reason field and
        // greys the scale. It is set from a saved "NA" answer during composition and cleared when
        // moving back.
        val NASelectedState = remember { mutableStateOf(false) }
        var NASelected by NASelectedState
        // Typed reason text. While it is empty the field shows loadAnswers() instead, and moving
        // back clears it so the saved reason reappears.
        val reasonHintState = remember { mutableStateOf("") }
        var reasonHint by reasonHintState

        // Rating currently highlighted in the scale.
        val colorsForRateState = remember { mutableStateOf(0) }
        var colorsForRate by colorsForRateState
        // Recomputed from the saved answer each time the buttons slot composes, and also set by
        // the rating, reason and NA handlers.
        val isButtonEnabledState = remember { mutableStateOf(false) }
        var isButtonEnabled by isButtonEnabledState

        // States for the text of the buttons.
        val firstButtonTextState = remember { mutableStateOf("") }
        var firstButtonText by firstButtonTextState
        val secondButtonTextState = remember { mutableStateOf("") }
        var secondButtonText by secondButtonTextState

        // States for the visibility of the buttons.
        val firstButtonVisibleState = remember { mutableStateOf(1f) }
        // These are alpha values. At 0f a button is invisible but keeps its space and still
        // receives clicks, which is why the first button's handler checks them.
        var firstButtonVisible by firstButtonVisibleState
        val secondButtonVisibleState = remember { mutableStateOf(1f) }
        var secondButtonVisible by secondButtonVisibleState
        val modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
        NAVisible

        AlertDialog(
            onDismissRequest = {

                isDialogOpen = false
            },
            buttons = {
                if (feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer!!.size != 0 &&
                    feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer!![0].answer?.trim()!!.isNotEmpty()
                ) {
                    // Enabled whenever the first saved answer has non-blank text, such as "7" or
                    // "NA". Otherwise only the last question can be enabled, by a non-blank
                    // reason: " ok " counts, "   " does not.
                    isButtonEnabled = true
                    ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(R.color.blue5),
                        contentColor = Color.White
                    )
                } else {
                    // size - 1 is the last index. The answer list, the first answer's text and
                    // reason must be non-null here, or composition throws.
                    isButtonEnabled = if (position == feedBackValue.formDetails?.get(0)?.questionDetails!!.size - 1) {
                        feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.reason!!.trim().isNotEmpty()
                    } else {
                        false
                    }
                    ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(R.color.grey33),
                        contentColor = Color.White
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Labels and alphas are recomputed from position each time the row composes.
                    // With nine questions, position 0 hides the first button and shows Next, and
                    // position 8 shows Previous and Submit. The second button is coloured blue
                    // when enabled, at position 8, or on an "input" question whose questionId is
                    // "8".
                    firstButtonVisible = getButtonVisibility(1)
                    firstButtonText = getButtonText(1)
                    secondButtonVisible = getButtonVisibility(2)
                    secondButtonText = getButtonText(2)

                    // First button
                    Button(
                        onClick = {
                            if (firstButtonVisible == 1f && position > 0) {
                                position--
                                reasonHint = ""
                                // Leaving a question resets NA mode; the next composition turns it
                                // back on if the earlier question's saved answer is "NA".
                                NASelected = false
                                text = loadQuestion()
                            }
                        },
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.CenterVertically)
                            .alpha(firstButtonVisible),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.blue5),
                            contentColor = Color.White
                        )
                    ) {
                        Text(firstButtonText)
                    }

                    // Second button. NextClick compares against the displayed label, so the
                    // "Submit" text there must stay identical to the one getButtonText returns.
                    Button(
                        onClick = NextClick(
                            this@FeedbackProfile, isButtonEnabledState, secondButtonTextState,
                            reasonHintState, firstButtonTextState, firstButtonVisibleState,
                            secondButtonVisibleState, textState, NASelectedState
                        ),
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.CenterVertically)
                            .alpha(secondButtonVisible),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = if (isButtonEnabled || position == 8 ||
                                (feedBackValue.formDetails!![0].questionDetails!![position].type.toString() == "input" &&
                                    feedBackValue.formDetails!![0].questionDetails!![position].questionId.toString() == "8")
                            ) colorResource(R.color.blue5) else colorResource(R.color.grey33),
                            contentColor = Color.White
                        )
                    ) {
                        Text(secondButtonText)
                    }

                }
            },
            modifier = modifier,
            title = {
                Column(
                    modifier = Modifier.fillMaxSize()
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.Transparent)
                    ) {
                        // Iteration 1 gives the mid-term title; every other value, including 2,
                        // gives the end-term one.
                        Text(
                            text = if (feedBackValue.feedbackIteration == 1) "Mid-Term Feedback Form" else "End-Term Feedback Form",
                            color = colorResource(R.color.blue5),
                            fontSize = 16.scaledSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = roboto,
                            style = MaterialTheme.typography.h6
                        )
                        Icon(
                            imageVector = Icons.Outlined.Close,
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .clickable {
                                    // Closing resets the shared rating and position before finish,
                                    // so a later launch starts at the first question; nothing is
                                    // submitted on this path.
                                    selectedRating = -1
                                    position = 0
                                    finish()
                                }
                                .padding(4.dp)
                                .size(15.dp)
                                .background(Color.Transparent)
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // The course name comes from the intent extra; a missing extra shows the text
                    // "null", because onCreate stored it through toString.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                append("Course Name: ")
                            }
                            append(courseName.toString())
                        },
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(R.color.black12),
                        fontSize = 14.scaledSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto,
                        style = MaterialTheme.typography.body1
                    )
                }
            },
            text = {
                Column {
                    Text(
                        text = "" + text,
                        color = colorResource(R.color.black11),
                        fontSize = 12.scaledSp(),
                        fontWeight = FontWeight.Medium
                    )
                    // The hint appears only at positions 2 to 7, since until excludes 8.
                    if (position in 2 until 8) {
                        Text(
                            text = feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.hint.toString(),
                            color = colorResource(R.color.black11),
                            fontSize = 10.scaledSp(),
                            fontWeight = FontWeight.Light
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // Every type other than "input" gets the 0 to 10 scale; input questions show
                    // only the text field.
                    if (feedBackValue.formDetails!![0].questionDetails!![position].type.toString() != "input") {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            (0..10).forEach { index ->
                                Column(
                                    // RatingClick also sets selectedRating, which loadQuestion
                                    // reads when picking the position 1 follow-up.
                                    modifier = Modifier.clickable(
                                        onClick = RatingClick(index, this@FeedbackProfile, colorsForRateState, isButtonEnabledState, NASelectedState)
                                    ),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // Circles up to the saved rating are coloured; an "NA" answer switches to NA mode.
                                    val circleColor = if (NASelected) {
                                        Color.Gray
                                    } else {
                                        // Colours come from the saved answer, not from
                                        // colorsForRate's previous value. A saved "7" colours
                                        // circles 0 to 7 and leaves 8 to 10 white, no answer gives
                                        // -1 and all white, and "NA" switches NA mode on. Any
                                        // other answer must be integer text, or toInt throws.
                                        colorsForRate = if (feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer!!.size != 0) {
                                            if (feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer!![0].answer!! != "NA") {
                                                feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer!![0].answer!!.toInt()
                                            } else {
                                                NASelected = true
                                                NAVisible = true
                                                -1
                                            }
                                        } else {
                                            -1
                                        }
                                        // With 11 colours and indices 0 to 10, the modulo never
                                        // wraps, so each rating gets its own colour.
                                        if (index <= colorsForRate) circleColors[index % circleColors.size] else Color.White
                                    }
                                    Box(
                                        modifier = Modifier
                                            .size(20.dp)
                                            .drawBehind { drawCircle(color = Color.LightGray) }
                                            .background(circleColor, CircleShape),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // Numbers are white on grey circles in NA mode and grey
                                        // otherwise.
                                        val textColor = if (NASelected) {
                                            Color.White
                                        } else {
                                            val baseColor = if (index == 0 && NASelected) Color.Black else Color.Gray
                                            // The same saved-answer parse as above, but as a
                                            // float; it can also switch NA mode on.
                                            val selectedValue = if (feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer!!.size != 0) {
                                                if (feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer!![0].answer!! != "NA") {
                                                    feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer!![0].answer!!.toFloat()
                                                } else {
                                                    NASelected = true
                                                    NAVisible = true
                                                    0f
                                                }
                                            } else {
                                                0f
                                            }
                                            if (index.toFloat() <= selectedValue) baseColor else Color.Gray
                                        }
                                        Text(
                                            text = index.toString(),
                                            color = textColor,
                                            fontSize = 10.sp,
                                            fontWeight = FontWeight.Medium
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.width(4.dp))
                            }
                        }
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // Position 0 uses likelihood end labels; every other position uses
                            // satisfaction labels.
                            Text(
                                text = if (position == 0) "(Not Likely)" else "(Not Satisfied)",
                                color = colorResource(R.color.grey33),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Light
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            Text(
                                text = if (position == 0) "(Extremely Likely)" else "(Extremely Satisfied)",
                                color = colorResource(R.color.grey33),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Light
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                    // The reason field is removed while NA is selected. Its value is the typed
                    // text, or loadAnswers() while reasonHint is empty.
                    if (!NASelected) {
                        OutlinedTextField(
                            value = if (reasonHint != "") reasonHint else loadAnswers(),
                            onValueChange = ReasonChanged(this@FeedbackProfile, reasonHintState, isButtonEnabledState, textState),
                            textStyle = LocalTextStyle.current.copy(color = Color.Black),
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(Dp.Hairline, 100.dp)
                                .background(colorResource(R.color.white))
                                .border(1.dp, colorResource(R.color.grey35), RoundedCornerShape(4.dp))
                                .padding(1.dp),
                            placeholder = { Text("Type here...") }
                        )
                    }
                    // The NA choice appears only for "radioInputNA" questions and only while
                    // NAVisible is true, as it is at positions 5 and 6.
                    if (feedBackValue.formDetails!![0].questionDetails!![position].type.toString() == "radioInputNA" && NAVisible) {
                        Text(
                            text = "Or",
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(top = 8.dp)
                                .align(Alignment.CenterHorizontally),
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // Choosing NA saves "NA" as the answer and enables the second button.
                        androidx.compose.material3.OutlinedButton(
                            onClick = AlertBoxNaAction(this@FeedbackProfile, NASelectedState, isButtonEnabledState),
                            modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.CenterHorizontally),
                            shape = RoundedCornerShape(5),
                            border = BorderStroke(
                                2.dp,
                                if (NASelected) colorResource(R.color.blue5) else colorResource(R.color.grey35)
                            ),
                            colors = if (NASelected) {
                                // A selected NA choice shows blue text and a blue border;
                                // otherwise it shows black12 text and a grey35 border.
                                androidx.compose.material3.ButtonDefaults.outlinedButtonColors(
                                    contentColor = colorResource(R.color.blue5)
                                )
                            } else {
                                androidx.compose.material3.ButtonDefaults.outlinedButtonColors(
                                    contentColor = colorResource(R.color.black12)
                                )
                            }
                        ) {
                            Text(
                                text = "Not Applicable",
                                fontWeight = if (NASelected) FontWeight.Bold else FontWeight.Normal
                            )
                        }
                    }
                }

            },
            properties = DialogProperties(dismissOnBackPress = true)
        )


    }

    // Returns an alpha for button 1 or for any other id. Button 1 gets 0f at position 0 and 1f
    // elsewhere; the other id gets 1f at every position.
    fun getButtonVisibility(buttonId: Int): Float {
        return if (buttonId == 1) {
            if (position == 0) {
                0f
            } else if (position > 0 && feedBackValue.formDetails !![0].questionDetails !!.size -1 < position) {
                1f
            } else {
                feedBackValue.formDetails !![0].questionDetails !!.size -1
                position
                1f
            }
        } else {
            if (position == 0) {
                1f
            } else if (position > 0 && feedBackValue.formDetails !![0].questionDetails !!.size -1 < position) {
                1f
            } else {
                feedBackValue.formDetails !![0].questionDetails !!.size -1
                position
                1f
            }
        }
    }

    // Button 1 reads "Previous" at every position up to the last index. The other button reads
    // "Next" before the last index and "Submit" on it, and any position past the end gives "".
    // With 5 questions, position 3 gives Next and position 4 gives Submit.
    internal fun getButtonText(buttonId: Int): String {
        return if (buttonId == 1) {
            if (position == 0) {

                "Previous"
            } else if (position > 0 && feedBackValue.formDetails !![0].questionDetails !!.size -1 > position) {

                "Previous"
            } else if (feedBackValue.formDetails !![0].questionDetails !!.size -1 == position) {

                "Previous"
            } else {
                ""
            }
        } else {
            if (position == 0) {
                "Next"
            } else if (position > 0 && feedBackValue.formDetails !![0].questionDetails !!.size -1 > position) {
                "Next"
            } else if (feedBackValue.formDetails !![0].questionDetails !!.size -1 == position) {
                "Submit"
            } else {
                ""
            }
        }
    }

    // Seeds the reason field from saved data: at position 1 it uses the first answer's text,
    // elsewhere the question's reason. An empty list or an empty reason gives "". The answer list,
    // the first answer's text and reason must be non-null.
    private fun loadAnswers(): String {
        var text = ""

        if (position == 1) {
            if (feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer!!.size > 0) {
                text = feedBackValue.formDetails?.get(0)?.questionDetails?.get(position)?.answer!![0].answer!!
            }
        } else {
            if (feedBackValue.formDetails?.get(0)?.questionDetails!![position].reason!!.isNotEmpty()
            ) {
                text = feedBackValue.formDetails?.get(0)?.questionDetails!![position].reason.toString()
            }
        }
        return text

    }


    // Sends the first form's questions, with their answers and reasons, as one JSON string,
    // together with the form type, iteration, schedule id, version and the course and batch names.
    // feedbackFormType and feedbackIteration must be non-null. Each call attaches another observer
    // to the submit result.
    fun SubmitCall(thanksAlertVisibility: Int) {

        val gson = Gson()
        // Only questionDetails is serialised, so the JSON holds the question list and none of the
        // form's other fields.
        val jsonString = gson.toJson(feedBackValue.formDetails !![0].questionDetails)

        // Set a chunk size (e.g., 4000 characters)
        val chunkSize = 4000

        // Split the string into chunks
        jsonString.chunked(chunkSize).forEach { chunk ->
            Log.v("", chunk)
        }

        // feedbackType is null when the iteration was neither 1 nor 2, and "mid" is sent in that
        // case.
        viewModel.submitUserFeedbackForm(
            courseId,
            batchId,
            feedBackValue.feedbackFormType !!,
            jsonString,
            feedBackValue.feedbackIteration !!,
            feedBackValue.scheduleId,
            feedBackValue.version.toString(),
            batchName,
            courseName,
            feedbackType ?: "mid"
        )
        // On success with thanksAlertVisibility 0, a toast is shown, and 2000 ms later the whole
        // content is replaced by the thanks dialog. Any other thanksAlertVisibility leaves the
        // form on screen, and a failed result leaves through reDirect.
        viewModel.getsubmitLiveData().observe(this) {
            if (it.success !!) {
                if (it.success !!) {
                    if (thanksAlertVisibility == 0){
                        toast("Feedback Saved Successfully")
                        // Replace the content after 2000 milliseconds (2 seconds)
                        val handler = Handler(Looper.getMainLooper())
                        // The delayed block runs on the main thread and hands the submit response
                        // to SubmitCallSurface.
                        handler.postDelayed({
                            setContent {
                                SubmitCallSurface(this@FeedbackProfile, it).Content()
                            }
                        }, 2000)
                    }

                }else{
                    initViewModel()
                }

            }else{
                reDirect()
                Log.v("Count", "3")
            }


        }
    }

    // A dimmed full-screen box holding a thank-you dialog. Local state hides it all once the
    // dialog requests dismissal; with dismissOnClickOutside false, that request comes from a back
    // press, while the close icon leaves through reDirect.
    @Composable
    fun ThanksDialogBox(repository: String) {
        var state by remember { mutableStateOf(true) }

        if (state) {

            val modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f)) // Dim the background
                .padding(16.dp)
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center
            ) {
                AlertDialog(
                    onDismissRequest = { state = false },
                    buttons = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp),
                    title = {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.White),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color.Transparent)
                            ) {
                                Text(
                                    text = "",
                                    color = colorResource(R.color.blue5),
                                    fontSize = 16.scaledSp(),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = roboto,
                                    style = MaterialTheme.typography.h6
                                )
                                Icon(
                                    imageVector = Icons.Outlined.Close,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .clickable { reDirect() }
                                        .padding(4.dp)
                                        .size(24.dp)
                                        .background(Color.Transparent)
                                )
                                Image(
                                    painter = painterResource(R.drawable.ic_thankyou),
                                    contentDescription = "Warning",
                                    modifier = Modifier
                                        .size(100.dp)
                                        .padding(top = 10.dp)
                                        .align(Alignment.Center)
                                )
                            }
                            val supportEmail = "helpdesk@feedback.example"
                            val message = "Thank you for taking time to give us your valuable feedback. Please feel free to email any further queries or concerns to helpdesk@feedback.example"
                            val annotatedString = buildAnnotatedString {
                                withStyle(style = SpanStyle(color = Color.Black)) {
                                    append(message)
                                }
                                // The colour span and the mailto annotation both use the range
                                // found by indexOf, so message must contain supportEmail verbatim.
                                addStyle(
                                    SpanStyle(color = colorResource(R.color.blue14)),
                                    message.indexOf(supportEmail),
                                    message.indexOf(supportEmail) + supportEmail.length
                                )
                                addStringAnnotation(
                                    tag = "mailto",
                                    annotation = supportEmail,
                                    start = message.indexOf(supportEmail),
                                    end = message.indexOf(supportEmail) + supportEmail.length
                                )
                            }
                            // A tap is matched to the mailto annotation at its character offset;
                            // taps outside the address range find none and do nothing.
                            ClickableText(
                                text = annotatedString,
                                modifier = Modifier.padding(top = 8.dp),
                                style = TextStyle(fontSize = 10.sp),
                                onClick = { offset ->
                                    annotatedString.getStringAnnotations(tag = "mailto", start = offset, end = offset)
                                        .firstOrNull()?.let { annotation ->
                                            openEmailClient(annotation.item)
                                        }
                                }
                            )
                        }
                    },
                    text = {},
                    properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)
                )
            }
        }
    }

    // Opens an app for a mailto: URI through ACTION_SENDTO. If no app can handle it, the
    // ActivityNotFoundException is caught and a toast is shown instead.
    internal fun openEmailClient(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$email")
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            toast("No email app found")
        }
    }

    // Design-tool preview of the thanks dialog.
    @Preview
    @Composable
    fun ThanksDialogBoxPreview() {
        ThanksDialogBox("lll")
    }
    // Leaves the feedback flow. When callFromAct is not 1, it asks profileViewModel for a
    // certificate page built from the session's full name and the certificate extras, then opens
    // CertificateHtmlViewActivity with the HTML; the extras and "orgCertificateLogo" must exist.
    // When callFromAct is 1, it reopens MyCourseDescription with the course extras, flagged as
    // coming from feedback and from a course. Both paths reset position and selectedRating and
    // then finish.
    internal fun reDirect() {

        position = 0
        if (callFromAct == null || callFromAct != 1) {
            val extras = intent.extras!!

            profileViewModel.viewCertificateApi(
                sessionManager.fullName.toString(),
                extras.getString("COLLEGE_NAME"),
                extras.getString("coursename"),
                extras.getString("startDate"),
                extras.getString("endDate"),
                extras.getString("QR_CODE"),
                extras.getString("GRADE"),
                extras.getString("TEMPLATE_TYPE"),
                extras.getString("orgCertificateLogo")!!,
            )
            // The activity finishes only inside this observer, so it stays open until the
            // certificate response arrives.
            profileViewModel.getCertificateViewLiveData().observe(this) {
                // Process the CertificateViewResponse
                val htmlString = it.string()
                Log.v("htmlCode", "ggg--->${htmlString}")
                // The HTML travels as the "getHtmlCode" extra, and "certificateName" is copied
                // from the incoming extras.
                val intent = Intent(this, CertificateHtmlViewActivity::class.java)
                intent.putExtra("getHtmlCode", htmlString)
                intent.putExtra("certificateName", extras.getString("certificateName"))
                startActivity(intent)
                selectedRating = -1
                position = 0
                finish()
            }
        } else {
            val extras = intent.extras
            // courseDetailsItem is lateinit and is set only when a "course" extra exists.
            // Without that extra, reading it for the new intent below throws. HomeActivity's
            // course list passes the other model of the course.
            when (val course = extras?.get("course")) {
                null -> {}
                is CourseDetailsItem -> courseDetailsItem = course.toCourseDetailsItemm()
                else -> courseDetailsItem = course as CourseDetailsItemm
            }
            val intent = Intent(
                this, MyCourseDescription::class.java
            )

            intent.putExtra("courseId", courseId)
            intent.putExtra("moduleId", extras!!.getString("moduleId"))
            intent.putExtra("batchId", extras.getString("batchId"))
            intent.putExtra("startDate", extras.getString("startDate"))
            intent.putExtra("endDate", extras.getString("endDate"))
            intent.putExtra("duration", extras.getString("duration"))
            intent.putExtra(
                "course", courseDetailsItem
            )
            intent.putExtra("courseimgurl", extras.getString("courseimgurl"))
            intent.putExtra("isFromFeedback", true)
            intent.putExtra(
                "isFromCourse", true
            )

            intent.putExtra(
                "courseStatus", extras.getString("courseStatus")
            )
            startActivity(intent)
            selectedRating = -1
            position = 0
            finish()
        }

    }


}
