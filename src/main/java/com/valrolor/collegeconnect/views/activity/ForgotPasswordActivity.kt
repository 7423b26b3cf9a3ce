/*
 * Shows a password-reset screen built with Compose: the user types an email, the submit button
 * checks it locally and then asks LoginViewModel to send the reset request, and the result comes
 * back through forgetPassResultLiveData, which initViewModel observes. The email text is held in a
 * Compose state property on the activity, so the text field and the result observer read and write
 * the same value, and the screen redraws when it changes. onCreate must inject dependencies before
 * initViewModel runs, because the view model is built by the injected factory. The rest is static
 * layout: logo, headings, a go-back link, social-media icons that open links in another app, a
 * footer, and two looping animations for busy states.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.isValidateEmail
import com.valrolor.collegeconnect.utils.scaledSp
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.LoginViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import javax.inject.Inject

/**
 * Hosts the screen; the composables are member functions, so they can read the activity's state
 * properties and call finish, toast and openUrl directly.
 */
class ForgotPasswordActivity : BaseComposeActivity() {
    @Inject
    lateinit var sessionManager: SessionManager
    private var mLastClickTime: Long = 0
    /**
     * Backed by Compose state, so writes from the text field or from the result observer recompose
     * EmailTextField; it is cleared after a successful request.
     */
    private var forgotEmail by mutableStateOf("")
    /**
     * Held as a State object rather than delegated, so readers go through value;
     * ForgotPasswordDesign reads it to decide whether the spinner is shown.
     */
    private var progressVisible = mutableStateOf(false)
    /**
     * Chooses the button content: true shows the submit label, false shows the bouncing dots.
     */
    var loginBtnValue by mutableStateOf(true)
    private lateinit var viewModel: LoginViewModel
    /**
     * Diameter of each dot drawn by mDotsTyping.
     */
    private val dotSize = 20.dp
    /**
     * Base step in milliseconds for the dot animation; one cycle lasts eight steps, so 300 gives
     * 2400 ms.
     */
    val delayUnit = 300

    /**
     * Injected in onCreate and used once, by initViewModel, to build the LoginViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this.window
        // The status bar color comes from the float_transparent resource, wrapped in a Compose
        // Color and turned back into an ARGB int for the window.
        val background = Color(
            ContextCompat.getColor(
                applicationContext,
                R.color.float_transparent
            )
        )
        // Without this flag the window does not draw the system bar background, and the
        // statusBarColor set next would have no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = background.toArgb()
        // Must run before initViewModel, which reads viewModelFactory; reading a lateinit property
        // before injection would throw.
        AppController.getAppComponent().inject(this)
        setContent {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                ForgotPasswordDesign()
            }
        }
        // Runs after setContent; the view model is only used from the button's click handler,
        // which cannot fire before onCreate returns on the main thread.
        initViewModel()
    }

    private fun initViewModel() {
        // Builds LoginViewModel by calling the injected factory directly.
        viewModel = viewModelFactory.create(LoginViewModel::class.java)
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // it is at least started, and observation ends when it is destroyed.
        viewModel.forgetPassResultLiveData.observe(this) {
            // On success the email state is cleared, the returned message is shown and the screen
            // closes; on failure only the message is shown and the typed email stays for
            // correction.
            if (it?.success!!) {
                forgotEmail = ""
                toast(it!!.message!!)
                finish()
            } else {
                toast(it!!.message!!)
            }
        }
    }

    /**
     * Returns false after a toast when the email is empty or fails isValidateEmail. Empty is
     * checked first, so a blank field gets the missing-email message rather than the invalid one.
     * If a check throws, the trace is printed and the method falls through to return true.
     */
    fun validateForgotPassword(email: String): Boolean {
        try {
            if (TextUtils.isEmpty(email)) {
                toast(resources.getString(R.string.missing_email))
                return false
            } else if (!isValidateEmail(email)) {
                toast(resources.getString(R.string.invalid_email))
                return false
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return true
    }

    /**
     * Lays out the whole screen. The first Box holds the centered form column and the footer. The
     * second Box is emitted after it as a sibling, so it is drawn on top and holds only the
     * loading indicator.
     */
    @Preview
    @Composable
    fun ForgotPasswordDesign() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.white)), contentAlignment = Alignment.Center
        ) {
            // Center arrangement keeps the logo, headings, field, button, link and icons together
            // as one block in the middle of the full-height column.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.white)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.main_logo),
                        contentDescription = stringResource(id = R.string.app_name),

                        modifier = Modifier
                            .width(143.2.dp)
                            .height(56.14.dp),
                        contentScale = ContentScale.Fit

                    )
                }


                Text(
                    text = stringResource(id = R.string.forgotPass1),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 18.dp, top = 52.59.dp),

                    color = colorResource(id = R.color.black02),
                    fontSize = 23.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = roboto,

                    )
                Text(
                    text = stringResource(id = R.string.forgotPass3),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 18.dp, top = 1.dp),
                    color = colorResource(id = R.color.black02),
                    fontSize = 34.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto
                )
                EmailTextField()
                LoginButton(modifier = Modifier)

                GoBackTextView()
                AllSocialMediaIcons()
            }
            // Sits in the outer Box rather than the Column, so the footer is placed against the
            // whole screen instead of following the form.
            AllRightsText()
        }
        // Bottom-centered with 50 dp of padding, so the indicator appears just above the lower
        // edge, over whatever lies beneath it.
        Box(
            modifier = Modifier
                .fillMaxSize(1f)
                .padding(bottom = 50.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Reads progressVisible.value, so changing that state adds or removes the indicator on
            // the next recomposition.
            if (progressVisible.value) {
                LoadingIndicatorAnimation()
            }
        }
    }

    /**
     * Binds the outlined field to forgotEmail; each keystroke writes the new text back to that
     * state, which the submit button later validates and sends.
     */
    @Composable
    fun EmailTextField() {
        // Local state recording whether the field is empty; remember keeps it across
        // recompositions of this field.
        var isPlaceholderVisible by remember { mutableStateOf(true) }
        OutlinedTextField(
            value = forgotEmail,
            onValueChange = {
                forgotEmail = it
                isPlaceholderVisible = it.isEmpty()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.5.dp, top = 21.5.dp, end = 20.5.dp),
            textStyle = TextStyle(
                color = colorResource(id = R.color.black1),
                fontSize = 12.scaledSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = roboto
            ),
            label = { Text(text = "Email") },
            placeholder = { Text(text = "Enter your email") },
            keyboardOptions = KeyboardOptions.Default.copy(
                autoCorrectEnabled = true,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {}),
            singleLine = true,
            maxLines = 1,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = Color.White,
                cursorColor = Color.Black,
                focusedBorderColor = Color.Black,
                unfocusedBorderColor = Color.DarkGray
            ),

            shape = RoundedCornerShape(5.dp)
        )
    }

    /**
     * Submit button. A tap validates forgotEmail and calls forgetPassword only if validation
     * passes; the answer arrives later through the observer set up in initViewModel, not as a
     * return value here.
     */
    @Composable
    fun LoginButton(modifier: Modifier) {
        var enabledBtn by remember { mutableStateOf(true) }
        // The container color is transparent so the gradient painted by the background modifier
        // shows through; background and shape use the same 7.43 dp radius so the gradient's
        // corners match the button outline.
        ElevatedButton(
            onClick = {
                if (validateForgotPassword(forgotEmail)) {
                    viewModel.forgetPassword(forgotEmail)
                }
            },
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 47.dp, end = 20.dp)
                .background(
                    Brush.linearGradient(
                        listOf(
                            colorResource(R.color.blue14),
                            colorResource(R.color.green18)
                        )
                    ), RoundedCornerShape(7.43.dp)
                ),

            shape = RoundedCornerShape(7.43.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = Color.White,
                disabledContentColor = Color.Transparent

            ),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp)
        ) {
            // Shows the label when loginBtnValue is true; otherwise the animated dots take its
            // place inside the same button.
            if (loginBtnValue) {
                Text(
                    text = stringResource(id = R.string.submit),
                    modifier = Modifier.padding(0.dp),
                    color = Color.White,
                    fontSize = 16.scaledSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto
                )
            } else {
                mDotsTyping()

            }
        }
    }

    /**
     * Preview entry that renders the full design.
     */
    @Preview(showBackground = true)
    @Composable
    fun LoginPagePreview() {
        ForgotPasswordDesign()
    }


    /**
     * A full-width centered link; tapping it calls finish, which closes this screen and returns to
     * the activity beneath it.
     */
    @Composable
    fun GoBackTextView() {
        Row(
            modifier = Modifier
                .padding(start = 0.dp, top = 15.45.dp, end = 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = getString(R.string.go_back),
                modifier = Modifier
                    .padding(start = 0.dp)
                    .fillMaxWidth()
                    .clickable {
                        finish()
                    },
                color = colorResource(id = R.color.blue13),
                fontSize = 12.scaledSp(),
                fontWeight = FontWeight.Light,
                fontFamily = roboto,
                textAlign = TextAlign.Center
            )
        }
    }


    /**
     * A row of five icons, each with its own size and top padding so they line up visually; every
     * tap goes through openUrl with a fixed link.
     */
    @Composable
    fun AllSocialMediaIcons() {
        Column(
            modifier = Modifier.padding(top = 75.dp),
            horizontalAlignment = Alignment.End
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // First image
                Image(
                    painter = painterResource(id = R.drawable.group_25010),
                    contentDescription = "Image",
                    modifier = Modifier
                        .size(28.dp)
                        .padding(start = 10.dp)
                        .clickable { openUrl("https://www.linkedin.com/company/exampleorg") }
                )

                Image(
                    painter = painterResource(id = R.drawable.twitter_x),
                    contentDescription = "Another Image",
                    modifier = Modifier
                        .size(33.dp)
                        .padding(start = 17.dp, top = 2.dp)
                        .clickable { openUrl("https://twitter.com/exampleorg") }
                )

                Image(
                    painter = painterResource(id = R.drawable.youtube_icon),
                    contentDescription = "Another Image",
                    modifier = Modifier
                        .size(37.dp)
                        .padding(start = 17.dp, top = 4.dp)
                        .clickable { openUrl("https://www.youtube.com/@exampleorg") }
                )

                Image(
                    painter = painterResource(id = R.drawable.new_facebook),
                    contentDescription = "Another Image",
                    modifier = Modifier
                        .size(27.dp)
                        .padding(start = 17.dp, top = 1.dp)
                        .clickable { openUrl("https://www.facebook.com/exampleorg") }
                )
                Image(
                    painter = painterResource(id = R.drawable.new_instagram),
                    contentDescription = "Another Image",
                    modifier = Modifier
                        .size(35.dp)
                        .padding(start = 17.dp, top = 4.dp)
                        .clickable { openUrl("https://www.instagram.com/exampleorg") }
                )
            }
        }
    }

    /**
     * Asks the system for an app that can view the link. startActivity throws
     * ActivityNotFoundException when none is installed; the catch prints it, so the tap has no
     * effect instead of ending the activity.
     */
    private fun openUrl(url: String) {
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Footer text. The full-size Box gives the Column room to align to BottomCenter, and the 35 dp
     * bottom padding lifts it off the edge. The column's 3 percent black background draws a faint
     * band behind the text.
     */
    @Composable
    fun AllRightsText() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ){
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(top = 17.75.dp, bottom = 35.dp)
                    .background(Color.Black.copy(alpha = 0.03f)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.allRights),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp)
                        .background(colorResource(id = R.color.float_transparent))
                        .align(Alignment.End),
                    color = colorResource(id = R.color.lightGrey),
                    fontSize = 14.scaledSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * A spinner made from a full circular indicator inside a rotating border. The border carries a
     * sweep gradient built from circleColors, and the rotation makes that gradient appear to spin.
     * The indicator is drawn at progress 1 in the background color, so it adds only a thin inner
     * ring.
     */
    @Composable
    fun LoadingIndicatorAnimation(
        indicatorSize: Dp = 50.dp,
        circleColors: List<Color> = listOf(
            colorResource(id = R.color.blue2),
            colorResource(id = R.color.green1)
        ),
        animationDuration: Int = 360
    ) {
        // Infinite rotation animation
        val infiniteTransition = rememberInfiniteTransition()
        // Goes linearly from 0 to 360 degrees over animationDuration ms and repeats. With the
        // default of 360 that is one degree per millisecond, a full turn every 0.36 s. The jump
        // from 360 back to 0 is invisible because both are the same angle.
        val angle by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = animationDuration, easing = LinearEasing)
            )
        )

        // Modifier for rotating gradient circle
        val modifier = Modifier
            .size(indicatorSize)
            .rotate(angle)
            .border(
                6.dp,
                brush = Brush.sweepGradient(circleColors),
                shape = CircleShape
            )

        CircularProgressIndicator(
            progress = 1f,
            modifier = modifier,
            color = androidx.compose.material.MaterialTheme.colors.background,
            strokeWidth = 1.dp
        )

    }

    /**
     * Four white dots that bounce up in turn. They share one infinite transition, and each dot's
     * height follows the same keyframe curve started at a different delay.
     */
    @Composable
    fun mDotsTyping() {
        val infiniteTransition = rememberInfiniteTransition()

        @Composable
        fun animateOffsetWithDelay(offset: Float, initialDelay: Int) = infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    durationMillis = delayUnit * 8
                    0f at initialDelay with LinearEasing
                    offset at initialDelay + delayUnit with LinearEasing
                    0f at initialDelay + delayUnit * 4
                }
            )
        )

        // A white circle lifted up by the given offset
        @Composable
        fun Dot(offset: Float) = Spacer(
            Modifier
                .size(dotSize)
                .offset(y = -offset.dp)
                .background(Color.White, shape = CircleShape)
        )

        // Delays of 0, 1, 2 and 4 units put the peaks at 300, 600, 900 and 1500 ms. The fourth
        // dot's fall ends at exactly 2400 ms, the end of the cycle, so no keyframe lies past
        // durationMillis.
        val value1 by animateOffsetWithDelay(10f, 0)
        val value2 by animateOffsetWithDelay(10f, delayUnit)
        val value3 by animateOffsetWithDelay(10f, delayUnit * 2)
        val value4 by animateOffsetWithDelay(10f, delayUnit * 4)

        // Spacers of 2 dp separate the dots. The negative y offset in Dot moves a dot upward, and
        // because offset does not change layout size, the row keeps its height while the dots
        // bounce.
        Row(
            modifier = Modifier.padding(top = 10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Dot(value1)
            Spacer(modifier = Modifier.width(2.dp))
            Dot(value2)
            Spacer(modifier = Modifier.width(2.dp))
            Dot(value3)
            Spacer(modifier = Modifier.width(2.dp))
            Dot(value4)
        }
    }

}
