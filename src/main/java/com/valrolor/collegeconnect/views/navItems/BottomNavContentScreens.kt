/*
 * Holds simple Compose screens for bottom navigation destinations, each drawn as a full-screen
 * coloured column. It also carries a view model field and an interface with callbacks to show or
 * hide a loading window and open notifications.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.viewmodel.HomeViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import javax.inject.Inject

class BottomNavContentScreens {
    lateinit var viewModel: HomeViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    interface MyCoursesInterface {
        fun showLoadingWindow()
        fun dismissLoadingWindow()
        fun showNotificationFragment()
    }

    @Composable
    fun HomeScreen(sessionManager: SessionManager) {
    }

    @Composable
    fun NetworkScreen() {
        // wrapContentSize(Center) after fillMaxSize centres the column's wrapped content inside
        // the grey area. With no children, only the background is drawn.
        Column(modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.grey))
            .wrapContentSize(Alignment.Center), Arrangement.Top, Alignment.Start) {

        }

    }

    @Composable
    fun AddPostScreen() {
    // The same layout on grey2, with a bold white 20sp label centred horizontally. This uses plain
    // sp, so unlike scaledSp it follows the system font scale.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(colorResource(id = R.color.grey2))
        .wrapContentSize(Alignment.Center), Arrangement.Top, Alignment.Start) {
        Text(text = "Add Post Screen", modifier = Modifier.align(Alignment.CenterHorizontally), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
}
}
