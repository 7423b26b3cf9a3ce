/*
 * Shows a crash screen after the app fails, using the configuration and stack trace that
 * CustomActivityOnCrash puts in the launching intent. Dagger fills the injected fields when the
 * activity is constructed. onCreate then reads the CaocConfig, locks the orientation and loads a
 * layout whose ComposeView draws ApplicationStoppedLayout. Next it builds AppCrashReportViewModel
 * and sends a crash report made of user id, stack trace, SDK level, device model and app version.
 * Last, it sets the Compose state that decides whether a restart button is shown; the button
 * restarts the app with the same config.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.repository.FirebaseRepository
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.viewmodel.AppCrashReportViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import javax.inject.Inject

class ErrorActivity : AppCompatActivity() {
    private var androidModel: String? = null
    private var androidVersion: Int? = null
    /**
     * Holds versionName parsed as a Double, so "2.5" gives 2.5 but "2.5.1" or a null versionName
     * gives null.
     */
    private var appVersion: Double? = null
    lateinit var config: CaocConfig
    private var errorLog: String? = null
    @Inject
    lateinit var firebase: FirebaseRepository
    /**
     * Stores the elapsedRealtime of the last accepted restart tap. Starting at 0 lets the first
     * tap through unless the device booted less than a second ago.
     */
    private var mLastClickTime: Long = 0
    @Inject
    lateinit var sessionManager: SessionManager
    private var status: String? = null
    lateinit var viewModel: AppCrashReportViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Backed by mutableStateOf, so ApplicationStoppedLayout recomposes when onCreate assigns it.
     * It starts as true, which keeps the button visible until the config is read.
     */
    private var restartbtnValue: Boolean by mutableStateOf(true)
    private var userId: String? = null

    /**
     * Draws a full-screen white column with the logo, a permission image capped at 200 dp and two
     * centred messages from string resources.
     */
    @Composable
    fun PermissionLayout() {
        Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // size and requiredSize together pin the logo at 180 dp even when the parent's
                // constraints are tighter.
                Image(
                    painter = painterResource(id = R.drawable.ic_edu_logo),
                    contentDescription = null,
                    modifier =
                        Modifier.size(180.dp).requiredSize(180.dp),
                    contentScale = ContentScale.Fit
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_permission1),
                    contentDescription = null,
                    modifier =
                        Modifier.sizeIn(maxWidth = 200.dp, maxHeight = 200.dp),
                )
                Text(
                    text = stringResource(id = R.string.permission),
                    color = colorResource(id = R.color.black14),
                    fontSize = (15).scaledSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto,
                    modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp)
                )
                Text(
                    text = stringResource(id = R.string.permission_denied),
                    color = colorResource(id = R.color.black14),
                    fontSize = (15).scaledSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto,
                    modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 20.dp)
                )
            }

        }
    }

    /**
     * The value of the landscape_only boolean resource decides the result, so resource qualifiers
     * choose it per device configuration.
     */
    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }

    /**
     * Uses the same logo-and-text pattern as PermissionLayout, but with a full-width storage image
     * padded 30 dp at the bottom and the storage messages.
     */
    @Composable
    fun StorageLayout() {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.White
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_edu_logo),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(180.dp)
                            .requiredSize(180.dp),
                    contentScale = ContentScale.Fit

                )
                Image(
                    painter = painterResource(id = R.drawable.ic_storage),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 30.dp),
                )
                Text(
                    text = stringResource(id = R.string.storage),
                    color = colorResource(id = R.color.black14),
                    fontSize = (15).scaledSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto,
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            top = 20.dp,
                            end = 20.dp
                        )
                )
                Text(
                    text = stringResource(id = R.string.storage_setting),
                    color = colorResource(id = R.color.black14),
                    fontSize = (15).scaledSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto,
                    modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 20.dp)
                )
            }
        }
    }

    val context: ProvidableCompositionLocal<Context> = LocalContext
    val mModifiers: Modifier.Companion = Modifier

    // Text size in sp that cancels out the system font scale
    @Composable
    fun Int.scaledSp(): TextUnit = (this / LocalDensity.current.fontScale).sp

    /**
     * Runs during construction, before onCreate, which is the earliest point where the injected
     * fields can be used.
     */
    init {
        AppController.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the !!, an intent that carries no CaocConfig throws a NullPointerException here.
        config = CustomActivityOnCrash.getConfigFromIntent(intent)!!
        // Landscape when the landscape_only resource is true, portrait otherwise.
        if (isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        // The layout must be inflated before intiView, because findViewById can only find the
        // ComposeView after this call.
        setContentView(R.layout.activity_error)
        intiView()
        intiViewModel()
        AppController.appComponent.inject(this)
        val config = CustomActivityOnCrash.getConfigFromIntent(intent)
        if (config == null) {
            finish()
            return
        }
        // Writing the state makes Compose redraw, so the restart button disappears when the config
        // turns it off.
        restartbtnValue = config.isShowRestartButton()
    }

    /**
     * Collects the device and crash details, sends them through the view model and observes the
     * reply. It needs viewModelFactory and sessionManager to be injected already.
     */
    private fun intiViewModel() {
        viewModel = viewModelFactory.create(AppCrashReportViewModel::class.java)
        userId = sessionManager.userId
        // Reads the stack trace string that CustomActivityOnCrash placed in the intent extras.
        errorLog = CustomActivityOnCrash.getStackTraceFromIntent(intent)
        androidVersion = Build.VERSION.SDK_INT
        androidModel = Build.MODEL
        appVersion = packageManager.getPackageInfo(packageName, 0).versionName?.toDoubleOrNull()
        // Sends the values exactly as they are held, so any field that is null goes to the report
        // as null.
        viewModel.getAppCrashReport(
            userId,
            errorLog,
            androidVersion,
            androidModel,
            appVersion,
            status
        )
        // The observer is bound to this activity's lifecycle and only dereferences success, so a
        // reply whose success is null throws.
        viewModel.appCrashReportLiveData.observe(this) { appCrashReport->
                appCrashReport.success!!

        }

    }

    /**
     * Puts the Compose UI into the XML-inflated ComposeView. The safe call skips setContent if the
     * layout has no view with that id.
     */
    private fun intiView() {
        val applicationStoppedView = findViewById<ComposeView>(R.id.Application_stopped_view)
        applicationStoppedView?.setContent { ApplicationStoppedLayout() }
    }

    /**
     * The transparent Surface lets the background of the activity_error layout show through behind
     * the logo, message and button.
     */
    @Composable
    fun ApplicationStoppedLayout() {
        Surface(
            modifier = Modifier.fillMaxSize(), color = Color.Transparent
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_edu_logo),
                    contentDescription = null,
                    modifier =
                        Modifier.size(180.dp).requiredSize(180.dp),
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = stringResource(id = R.string.customactivityoncrash_error_activity_error_occurred_explanation),
                    color = colorResource(id = R.color.black14),
                    fontSize = (15).scaledSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto,
                    modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp)
                )
                // restartbtnValue is Compose state, set from the config in onCreate
                if (restartbtnValue) {
                    // The restart call receives the same CaocConfig this activity read from its
                    // intent.
                    Button(
                        onClick = {
                            // Taps less than 1000 ms after the last accepted one are ignored
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                                // Leaves only the onClick lambda. For example, if the last
                                // accepted tap was at 5000 ms, a tap at 5600 gives 600 and is
                                // ignored, while a tap at 6200 gives 1200 and restarts.
                                return@Button
                            }
                            mLastClickTime = SystemClock.elapsedRealtime()
                            CustomActivityOnCrash.restartApplication(this@ErrorActivity, config)
                        },
                        modifier = Modifier.padding(top = 30.dp),
                        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.blue14))
                    ) {
                        // White label drawn on the blue14 button background, scaled by scaledSp
                        // like the other texts so the system font scale does not change it.
                        Text(
                            text = stringResource(id = R.string.customactivityoncrash_error_activity_restart_app),
                            color = Color.White,
                            fontSize = (15).scaledSp(),
                            fontWeight = FontWeight.Medium,
                            fontFamily = roboto
                        )
                    }
                }
            }
        }
    }
}
