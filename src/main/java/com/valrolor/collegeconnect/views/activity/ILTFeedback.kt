/*
 * Fetches an ILT feedback form, shows it one question at a time in a dialog with a 0 to 10 rating
 * row, a comment field and an optional NA choice, and posts the answered form back as JSON.
 * onCreate copies intent extras into fields and calls initViewModel, whose observer stores the
 * response in ILtValue before setting any content, so every reader of ILtValue.formDetails must
 * run after that first successful response. The question index, rating and NA-block flag are
 * top-level snapshot state shared by AlertBox, loadQuestion, loadAnswers and the button helpers.
 * SubmitCall serialises the question list with Gson and, on success, shows a toast or the thanks
 * content.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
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
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.google.gson.Gson
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.CourseDetailsItem
import com.valrolor.collegeconnect.remote.model.ILTData
import com.valrolor.collegeconnect.remote.model.QuestionDetail
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.scaledSp
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.ILTFeedbackViewModel
import com.valrolor.collegeconnect.viewmodel.ProfileViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.NoBGBaseComposeActivity
import javax.inject.Inject

/**
 * Index into formDetails[0].questionDetails of the question on screen. It is top-level snapshot
 * state, so it lives for the whole process rather than one activity instance, and every composable
 * that reads it recomposes when it changes. loadQuestion, loadAnswers, getButtonText and
 * getButtonVisibility all read it, and positions 0, 1 and 8 get special handling in those methods
 * and in the dialog's labels, hints and answer loading.
 */
var iltPosition: Int by mutableStateOf(0)

/**
 * Rating that loadQuestion consults at position 1 to choose the follow-up wording: below 7 picks
 * values[2], 7 or 8 picks values[1], and 9 or more picks values[0]. It starts at 0, which falls in
 * the lowest band.
 */
var ILTRating:Int by mutableStateOf(0)

/**
 * Controls whether the "Or" text and the NA button appear for a radioInputNA question. Apart from
 * any handler that sets it, the rating row sets it to true during composition whenever the stored
 * answer for the current question is "NA", so a form saved with NA reopens with the NA block
 * shown.
 */
var iltVisible:Boolean by mutableStateOf(false)

// ----- ILT Feedback: comment field label, worded by iltPosition -----
val iltFeedbackLabel: @Composable () -> Unit = {
    Text(
        text = when (iltPosition) {
            // Position 1 asks for a reason, and every other position marks the comment as
            // optional. The wording is chosen from iltPosition each time the placeholder composes,
            // so moving to another question changes it without any extra state.
            1 -> "Please explain the reason"
            else -> "Please share your comments (Optional)"
        },
        color = Color.Gray,
        fontSize = 10.sp,
        fontWeight = FontWeight.Light,
        fontFamily = roboto
    )
}

val iltFeedbackEmptyContent: @Composable () -> Unit = {
    // renders nothing
}

val iltFeedbackEmptyContentAlt: @Composable () -> Unit = {
    // renders nothing
}

/**
 * Activity hosting the feedback dialog. It sets no content in onCreate; the Compose tree appears
 * only when the first successful feedback response reaches the observer in initViewModel.
 */
class ILTFeedback : NoBGBaseComposeActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: ILTFeedbackViewModel
    /**
     * Injection runs in the constructor, before onCreate, so viewModelFactory and sessionManager
     * are filled in by the time initViewModel creates the view model.
     */
    init {
        AppController.appComponent.inject(this)
    }
    lateinit var profileViewModel: ProfileViewModel

    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * Response data for the form, assigned only in the feedback observer. Because it is lateinit,
     * reading it earlier throws UninitializedPropertyAccessException. Every reader also forces
     * formDetails, entry 0 and questionDetails with !!.
     */
    lateinit var ILtValue: ILTData
    lateinit var ILTVaule1 : QuestionDetail
    private var courseDetailsItem: CourseDetailsItem? = null
    var version: Int? = null
    private var mLastClickTime: Long = 0
    private val observers: MutableList<() -> Unit> = ArrayList()
    private lateinit var courseId: String
    private lateinit var batchId: String
    private lateinit var courseName: String
    private lateinit var batchName: String
    private lateinit var activityId: String
    private var feedbackType: String? = null
    /**
     * Eleven colours, one for each rating circle from 0 to 10. They are reassigned at the start of
     * each AlertBox composition, because colorResource can only be read inside a composable.
     */
    lateinit var circleColors: List<Color>

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var bundle = intent.extras

        // Calling toString on a possibly null result turns a missing extra into the text "null".
        // These lateinit fields are therefore always initialised and never Kotlin null. The keys
        // differ in case: "courseId" here but "batchid", "coursename" and "batchname" below, and
        // the sender must match each one exactly.
        courseId = bundle?.getString("courseId").toString()
        batchId = bundle?.getString("batchid").toString()
        courseName = bundle?.getString("coursename").toString()
        batchName = bundle?.getString("batchname").toString()
        activityId = bundle?.getString("activity_id").toString()

        Log.i("courseId+ batchId", "$courseId----$batchId")

        // Must come after the extras are read, because the request sends batchId and courseId.
        initViewModel()
    }

    private fun initViewModel() {
        // Creates the view model through the injected factory and starts the fetch with form type
        // "ILT"; the observer below handles the reply.
        viewModel = viewModelFactory.create(ILTFeedbackViewModel::class.java)
        viewModel.getILTFeedback(
            batchId,
            courseId,
            "ILT"
        )

        // Runs for every emission while the activity is at least started. success!! throws when
        // the response carries no success flag. A false flag is ignored, so the screen stays
        // empty. On success, data!! must be present.
        viewModel.iLTFeedbackLiveData.observe(this) {
            if (it.success!!) {
                ILtValue = it.data!!

                // Iterations 1 and 2 mark the feedback type as "ILT"; any other value only logs
                // and leaves feedbackType as it was.
                when(ILtValue.feedbackIteration){
                    1, 2 ->{
                        feedbackType =  "ILT"
                    }
                    else -> {
                        Log.v("Count", "1")
                    }
                }
                // Content is set here, after ILtValue holds data, so composables that read the
                // form never see an uninitialised field. Each further successful emission calls
                // setContent again.
                setContent {
                    ILTFeedbackInitViewModelContent(this).Content()
                }
            }
        }
    }


    /**
     * Snapshot state cleared by the dialog's onDismissRequest. That callback fires on back press,
     * which DialogProperties enables, or on a tap outside the dialog.
     */
    var isDialogOpen by mutableStateOf(false)

    /**
     * Builds the question line as questionId + "." + question text for iltPosition. Positions 0
     * and 8 and the else branch all read the entry's own question, so they give the same result.
     * At position 1, an empty question string is replaced by a follow-up from values chosen by
     * ILTRating. For example, questionId "2" with rating 8 yields "2." + values[1].question. If
     * the values list is empty, the result stays "".
     */
    fun loadQuestion() : String {
        var questionText = ""
        when(iltPosition){
            0 -> {
                questionText =  ILtValue.formDetails!![0].questionDetails!![iltPosition].questionId+"."+ILtValue.formDetails!![0].questionDetails!![0].question
            }
            8 -> {
                questionText =  ILtValue.formDetails!![0].questionDetails!![iltPosition].questionId+"."+ILtValue.formDetails!![0].questionDetails!![iltPosition].question
            }
            1 -> {
                // toString turns a null question into "null", so only a real empty string selects
                // the rating-based follow-up; a null question takes the else branch.
                if (ILtValue.formDetails!![0].questionDetails!![iltPosition].question.toString() == ""){
                  var followUps =  ILtValue.formDetails!![0].questionDetails!![iltPosition].values!!
                    // The three rating bands read values[2], values[1] and values[0], so when
                    // follow-ups are present the list is expected to hold at least three of them.
                    if (followUps.size > 0){
                        if (ILTRating < 7){
                            questionText =  ILtValue.formDetails!![0].questionDetails!![iltPosition].questionId+"."+followUps[2].question!!
                        } else if (ILTRating < 9){
                            questionText =  ILtValue.formDetails!![0].questionDetails!![iltPosition].questionId+"."+followUps[1].question!!
                        }
                        else{
                            questionText =  ILtValue.formDetails!![0].questionDetails!![iltPosition].questionId+"."+followUps[0].question!!
                        }
                    }
                }else{
                    questionText =  ILtValue.formDetails!![0].questionDetails!![iltPosition].questionId+"."+ILtValue.formDetails!![0].questionDetails!![iltPosition].question
                }
            }
            else -> {
                questionText =  ILtValue.formDetails!![0].questionDetails!![iltPosition].questionId+"."+ILtValue.formDetails!![0].questionDetails!![iltPosition].question
            }
        }
       return  questionText
     }
/**
 * Composes the feedback dialog for the question at iltPosition. It shows a title with a close icon
 * and the course name, then the question text. Every type except "input" gets a 0 to 10 rating
 * row. The comment field is hidden while NA is selected. Radioinputna questions get an NA button
 * once iltVisible is true. All dialog state is remember-ed inside this method, so it survives
 * recomposition of the dialog but not a fresh call to setContent.
 */
@Composable
    fun AlertBox() {

     // Index i colours circle i in the rating row. With eleven entries, every index from 0 to 10
     // has its own colour, and the index % size lookup keeps any index in range.
     circleColors = listOf(
                 colorResource(R.color.red5),
                 colorResource(R.color.red9),
                 colorResource(R.color.red10),
                 colorResource(R.color.red11),
                 colorResource(R.color.grey39),
                 colorResource(R.color.light_gray),
                 colorResource(R.color.light_blue),
                 colorResource(R.color.light_blue1),
                 colorResource(R.color.light_blue2),
                 colorResource(R.color.light_green),
                 colorResource(R.color.dark_green)
                    )

                var buttoEnable by remember { mutableStateOf(true) }
                // remember evaluates loadQuestion only on the first composition of this dialog. A
                // later change of iltPosition or ILTRating does not refresh the text by itself;
                // the text changes only when questionState is written, which is why the handlers
                // receive questionState.
                val questionState = remember { mutableStateOf(loadQuestion()) }
                var question by questionState
                var isClicking by remember { mutableStateOf(true) }
                // True when the learner picks NA or when the stored answer is "NA". While true,
                // all circles turn grey, their numbers turn white and the comment field is hidden.
                val isNAclickedState = remember { mutableStateOf(false) }
                var isNAclicked by isNAclickedState
                // Text typed in this dialog. An empty string means nothing has been typed, and the
                // field then shows loadAnswers() instead.
                val reasonchangehandleState = remember { mutableStateOf("") }
                var reasonchangehandle by reasonchangehandleState
                // Selected rating index. Each circle's composition overwrites it with the stored
                // answer, or -1 when there is none, so the colours always follow the saved answer
                // in formDetails.
                val colorRateState = remember { mutableStateOf(0) } // State for selected circle index
                var colorRate by colorRateState
                // The handlers get the state holders themselves, so they can change them.
                val isButtonEnabled = remember { mutableStateOf(false) }

                // Label and alpha for the two buttons. They are recomputed from iltPosition each
                // time the button row composes, so any value a handler writes lasts only until the
                // next composition of that row.
                val firstButtonTextState = remember { mutableStateOf("") }
                var firstButtonText by firstButtonTextState
                val secondButtonTextState = remember { mutableStateOf("") }
                var secondButtonText by secondButtonTextState
                val firstButtonVisibleState = remember { mutableStateOf(1f) }
                var firstButtonVisible by firstButtonVisibleState
                val secondButtonVisibleState = remember { mutableStateOf(1f) }
                var secondButtonVisible by secondButtonVisibleState
                // Modifier.size with a single value fixes both width and height, so the dialog is
                // held to a 450dp square whatever its content.
                val maxWidthDp = 450.dp

                AlertDialog(
                    onDismissRequest = {
                        isDialogOpen = false
                    },
                    buttons = {
                        var ans = ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)?.answer
                        if (ans!!.size != 0) {
                            // A non-blank first stored answer sets isButtonEnabled to true. A
                            // blank one leaves the value from earlier compositions unchanged. The
                            // answer list must be non-null, since ans!! throws otherwise.
                            if (ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)?.answer!![0].answer?.trim()!!
                                    .isNotEmpty()
                            ) {
                                isButtonEnabled.value = true
                                ButtonDefaults.buttonColors(
                                    backgroundColor = colorResource(R.color.blue5),
                                    contentColor = Color.White
                                )
                            }
                        } else {
                            // With no stored answer, the button is enabled only on the last
                            // question, and only when that question's reason is non-blank. With
                            // nine questions, position 8 with reason "ok" gives true, while
                            // position 3 gives false whatever the reason.
                            isButtonEnabled.value = if (iltPosition ==
                                (ILtValue.formDetails?.get(0)?.questionDetails!!.size - 1)
                            ) {
                                ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)?.reason!!.trim()
                                    .isNotEmpty()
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
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Recomputed on every composition of the row, so the alpha values and
                            // labels always match the current iltPosition.
                            firstButtonVisible = getButtonVisibility(1)
                            firstButtonText = getButtonText(1)
                            secondButtonVisible = getButtonVisibility(2)
                            secondButtonText = getButtonText(2)
                            Button(
                                onClick = ILTFeedbackFirstButtonClick(this@ILTFeedback, firstButtonVisibleState, reasonchangehandleState, isNAclickedState, questionState),
                                modifier = Modifier
                                    .wrapContentSize()
                                    .align(Alignment.CenterVertically)
                                    .alpha(firstButtonVisible),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = colorResource(R.color.blue5),
                                    contentColor = Color.White
                                ),
                            )
                            {
                                ILTFeedbackFirstButtonLabel(firstButtonTextState)(this)
                            }
                            // The colour is chosen separately from the click handler. It is blue
                            // whenever isButtonEnabled is true or the position is 8. When the
                            // button is disabled elsewhere, an "input" question whose questionId
                            // is "8" still shows blue, and every other disabled case shows grey33.
                            // For example, a disabled rating question at position 4 shows grey.
                            var buttonColor: Color
                            if((!isButtonEnabled.value) && (iltPosition != 8)){
                              if(ILtValue.formDetails!![0].questionDetails!![iltPosition].type.equals("input")){
                                   buttonColor = if(ILtValue.formDetails!![0].questionDetails!![iltPosition].questionId.equals("8")) {
                                        colorResource(R.color.blue5)
                                    }else{
                                        colorResource(R.color.grey33)
                                    }
                              }else{
                                   buttonColor = colorResource(R.color.grey33)
                              }
                            }else{
                                buttonColor = colorResource(R.color.blue5)
                            }
                            // The colour above is only visual. What a tap does is left to the
                            // handler, which receives isButtonEnabled and the dialog's text,
                            // alpha, reason, question and NA holders.
                            Button(
                                onClick = ILTFeedbackSecondButtonClick(
                                        this@ILTFeedback, isButtonEnabled,
                                        secondButtonTextState, reasonchangehandleState, firstButtonTextState,
                                        firstButtonVisibleState, secondButtonVisibleState, questionState, isNAclickedState
                                    ),
                                modifier = Modifier
                                    .wrapContentSize()
                                    .align(Alignment.CenterVertically)
                                    .alpha(secondButtonVisible),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = buttonColor,
                                    contentColor = Color.White
                                )
                            ) {
                                ILTFeedbackSecondButtonLabel(secondButtonTextState)(this)
                            }

                        }

                    },
                    modifier = Modifier
                        .wrapContentWidth()
                        .size(maxWidthDp),
                    title = {
                        Column(
                            modifier = Modifier
                                .fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        Color.Transparent
                                    ),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Text(
                                    text = "Feedback Form",
                                    color = colorResource(R.color.blue5),
                                    fontSize = scaledSp(16),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = roboto,
                                    style = MaterialTheme.typography.h6
                                )

                                // Close button
                                Icon(
                                    imageVector = Icons.Outlined.Close,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .clickable(onClick = ILTFeedbackExitClick(this@ILTFeedback))
                                        .padding(4.dp)
                                        .size(15.dp)
                                        .background(Color.Transparent)
                                )
                            }

                            Spacer(modifier = Modifier.height(10.dp))
                            // A bold label followed by the course name from the intent. A missing
                            // extra shows as "null" because of the toString in onCreate.
                            val annotatedString = buildAnnotatedString {
                                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append("Course Name: ")
                                }
                                append("$courseName")
                            }
                            Text(
                                text = annotatedString,
                                modifier = Modifier
                                    .fillMaxWidth(),
                                color = colorResource(R.color.black12),
                                fontSize = scaledSp(14),
                                fontWeight = FontWeight.Normal,
                                fontFamily = roboto,
                                style = MaterialTheme.typography.body1,
                            )
                        }
                    },

                    text = {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Shows questionState's text rather than a fresh loadQuestion()
                            // result, so the line updates only when that holder is written.
                            Text(
                                text = "" + question,
                                color = colorResource(R.color.black11),
                                fontSize = scaledSp(12),
                                fontWeight = FontWeight.Medium,
                            )
                            // Hints appear only for positions 2 through 7; positions 0, 1 and 8
                            // onward show none. A null hint prints as "null" because of toString.
                            if ((iltPosition >= 2) && (iltPosition < 8)) {
                                val hintValue = ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)
                                    ?.hint
                                Text(
                                    text = hintValue.toString(),
                                    color = colorResource(R.color.black11),
                                    fontSize = scaledSp(10),
                                    fontWeight = FontWeight.Light,
                                )
                            }

                            Spacer(modifier = Modifier.height(8.dp))
                            // Only the "input" type skips the rating row. Every other type,
                            // including a null type, gets the circles and the end labels.
                            val forType = ILtValue.formDetails!![0].questionDetails!![iltPosition].type
                            if (forType != "input"){
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = 0.dp,
                                            vertical = 8.dp
                                        ),
                                    horizontalArrangement = Arrangement.Center,
                                ) {
                                    // Loop to create 11 circles (0 to 10)
                                    repeat(11) { index ->
                                        Column(
                                            modifier = Modifier.clickable(
                                                onClick = ILTFeedbackRatingClick(
                                                    index, this@ILTFeedback, colorRateState,isButtonEnabled, isNAclickedState
                                                )),
                                            verticalArrangement = Arrangement.Center,
                                            horizontalAlignment = Alignment.CenterHorizontally,
                                        ) {
                                            // All circles are grey while NA is selected. Otherwise
                                            // the stored answer is parsed as an integer rating,
                                            // and no answer gives -1. A stored "NA" switches both
                                            // NA flags on during composition, which schedules
                                            // another pass that takes the grey branch. A stored
                                            // value that is neither a number nor "NA" makes toInt
                                            // throw.
                                            val circleColor = if (isNAclicked) {
                                                Color.Gray
                                            } else {
                                                val answers =
                                                    ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)
                                                        ?.answer!!
                                                val answer = if (answers.size != 0) {
                                                    if ((answers[0].answer!!).equals("NA")){
                                                        isNAclicked = true
                                                        iltVisible = true
                                                        -1
                                                    }
                                                    else{
                                                        answers[0].answer!!.toInt()
                                                    }

                                                } else {
                                                    -1
                                                }
                                                // Circles up to the stored rating take their own
                                                // colour, and the rest stay white. A stored 6
                                                // colours circles 0 to 6 and leaves 7 to 10 white;
                                                // -1 leaves all eleven white.
                                                colorRate = answer
                                                if (index <= colorRate) circleColors[index % circleColors.size] else Color.White
                                            }
                                            // Draw the circle and number
                                            Box(
                                                modifier = Modifier
                                                    .size(20.dp) // Increase the size of the circle
                                                    .drawBehind(ILTFeedbackRatingCircle)
                                                    .background(circleColor, CircleShape),
                                                contentAlignment = Alignment.Center,

                                                ) {
                                                // Number colour: white on every circle while NA is
                                                // selected. Otherwise numbers are white for indices
                                                // up to the stored rating and grey above it,
                                                // compared as floats. A stored "NA" sets both NA
                                                // flags here as well.
                                                val textColor = when {
                                                    isNAclicked -> {
                                                        Color.White
                                                    }
                                                    index == 0 && isNAclicked -> Color.Black
                                                    index.toFloat() <= ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)
                                                        ?.answer!!.let {
                                                            if (it.size != 0) {
                                                                if((it[0].answer!!).equals("NA")){
                                                                    isNAclicked = true
                                                                    iltVisible = true
                                                                    0f
                                                                }else{
                                                                    it[0].answer!!.toFloat()
                                                                }
                                                            } else {
                                                                -1f
                                                            }
                                                        } -> Color.White

                                                    else -> {
                                                        Color.Gray
                                                    }
                                                }

                                                Text(
                                                    text = "$index", // Number inside the circle
                                                    color = textColor,
                                                    fontSize = 10.sp, // Adjust the font size inside the circle
                                                    fontWeight = FontWeight.Medium,
                                                )
                                            }
                                        }
                                        // Space between circles
                                        Spacer(modifier = Modifier.width(4.dp)) // Reduced spacing between circles
                                    }
                                }
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween
                                )
                                {
                                    // Position 0 is a yes-or-no scale, so its ends read "(No)" and
                                    // "(Yes)"; every other rated question uses satisfaction
                                    // wording.
                                    val labelStart = if(iltPosition == 0){
                                        "(No)"
                                    }
                                    else{
                                        "(Not Satisfied)"
                                    }
                                    Text(
                                        text = labelStart,
                                        color = colorResource(R.color.grey33),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Light
                                    )
                                    // The weighted spacer pushes the end label to the right edge.
                                    Spacer(modifier = Modifier.weight(1f))
                                    val labelEnd = if(iltPosition == 0){
                                        "(Yes)"
                                    }
                                    else{
                                        "(Extremely Satisfied)"
                                    }
                                    Text(
                                        text = labelEnd,
                                        color = colorResource(R.color.grey33),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Light
                                    )
                                }
                                Spacer(modifier = Modifier.height(16.dp))
                            }


                            // Change handling for text field
                            if (!isNAclicked) {
                                // The field shows typed text once there is any; otherwise it shows
                                // the stored answer for this question from loadAnswers.
                                var answer = if (reasonchangehandle != "") {
                                    reasonchangehandle
                                } else {
                                    loadAnswers()
                                }
                                val textStyle = LocalTextStyle.current.copy(color = Color.Black)
                                // The field is controlled: it displays answer, so typed characters
                                // appear only if the change handler writes
                                // reasonchangehandleState. The handler also receives
                                // isButtonEnabled and questionState.
                                OutlinedTextField(
                                    value = answer,
                                    onValueChange = ILTFeedbackReasonChange( this@ILTFeedback, reasonchangehandleState, isButtonEnabled, questionState),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .defaultMinSize(minWidth = Dp.Hairline, minHeight = 100.dp)
                                        .background(color = colorResource(R.color.white))
                                        .border(1.dp, colorResource(R.color.grey35), RoundedCornerShape(4.dp))
                                        .padding(1.dp),
                                    textStyle = textStyle,
                                    placeholder = {
                                        iltFeedbackLabel()
                                    }
                                )

                            }

                            // Shown only for radioInputNA questions once iltVisible is true; other
                            // question types never get the NA choice.
                            if ((ILtValue.formDetails!![0].questionDetails!![iltPosition].type == "radioInputNA") && (iltVisible)
                            ) {
                                Text(
                                    text = "Or",
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .padding(top = 8.dp)
                                        .align(Alignment.CenterHorizontally),
                                    color = Color.Black,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                // NA button
                                val shape = RoundedCornerShape(5)
                                val borderStroke = if (isNAclicked) 2.dp else 2.dp
                                // A selected NA button has a blue border and blue text; an
                                // unselected one has a grey35 border and black12 text.
                                val borderColor =
                                    if (isNAclicked) colorResource(R.color.blue5) else colorResource(
                                        R.color.grey35
                                    ) // Change color as needed
                                val buttonColors = if (isNAclicked) {
                                    androidx.compose.material3.ButtonDefaults.outlinedButtonColors(
                                        contentColor =  colorResource(R.color.blue5)
                                    )
                                } else {
                                    androidx.compose.material3.ButtonDefaults.outlinedButtonColors(
                                        contentColor =  colorResource(R.color.black12)
                                    )

                                }

                                // The handler receives the NA and button-enabled holders. The
                                // label is built from the same NA holder, so both follow the same
                                // state.
                                OutlinedButton(
                                    onClick = AlertBoxNaClickAction(this@ILTFeedback, isNAclickedState, isButtonEnabled),
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .align(Alignment.CenterHorizontally),
                                    shape = shape,
                                    border = BorderStroke(borderStroke, borderColor),
                                    colors = buttonColors,
                                ) {
                                    with(AlertBoxNaLabel(isNAclickedState)) { Content() }
                                }

                            }
                        }
                    },
                    properties = DialogProperties(
                        dismissOnBackPress = true
                    )
                )

    }
    /**
     * Returns an alpha, not a visibility flag, and alpha 0 still leaves the button laid out and
     * tappable. Button 1 gets 0f only at position 0. Every other branch, for both buttons, returns
     * 1f. So button 2 is always fully opaque, and button 1 is fully opaque from position 1 onward.
     */
    fun getButtonVisibility(buttonId: Int): Float {
        return when (buttonId) {
            1 ->  if ( iltPosition == 0) 0f else{
                    if ( iltPosition > 0 && (ILtValue.formDetails!![0].questionDetails!!.size-1) < iltPosition) {
                        1f
                    } else {
                        if (ILtValue.formDetails!![0].questionDetails!!.size-1 == iltPosition) 1f else if (ILtValue.formDetails!![0].questionDetails!!.size>iltPosition) 1f else 1f
                    }
            }
           else ->{
                    if ( iltPosition == 0) 1f else{
                    if ( iltPosition > 0 && (ILtValue.formDetails!![0].questionDetails!!.size-1) < iltPosition) {
                        1f
                    } else {
                        if (ILtValue.formDetails!![0].questionDetails!!.size-1 == iltPosition) 1f else if (ILtValue.formDetails!![0].questionDetails!!.size>iltPosition) 1f else 1f
                    }
            }
             }
        }
    }

    /**
     * Button 1 reads "Previous" from position 0 through the last question, and "" past it. Button
     * 2 reads "Next" up to the question before the last, "Submit" on the last, and "" past it.
     * With nine questions, position 7 gives "Next" and position 8 gives "Submit". With a single
     * question, position 0 is caught by the first check, so button 2 reads "Next".
     */
    fun getButtonText(buttonId: Int): String {
        return when (buttonId) {
          1 -> {
                if ( iltPosition == 0){
                    "Previous"
                }
                else if ( iltPosition > 0 && (ILtValue.formDetails!![0].questionDetails!!.size-1) > iltPosition) {
                    "Previous"
                } else if (ILtValue.formDetails!![0].questionDetails!!.size-1 == iltPosition) {
                    "Previous"
                } else ""
            }
            else -> {
                if ( iltPosition == 0){
                    "Next"
                }
                else if ( iltPosition > 0 && (ILtValue.formDetails!![0].questionDetails!!.size-1) > iltPosition) {
                    "Next"
                } else if (ILtValue.formDetails!![0].questionDetails!!.size-1 == iltPosition) {
                    "Submit"
                } else ""
            }
        }
    }

    /**
     * Positions 1 and 8 return the first stored answer, or "" when the answer list is empty. Every
     * other position returns the stored reason when it is non-empty, and "" otherwise. Both the
     * answer list for 1 and 8 and the reason elsewhere are forced with !!, so they must be
     * non-null.
     */
    private fun loadAnswers(): String {
        var ans  = ""
        val answerText = when(iltPosition){
            1, 8 -> {
                var answers = ILtValue.formDetails?.get(0)?.questionDetails?.get(iltPosition)?.answer!!
                 (if (answers.size > 0 ) answers[0].answer!! else "")
            }
            else ->{
                if (ILtValue.formDetails?.get(0)?.questionDetails!![iltPosition].reason!!.length > 0){
                     ILtValue.formDetails?.get(0)?.questionDetails!![iltPosition].reason.toString()
                } else{
                    ans
                }
          }
        }
        return answerText
    }


     /**
      * Serialises formDetails[0].questionDetails to JSON with Gson and logs it. It then sends the
      * JSON with the batch, course, activity and learner fields and watches for the submit result.
      * A thanksAlertVisibility of 0 ends with a toast; any other value replaces the screen with
      * the thanks content.
      */
     fun SubmitCall(thanksAlertVisibility: Int) {
        var gsonjson = Gson()
        var json = gsonjson.toJson(ILtValue.formDetails!![0].questionDetails)
        // Splits the JSON into pieces of at most 4000 characters, each logged as its own entry, so
        // a long form is not cut off by the log's per-entry size limit.
        var line = json.chunked(4000)
        line.forEach {
            Log.v("", it)
        }
        // feedbackFormType must be present; !! throws before anything is sent otherwise.
        var formtype = ILtValue.feedbackFormType!!
        viewModel.getSubmitILTFeedback(
            batchId,
            courseId,
            formtype,
            json,
            ILtValue.learnerName,
            activityId,
            version,
            batchName,
            courseName,
            ILtValue.type,
            "",
            ILtValue.email
        )
        // Removing earlier observers first keeps repeated submissions from stacking handlers.
        // LiveData hands its current value to a new observer as soon as that observer becomes
        // active. That value is captured here and skipped below, so only a response arriving after
        // this call is acted on.
        viewModel.submitFeedbackLiveData.removeObservers(this)
        val previousResponse = viewModel.submitFeedbackLiveData.value
        viewModel.submitFeedbackLiveData.observe(this) {
            // Compares identity, not equality, so a new response object with the same content as
            // the previous one is still handled.
            if (it === previousResponse) return@observe
            if (it.success!!) {
                if (it.success!!) {
                    // 0 means save quietly with a toast; any other value shows the thanks screen
                    // built from the response.
                    if(thanksAlertVisibility == 0){
                        toast(this,"Feedback Saved Successfully 4")

                    }else{
                        setContent {
                            SubmitCallContent(this, it).Content()
                        }
                    }

                } else {

                    initViewModel()
                }
            } else {
                Log.v("Count", "3")
            }
        }

    }


    /**
     * Dims the whole screen behind a dialog that shows the thank-you image and a message with a
     * tappable helpdesk address. showThanks is remembered and cleared by onDismissRequest. Because
     * dismissOnClickOutside is false, a tap outside does nothing; back press dismisses the dialog,
     * and the close icon has its own handler.
     */
    @Composable
    fun ThanksDialogBox( repository: String) {
        // State to track if the dialog is displayed
        val showThanks = remember { mutableStateOf(true) }

        if (showThanks.value) {

            val modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .padding(16.dp)

            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center
            ) {

                // Display the dialog
                AlertDialog(
                    onDismissRequest = {
                        showThanks.value = false
                    },
                    buttons = {
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp),
                    title = {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color.White),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        Color.Transparent
                                    ),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Text(
                                    text = "",
                                    color = colorResource(R.color.blue5),
                                    fontSize = scaledSp(16),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = roboto,
                                    style = MaterialTheme.typography.h6
                                )
                                Icon(
                                    imageVector = Icons.Outlined.Close,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .clickable(onClick = ThanksDialogOkAction(this@ILTFeedback))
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

                            // The address appended here must match the string searched for below
                            // exactly. Otherwise indexOf returns -1, and the style and annotation
                            // ranges would start before the text.
                            val text = "Thank you for taking time to give us your valuable feedback. Please feel free to email any further queries or concerns to" +
                                        " " + "helpdesk@mail.example"

                            val mailStart = text.indexOf("helpdesk@mail.example")
                            val mailEnd = mailStart + "helpdesk@mail.example".length

                            // The whole message is black. The address range is recoloured and
                            // tagged with a "mailto" string annotation whose item is the address,
                            // so a click handler can look up annotations at the tapped offset and
                            // find it.
                            val link = buildAnnotatedString {
                                withStyle(style = SpanStyle(color = Color.Black)) {
                                    append(text)
                                }
                                addStyle(
                                    SpanStyle(color = colorResource(R.color.blue14)),
                                    start = mailStart,
                                    end = mailEnd
                                )
                                addStringAnnotation(
                                    "mailto",
                                    "helpdesk@mail.example",
                                    start = mailStart,
                                    end = mailEnd
                                )
                            }

                            // Only a tap on the address opens the email client.
                            ClickableText(
                                text = link,
                                onClick = ILTFeedbackThanksDialogLinkClick(link, this@ILTFeedback),
                                style = TextStyle(fontSize = 10.sp),
                                modifier = Modifier.padding(top = 8.dp)
                            )

                        }

                    },

                    text = {
                    },
                    properties = DialogProperties(
                        dismissOnBackPress = true,
                        dismissOnClickOutside = false
                    )
                )
            }
        }
    }

    /**
     * ACTION_SENDTO with a mailto: URI is matched only by email apps, so no other sharing targets
     * appear. When no email app is installed, startActivity throws ActivityNotFoundException and a
     * toast is shown instead.
     */
    fun openEmailClient(email: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$email") // Specify the recipient email address
        }
        try {
            startActivity(emailIntent) // Start the activity to open the email client
        } catch (e: ActivityNotFoundException) {
            toast("No email app found")
        }
    }

    private fun reDirect(){

    }
}
