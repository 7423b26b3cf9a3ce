/*
 * A sign-in screen that inflates an XML layout holding a ComposeView for the Compose form,
 * alongside XML views wired in initView. The Compose button (mPerformLogin) and the XML button
 * (onClick) both trim and validate the input, check the network, lock the controls and call
 * viewModel.userLogin. They share one-second debounce state in mLastClickTime. The login observer
 * opens the home screen in a fresh task, plus the change-password screen when force_update is set;
 * on failure it restores the controls and shows the error. Forgot password opens
 * ForgotPasswordActivity from Compose, or a reset Dialog from the XML link.
 */
package com.valrolor.collegeconnect.views.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.animation.core.InfiniteTransition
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
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.ApiBasicModel
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.isValidateEmail
import com.valrolor.collegeconnect.utils.scaledSp
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.LoginViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.navItems.BottomNavActivity
import java.util.Locale
import javax.inject.Inject

val loginUserLabel: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.user),
            color = colorResource(R.color.black14),
            fontSize = scaledSp(16),
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
        Text(
            text = " *",
            color = Color.Red,
            fontSize = scaledSp(14),
            fontWeight = FontWeight.Bold,
            fontFamily = roboto
        )
    }
}

class LoginActivity : BaseActivity(), View.OnClickListener {

    /**
     * The last submitted credentials after normalising: the username is trimmed and lower-cased,
     * and the password is only trimmed.
     */
    private var userName: String = ""
    private var password: String = ""
    /**
     * Snapshot state behind the Compose email and password fields. The fields display these values
     * and write every change back to them.
     */
    var emailValue by mutableStateOf("")
    private var passwordValue by mutableStateOf("")
    /**
     * When true, the Compose button shows the Sign in label. When false, bouncing dots replace the
     * label while a login request is in flight.
     */
    var loginBtnValue by mutableStateOf(true)
    private val dotSize = 20.dp
    /**
     * Stagger step, in milliseconds, between the four dots; one full cycle lasts four steps, or
     * 1200 ms.
     */
    val delayUnit = 300
    /**
     * Shared by mPerformLogin and the XML sign-in click, so a tap on either counts against the
     * same one-second window.
     */
    private var mLastClickTime = 0L
    private lateinit var dialog: Dialog
    private lateinit var viewModel: LoginViewModel
    /**
     * Set by the Compose forgot-password text. forgotPasswordAlertDialog reads it during
     * composition, clears it and opens ForgotPasswordActivity.
     */
    private var openDialog = mutableStateOf(false)
    private var closeDialog = mutableStateOf(false)
    /**
     * Shows the loading ring near the bottom of the screen; the forgot-password observer clears
     * it.
     */
    private var progressVisible = mutableStateOf(false)
    private var forgotEmail by mutableStateOf("")
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window to paint statusBarColor,
        // which is set here to a transparent colour resource.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(applicationContext, R.color.float_transparent)
        }
        // Injection must come before initViewModel, which uses viewModelFactory.
        AppController.getAppComponent().inject(this)
        // The layout must be set before any findViewById call, including the ComposeView lookup
        // and the views used in initView.
        setContentView(R.layout.login_screen)
        val lgComposeView = findViewById<ComposeView>(R.id.mLoginComposeView)
        lgComposeView?.setContent {
            LoginDesign()
        }

        initView()
        initViewModel()
    }
    /**
     * Stacks the logo, greeting, fields, forgot link, button, note and social icons in a centred
     * column, with the rights text overlaid at the bottom of the same Box.
     * forgotPasswordAlertDialog is composed for its side effect of opening the forgot-password
     * screen. The loading ring sits 50dp above the bottom and appears only while progressVisible
     * is true.
     */
    @Composable
    fun LoginDesign(){
        Box(modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorResource(R.color.white)
            ), contentAlignment = Alignment.Center){
            Column(modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(R.color.white)
                ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start){
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically){
                    Image(
                        painter = painterResource(id = R.drawable.main_logo),
                        contentDescription = stringResource(id = R.string.app_name),
                        modifier = Modifier.width(143.2.dp).height(56.14.dp),
                        contentScale = ContentScale.Fit)
                }
                Text(
                    text = stringResource(id = R.string.hello),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 18.dp, top = 52.59.dp),
                    color = colorResource(id = R.color.black02),
                    fontSize = 23.sp,
                    fontWeight = FontWeight.Light,
                    fontFamily = roboto
                )
                Text(
                    text = stringResource(id = R.string.welcome),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 18.dp, top = 1.dp),
                    color = colorResource(id = R.color.black02),
                    fontSize = 34.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto
                )

                EmailTextField()
                PasswordTextField()
                mForgotPassword()
                LoginButton(Modifier)
                mNoteTextView()
                AllSocialMediaIcons()
            }
            AllRightsText()
        }
        forgotPasswordAlertDialog()
        val isVisible = remember { mutableStateOf(
            1f
        ) }
        Box(
            modifier = Modifier
                .fillMaxSize(1f)
                .padding(bottom = 50.dp), contentAlignment = Alignment.BottomCenter) {
            if (progressVisible.value)
            LoadingIndicatorAnimation()
        }
    }
    /**
     * The IME shows Next, which has no handler of its own, so the keyboard's default Next
     * behaviour moves focus on; the onDone handler applies only when a Done action is sent.
     */
    @Composable
    fun EmailTextField() {
        val email: String = emailValue
        OutlinedTextField(
            value = email,
            onValueChange = { emailValue = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.5.dp, top = 21.5.dp, end = 20.5.dp),
            singleLine = true,
            maxLines = 1,
            textStyle = TextStyle(
                color = colorResource(id = R.color.black1),
                fontSize = scaledSp(12),
                fontWeight = FontWeight.Normal,
                fontFamily = roboto
            ),
            label = { Text(text = "Email") },
            keyboardOptions = KeyboardOptions.Default.copy(
                autoCorrectEnabled = true,
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            keyboardActions = KeyboardActions(
                onDone = { focusEnable(false) },
            ),
            shape = RoundedCornerShape(5.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = Color.White,
                cursorColor = Color.Black,
                focusedBorderColor = Color.Black,
                unfocusedBorderColor = Color.DarkGray
            ),
        )
    }

    /**
     * The eye icon toggles between PasswordVisualTransformation and no transformation.
     * showPassword uses plain remember, so the password is masked again after the activity is
     * recreated.
     */
    @Composable
    fun PasswordTextField() {
        val passwordVisible = rememberSaveable { mutableStateOf(false) }
        var showPassword by remember { mutableStateOf(false) }
        val password: String = passwordValue
        OutlinedTextField(
            value = password,
            onValueChange = { passwordValue = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.5.dp, top = 15.52.dp, end = 20.5.dp),
            singleLine = true,
            maxLines = 1,
            textStyle = TextStyle(
                color = colorResource(id = R.color.black1),
                fontSize = scaledSp(12),
                fontWeight = FontWeight.Normal,
                fontFamily = roboto
            ),
            label = { Text(text = "Password") },
            trailingIcon = {
                val icon = if (showPassword)
                    painterResource(id = R.drawable.ic_password_eye_open)
                else
                    painterResource(id = R.drawable.ic_password_eye_close)
                IconButton(onClick = { showPassword = !showPassword }) {
                    Icon(
                        painter = icon,
                        contentDescription = "Toggle password visibility",
                        modifier = Modifier.size(20.dp)
                    )
                }
            },
            visualTransformation = if (showPassword) VisualTransformation.None
            else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions.Default.copy(
                autoCorrectEnabled = true,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = { focusEnable(false) },
            ),
            shape = RoundedCornerShape(5.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = Color.White,
                cursorColor = Color.Black,
                focusedBorderColor = Color.Black,
                unfocusedBorderColor = Color.DarkGray
            )
        )
    }

    @Composable
    fun mForgotPassword() {
        Text(
            text = stringResource(id = R.string.forgotPassword),
            modifier = Modifier
                .padding(start = 21.dp, top = 6.88.dp)
                .clickable(
                    onClick = { openDialog.value = true }
                ),
            color = colorResource(id = R.color.blue14),
            fontSize = scaledSp(12),
            fontWeight = FontWeight.Bold,
            fontFamily = roboto,
            textAlign = TextAlign.Start,
        )
    }
    /**
     * The button's container is transparent, so the gradient drawn by the background modifier
     * shows through. Its content switches between the label and the dots according to
     * loginBtnValue.
     */
    @Composable
    fun LoginButton(modifier: Modifier) {
        val loginBtnState = remember { mutableStateOf(true) }
        val gradientBrush = listOf(
            colorResource(id = R.color.blue14),
            colorResource(id = R.color.green18),
        )
        val buttonColors= ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = Color.White,
            disabledContentColor = Color.Transparent
        )

        ElevatedButton(
            onClick = { mPerformLogin() },
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 47.dp, end = 20.dp)
                .background(Brush.linearGradient(gradientBrush), RoundedCornerShape(7.43.dp)),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
            border = null,
            shape = RoundedCornerShape(7.43.dp), colors = buttonColors
        ) {
            if (loginBtnValue) {
                Text(
                    text = stringResource(id = R.string.sign_in),
                    modifier = Modifier.padding(0.dp),
                    color = Color.White,
                    fontSize = scaledSp(16),
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto,
                )
            } else {
                mDotsTyping()
            }
        }
    }

    @Preview
    @Composable
    fun LoginPagePreview() {
        LoginDesign()
    }

    @Composable
    fun BottomBackgroundImage(modifier: Modifier = Modifier) {
        BoxWithConstraints {
            Box(modifier = modifier.fillMaxWidth().align(Alignment.BottomCenter))
        }
    }
    /**
     * Chooses the note by package name. The first substring check selects sign_in_notes_voc, the
     * second selects sign_in_notes_upskill, and any other package gets sign_in_notes1. The first
     * check runs first, so a name matching both picks the first note.
     */
    @Composable
    fun mNoteTextView(){
        // Not remembered, so a fresh state object is made on each composition. It is assigned just
        // below, so the text is always the chosen note.
        var noteTxt by mutableStateOf("")
        var showMsg = ""
        if (applicationContext.packageName.contains("com.valrolor.voc")){
            showMsg = getString(R.string.sign_in_notes_voc)
        }else{
            if (applicationContext.packageName.contains("com.valrolor.upskills")){
                showMsg = getString(R.string.sign_in_notes_upskill)
            }else{
                showMsg = getString(R.string.sign_in_notes1)
            }
        }
        noteTxt = showMsg
        Row(
            modifier = Modifier.padding(start = 40.dp, top = 8.45.dp, end = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ){
            Icon(
                imageVector = Icons.Filled.Info,
                contentDescription = getString(R.string.sign_in_notes1),
                modifier = Modifier.size(14.dp),
                tint = colorResource(id = R.color.blue13)
            )
            Text(text = noteTxt,
                modifier = Modifier
                    .padding(start = 5.1.dp)
                    .wrapContentSize(),
                color = colorResource(id = R.color.blue13),
                fontSize = scaledSp(12),
                fontWeight = FontWeight.Light,
                fontFamily = roboto
            )

        }
    }
    @Composable
    fun AllSocialMediaIcons(){
        // Five icons in one centred row; each opens its page through an ACTION_VIEW intent, which
        // lets the system choose a browser or app.
        Column(
            modifier = Modifier.padding(top = 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally)
        {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val iconModifier = Modifier.size(10.dp).requiredSize(18.dp)
                // Each icon logs and ignores a launch that throws
                Image(
                    painter = painterResource(id = R.drawable.group_25010),
                    contentDescription = "Image",
                    modifier = Modifier
                        .size(28.dp)
                        .padding(start = 10.dp)
                        .clickable {
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/company/exampleorg")))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                )
                Image(
                    painter = painterResource(id = R.drawable.twitter_x),
                    contentDescription = "Another Image",
                    modifier = Modifier
                        .size(33.dp)
                        .padding(start = 17.dp, top = 2.dp)
                        .clickable {
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/exampleorg")))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                )
                Image(
                    painter = painterResource(id = R.drawable.youtube_icon),
                    contentDescription = "Another Image",
                    modifier = Modifier
                        .size(37.dp)
                        .padding(start = 17.dp, top = 4.dp)
                        .clickable {
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/@exampleorg")))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                )
                Image(
                    painter = painterResource(id = R.drawable.new_facebook),
                    contentDescription = "Another Image",
                    modifier = Modifier
                        .size(27.dp)
                        .padding(start = 17.dp, top = 1.dp)
                        .clickable {
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampleorg")))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                )
                Image(
                    painter = painterResource(id = R.drawable.new_instagram),
                    contentDescription = "Another Image",
                    modifier = Modifier
                        .size(35.dp)
                        .padding(start = 17.dp, top = 4.dp)
                        .clickable {
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampleorg")))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                )
            }
        }
    }
    /**
     * Fills the screen and pins the rights text to the bottom centre, 35dp above the edge, on a
     * faint dark tint.
     */
    @Composable
    fun AllRightsText(){
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(top = 17.75.dp, bottom = 35.dp)
                    .background(Color.Black.copy(alpha = 0.03f)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                Text(text = stringResource(id = R.string.allRights),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(5.dp)
                        .background(colorResource(id = R.color.float_transparent))
                        .align(Alignment.End),
                    color = colorResource(id = R.color.lightGrey),
                    fontSize = scaledSp(14),
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto,
                    textAlign = TextAlign.Center)
            }
        }
    }

    /**
     * Handles the Compose Sign in tap. A tap within 1000 ms of the last accepted one is dropped:
     * after an accepted tap at 5000 ms, a tap at 5600 ms is ignored but one at 6100 ms is not.
     * With valid input and a network, it clears the XML button text, shows the dots, locks the
     * controls and calls userLogin. Without a network it shows a toast and restores the label;
     * with invalid input it shows the error dialog.
     */
    private fun mPerformLogin(){
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        userName =
            emailValue.trim().lowercase(Locale.ROOT)
        password =
            passwordValue.trim()
        val apiResponse = validateLogin(userName, password)
        if (apiResponse.success!!) {
            if (isNetworkAvailable(this@LoginActivity)) {
                // The XML button is updated as well, keeping both sign-in controls in the same
                // state.
                findViewById<AppCompatButton>(R.id.tv_signInAction).text =
                    ""
                loginBtnValue = false
                focusEnable(false)
                viewModel.userLogin(userName, password)
            } else {
                toast(
                    this@LoginActivity,
                    resources.getString(R.string.nointernet)
                )
                findViewById<AppCompatButton>(R.id.tv_signInAction).text =
                    getString(R.string.login)
                loginBtnValue = true
            }
        } else {
            findViewById<AppCompatButton>(R.id.tv_signInAction).text =
                getString(R.string.login)
            showErrorDialog(apiResponse.message!!)
            loginBtnValue = true
        }
    }
    /**
     * Four white dots driven by one infinite transition, each starting one delayUnit (300 ms)
     * after the previous, so they bounce in sequence.
     */
    @Composable
    fun mDotsTyping() {
        val gradientColors = listOf(colorResource(id = R.color.blue2), colorResource(id = R.color.green1))
        val infiniteTransition = rememberInfiniteTransition()
        val offset1 by mDotsTypingAnimateOffsetWithDelay(infiniteTransition, this, 10f, 0)
        val offset2 by mDotsTypingAnimateOffsetWithDelay(infiniteTransition, this, 10f, delayUnit)
        val offset3 by mDotsTypingAnimateOffsetWithDelay(infiniteTransition, this, 10f, delayUnit * 2)
        val offset4 by mDotsTypingAnimateOffsetWithDelay(infiniteTransition, this, 10f, delayUnit * 3)
        Row(
            Modifier.padding(top = 10f.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val spacerSize = 2.dp
            mDotsTypingDot(this@LoginActivity, offset1)
            Spacer(Modifier.width(spacerSize))
            mDotsTypingDot(this@LoginActivity, offset2)
            Spacer(Modifier.width(spacerSize))
            mDotsTypingDot(this@LoginActivity, offset3)
            Spacer(Modifier.width(spacerSize))
            mDotsTypingDot(this@LoginActivity, offset4)
        }
    }

    /**
     * A negative y offset lifts the dot, so a larger animated value raises it higher.
     */
    @Composable
    private fun mDotsTypingDot(activity: LoginActivity, offset: Float) =
        Spacer(
            Modifier
                .size(activity.dotSize)
                .offset(y = -offset.dp)
                .background(Color.White, CircleShape)
        )


    /**
     * A keyframe animation that rests at 0, rises to initialOffset over one delayUnit starting at
     * delay, and falls back to 0 over the next delayUnit. For the second dot, with delay 300 and
     * offset 10, the value is 0 until 300 ms, 10 at 600 ms and 0 again at 900 ms, within a 1200 ms
     * cycle.
     */
    @Composable
    private fun mDotsTypingAnimateOffsetWithDelay(
        infiniteTransition: InfiniteTransition,
        activity: LoginActivity,
        initialOffset: Float,
        delay: Int
    ) =
        infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 0f,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    durationMillis = activity.delayUnit * 4
                    0f at delay with LinearEasing
                    initialOffset at delay + activity.delayUnit with LinearEasing
                    0f at delay + activity.delayUnit * 2
                }
            )
        )
    /**
     * Long presses on the XML password field are consumed, and text selection is turned off. The
     * watcher checks each change. When more than one character would be added at once (after -
     * count > 1, for example five characters replacing none), it writes the previous text back and
     * moves the cursor to the end.
     */
    private fun initView() {
        findViewById<AppCompatTextView>(R.id.tv_forGotPass).setOnClickListener(this)
        findViewById<AppCompatButton>(R.id.tv_signInAction).setOnClickListener(this)
        findViewById<AppCompatEditText>(R.id.edtPass).setOnLongClickListener { true }
        findViewById<AppCompatEditText>(R.id.edtPass).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (after - count > 1) {
                    findViewById<AppCompatEditText>(R.id.edtPass).setText(s)
                    findViewById<AppCompatEditText>(R.id.edtPass).setSelection(s.toString().length)
                }
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        findViewById<AppCompatEditText>(R.id.edtPass).setTextIsSelectable(false)
        // The password variation combined with the text class makes the field mask its characters.
        findViewById<AppCompatEditText>(R.id.edtPass).setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
        // Keeps the copy and paste menu away from the password field
        findViewById<AppCompatEditText>(R.id.edtPass).customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }

        // The same package checks as in mNoteTextView, except that the fallback here is
        // sign_in_notes rather than sign_in_notes1.
        if (applicationContext.packageName.contains("com.valrolor.voc")){
            findViewById<AppCompatTextView>(R.id.tv_signinNotes).text = getString(R.string.sign_in_notes_voc)
        }else{
            if (applicationContext.packageName.contains("com.valrolor.upskills")){
                findViewById<AppCompatTextView>(R.id.tv_signinNotes).text = getString(R.string.sign_in_notes_upskill)
            }else{
                findViewById<AppCompatTextView>(R.id.tv_signinNotes).text = getString(R.string.sign_in_notes)
            }
        }

    }
    private fun initViewModel() {


        viewModel = viewModelFactory.create(LoginViewModel::class.java)

        viewModel.initFirebaseMessaging()

        with(viewModel) {
            // Hides the XML progress bar first. success!! throws on a null model or a missing
            // flag. On success, the home screen starts with NEW_TASK and CLEAR_TASK, which removes
            // this screen from the back stack. When force_update is true, the change-password
            // screen is started next with the user id. On failure, the controls are unlocked, the
            // label is restored, and the server message or a fallback text is shown as a toast.
            loginSuccessLiveData.observe(this@LoginActivity, { loginModel ->
                findViewById<ProgressBar>(R.id.login_progress_bar).visibility = View.GONE
                if (loginModel?.success!!) {
                    val intent = Intent(this@LoginActivity, BottomNavActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    if (loginModel.force_update == true) {
                        val changePassIntent = Intent(this@LoginActivity, ChangePassActivity::class.java)
                        changePassIntent.putExtra("userId", loginModel.userId)
                        startActivity(changePassIntent)
                    }
                } else {
                    focusEnable(true)
                    loginBtnValue = true
                    findViewById<AppCompatButton>(R.id.tv_signInAction).text =
                        getString(R.string.login)
                    if (loginModel.message != null) {
                        toast(this@LoginActivity, loginModel.message)
                    } else {
                        toast(
                            this@LoginActivity,
                            resources.getString(R.string.login_failed_please_try_again)
                        )
                    }
                }
            })
            // Both progress indicators are hidden whatever the outcome. On success, the
            // forgot-password state is reset only when closeDialog is true. The server message is
            // shown as a toast in either case, and it must be non-null.
            forgetPassResultLiveData.observe(this@LoginActivity, { forgetPassModel ->
                findViewById<ProgressBar>(R.id.login_progress_bar).visibility = View.GONE
                this@LoginActivity.progressVisible.value = false
                if (forgetPassModel?.success!!) {
                    if (this@LoginActivity.closeDialog.value) {
                        this@LoginActivity.openDialog.value = false
                        forgotEmail = ""
                    }
                    toast(this@LoginActivity, forgetPassModel.message!!)
                } else {
                    toast(this@LoginActivity, forgetPassModel.message!!)
                }
            })
        }

    }
    /**
     * Shows the message in an error-style CustomAlertDialog under the alert title.
     */
    private fun showErrorDialog(message: String) {
        CustomAlertDialog(this@LoginActivity, CustomAlertDialog.ERROR_TYPE)
            .setTitleText(resources.getString(R.string.alert))
            .setContentText(message).show()
    }
    /**
     * Enables or disables both XML fields, and attaches or removes the click listeners of the
     * sign-in and forgot buttons, so those taps do nothing while a login runs.
     */
    private fun focusEnable(isEnable: Boolean) {
        findViewById<AppCompatEditText>(R.id.edtUsername).isEnabled = isEnable
        findViewById<AppCompatEditText>(R.id.edtPass).isEnabled = isEnable
        findViewById<AppCompatButton>(R.id.tv_signInAction).setOnClickListener(
            if (isEnable) this else null
        )
        findViewById<AppCompatTextView>(R.id.tv_forGotPass).setOnClickListener(
            if (!isEnable) null else this
        )
    }
    /**
     * Builds a new untitled, cancelable Dialog on each call. Submit validates the email, shows the
     * progress bar and requests the reset, leaving the dialog open; Cancel dismisses it.
     */
    private fun showConfirmationDialog() {
        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.forgot_dialouge)
        val etEmail = dialog.findViewById<EditText>(R.id.tv_email)
        val tvSubmit = dialog.findViewById<View>(R.id.tv_submit) as TextView
        tvSubmit.visibility = View.VISIBLE
        val tvCancel = dialog.findViewById<View>(R.id.tv_cancel) as TextView
        tvCancel.visibility = View.VISIBLE
        tvSubmit.setOnClickListener {
            val email = etEmail.text.toString().trim()
            if (validateForgotPassword(email)) {
                findViewById<ProgressBar>(R.id.login_progress_bar).visibility = View.VISIBLE
                viewModel.forgetPassword(email)
            }
        }
        tvCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Routes XML clicks: the forgot link opens the reset dialog, and the sign-in button repeats
     * mPerformLogin's flow using the EditText contents instead of the Compose state.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_forGotPass -> {
                showConfirmationDialog()
            }
            R.id.tv_signInAction -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                userName =
                    findViewById<AppCompatEditText>(R.id.edtUsername).text.toString()
                        .trim()
                        .lowercase(Locale.ROOT)
                password =
                    findViewById<AppCompatEditText>(R.id.edtPass).text.toString().trim()
                val apiResponse = validateLogin(userName, password)
                if (apiResponse.success!!) {
                    if (isNetworkAvailable(this@LoginActivity)) {
                        findViewById<AppCompatButton>(R.id.tv_signInAction).text =
                            ""
                        loginBtnValue = false
                        focusEnable(false)
                        viewModel.userLogin(userName, password)
                    } else {
                        toast(
                            this@LoginActivity,
                            resources.getString(R.string.nointernet)
                        )
                        findViewById<AppCompatButton>(R.id.tv_signInAction).text =
                            getString(R.string.login)
                        loginBtnValue = true
                    }
                } else {
                    findViewById<AppCompatButton>(R.id.tv_signInAction).text =
                        getString(R.string.login)
                    showErrorDialog(apiResponse.message!!)
                    loginBtnValue = true
                }

            }
            else -> {

            }
        }
    }
    /**
     * Acts during composition. When openDialog is true, it is cleared before
     * ForgotPasswordActivity starts, so the next recomposition does not start that screen again.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun forgotPasswordAlertDialog(){
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        if (openDialog.value) {
            val intent = Intent(this, ForgotPasswordActivity::class.java)
            openDialog.value = false
            startActivity(intent)
        }
    }
    /**
     * A ring made from a full CircularProgressIndicator with a 6dp sweep-gradient border. By
     * default it rotates through 360 degrees every 360 ms, or one degree per millisecond.
     */
    @Composable
    fun LoadingIndicatorAnimation(
        indicatorSize: Dp = 50.dp,
        circleColors: List<Color> = listOf(
            colorResource(id = R.color.blue2),
            colorResource(id = R.color.green1),
        ),
        animationDuration: Int = 360
    ) {
        // Animating the rotation
        val infiniteTransition = rememberInfiniteTransition()
        val currentRotationAnimation by infiniteTransition.animateFloat(
            initialValue = 0f, targetValue = 360f,
            animationSpec = infiniteRepeatable(
                tween(durationMillis = animationDuration, easing = LinearEasing)
            )
        )

        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier
                .size(indicatorSize)
                .rotate(currentRotationAnimation) // rotating the custom indicator
                .border(
                    width = 6.dp, // Thickness of the indicator
                    brush = Brush.sweepGradient(circleColors), // Using custom colors
                    shape = CircleShape
                ), // Making it circular
            color = MaterialTheme.colors.background,
            strokeWidth = 1.dp
        )
    }
    /**
     * Returns false with a toast for an empty email or one that isValidateEmail rejects, and true
     * otherwise. An exception is printed and also ends in true.
     */
    private fun validateForgotPassword(email: String): Boolean {
        try {
            if (TextUtils.isEmpty(email)) {
                toast(
                    this@LoginActivity,
                    resources.getString(R.string.missing_email)
                )
                return false
            } else if (!isValidateEmail(email)) {
                toast(
                    this@LoginActivity,
                    resources.getString(R.string.invalid_email)
                )
                return false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return true
    }
    /**
     * Checks the username before the password, so when both are empty only the missing email is
     * reported. Returns success true with an empty message when both are present. Exceptions are
     * printed and fall through to that same success result.
     */
    private fun validateLogin(username: String, password: String): ApiBasicModel {
        try {
            if (TextUtils.isEmpty(username)) {
                return ApiBasicModel(
                    false,
                    resources.getString(R.string.missing_email1)
                )
            } else if (TextUtils.isEmpty(password)) {
                return ApiBasicModel(
                    false,
                    resources.getString(R.string.missing_password)
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ApiBasicModel(true, "")
    }
    /**
     * Finishes the activity after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
