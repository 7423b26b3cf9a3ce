/*
 * Shows a full-screen no-connection screen and closes itself whenever a connectivity check finds a
 * connection. onCreate sets the orientation, inflates the XML layout, and fills its ComposeView
 * with NoInternetLayout. It then checks the connection, and onResume repeats that check so that
 * returning to this screen finishes it once MyReceiver reports a connection. The companion keeps a
 * static reference to the current instance, and onStart and onStop toggle BaseActivity.isActive.
 */
package com.valrolor.collegeconnect.views.activity

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.MyReceiver

class NoInternetActivity : AppCompatActivity() {
    private var isConnected :Boolean = false
     /**
      * Static handle to the live instance. It is assigned at the end of onCreate even when
      * checkConnection has already called finish, because finish does not destroy the activity at
      * once. onDestroy clears it.
      */
     companion object{
         var noInActivity : Activity? = null
     }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the boolean resource is true the screen is locked to landscape. Otherwise it is
        // locked to portrait.
        requestedOrientation = if(isTablet())
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.no_internet)
        initView()
        checkConnection()
        noInActivity = this
    }
    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }
    private fun initView(){
        val composeView = findViewById<ComposeView>(R.id.no_internet_compose_view)
        // With a safe call, a layout without this view simply shows no Compose content instead of
        // crashing.
        composeView?.setContent {
            NoInternetLayout()
        }
    }

    /**
     * Stores MyReceiver's answer in isConnected. When connected, the screen finishes. When not, it
     * makes parentLayout visible.
     */
    private fun checkConnection(){
        isConnected = MyReceiver.isConnected()
        if(isConnected){
            finish()
        }else{
            val parentLayout: ConstraintLayout = findViewById(R.id.parentLayout)
            parentLayout.visibility = View.VISIBLE
        }
    }
    override fun onResume() {
        super.onResume()
        checkConnection()
    }

    override fun onStart() {
        super.onStart()
        // BaseActivity.isActive is true from onStart until onStop.
        BaseActivity.isActive = true
    }

    override fun onStop() {
        super.onStop()
        BaseActivity.isActive = false
    }

    override fun onDestroy() {
        // The identity check keeps the reference intact when a newer instance has already replaced
        // it before this one is destroyed.
        if (noInActivity === this) {
            noInActivity = null
        }
        super.onDestroy()
    }

    @Composable
    fun NoInternetLayout() {
        // MainLayout Parent Composable
        Surface(
            modifier = Modifier.fillMaxSize(), color = Color.White
        ) {
            // Column Composable for Creating Composables Vertically Centered
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // requiredSize forces 180dp even when the parent offers less space, and size alone
                // would yield to those constraints.
                Image(
                    painter = painterResource(id = R.drawable.ic_edu_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .size(180.dp)
                        .requiredSize(180.dp),
                    contentScale = ContentScale.Fit
                )

                // sizeIn only caps the image at 200dp. A smaller drawable keeps its own size.
                Image(
                    painter = painterResource(id = R.drawable.ic__no_internet),
                    contentDescription = null,
                    modifier = Modifier.sizeIn(maxWidth = 200.dp, maxHeight = 200.dp)
                )

                Text(
                    text = stringResource(R.string.internet_connectivity_is_slow),
                    modifier = Modifier.padding(
                        start = 20.dp,
                        top = 20.dp,
                        end = 20.dp
                    ),
                    color = colorResource(id = R.color.black14),
                    fontSize = 15.scaledSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto
                )
                Text(
                    text = stringResource(R.string.internet_connectivity_is_slow1),
                    modifier = Modifier.padding(
                        start = 20.dp,
                        top = 0.dp,
                        end = 20.dp
                    ),

                    color = colorResource(id = R.color.black14),
                    fontSize = 15.scaledSp(),
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto
                )
            }
        }
    }
    /**
     * Divides by the system font scale so user font scaling is cancelled out. For example, 15 at
     * fontScale 1.3 gives about 11.54sp, which renders at the same physical size as 15sp at scale
     * 1.0.
     */
    @Composable
    fun Int.scaledSp(): TextUnit {
        return (this / LocalDensity.current.fontScale).sp
    }

    /**
     * Renders the layout only in the IDE preview, and the running activity does not call it.
     */
    @Preview(showBackground = true)
    @Composable
    fun PreviewNoInternetLayout() {
        NoInternetLayout()
    }
}
