package com.valrolor.collegeconnect.views.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.dependencies.pdf.utils.Utils
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.AttendanceItem
import com.valrolor.collegeconnect.remote.model.IndustryTalkCommonActivity
import com.valrolor.collegeconnect.repository.PerformRepository
import com.valrolor.collegeconnect.viewmodel.LiveSessionsViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.LiveInteractionAdapter
import javax.inject.Inject

class LiveInteractionsActivity : BaseComposeActivity(), View.OnClickListener {
    lateinit var viewModel: LiveSessionsViewModel

    @Inject
    lateinit var apiCallInterface: APICallInterface

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var performRepository: PerformRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private var isSession1: Boolean = false
    private var isSession2: Boolean = false
    private var isSession3: Boolean = false
    private var isStatus1: Boolean = false
    private var isStatus2: Boolean = false
    private var isStatus3: Boolean = false
    private var attandanceData: List<AttendanceItem>? = null
    private var courseDetailsItem: String? = null
    private var courseName: String? = null
    var lastTimeClicked: Long = 0

    private val TotalSessions by mutableStateOf("")

    private val AttendSessions by mutableStateOf("")

    private val RecordedVideos by mutableStateOf("")

    private val LiveSessions by mutableStateOf("")

    private val RecordedSessions by mutableStateOf("")

    val Upcomingdata by mutableStateOf("")

    val Ongoingdata by mutableStateOf("")

    val Completeddata by mutableStateOf("")

    private var mLastClickTime: Long = 0

    private var mLiveSessionCount by mutableStateOf(0)

    private var mLRecordedSessionCount by mutableStateOf(0)

    private var miLTTotalSessioncount by mutableStateOf(0)

    var defaultInterval = 1000

    var mLiveSessions: SnapshotStateList<IndustryTalkCommonActivity> = mutableStateListOf()
    private var liveinteractionAdapter: LiveInteractionAdapter? = null
    private val whiteColor = Color(0xFFFFFFFF)
    private var linearLayoutManager: LinearLayoutManager? = null
    private val onClick = mutableStateOf(false)

    fun onButtonClick() {
        onClick.value = true
    }

    override fun onResume() {
        super.onResume()
        // The flag is shared and static, so it is cleared before recreate(). Otherwise the
        // recreated activity's onResume would see it still set and recreate again in a loop.
        if (Constants.isILTFeedbackSubmit) {
            Constants.isILTFeedbackSubmit = false
            recreate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utils.screenShotBlock(this)
        setContent {
            ScaffoldWithTopBar(name = "", context = this)
        }
        // Runs on the main thread 100 ms after onCreate, after setContent has installed the
        // content, so this window background is applied last.
        Handler(Looper.getMainLooper()).postDelayed({
            val drawable =
                ContextCompat.getDrawable(this, R.drawable.statusbar_bg)
            window.setBackgroundDrawable(drawable)
        }, 100)

        AppController.getAppComponent().inject(this)

        viewModel = this.viewModelFactory.create(LiveSessionsViewModel::class.java)

        initLiveSessionData()
        initViewModel()
    }


    @Composable
    fun CustomTabIndicator(
        tabPositions: List<TabPosition>,
        selectedIndex: Int,
        indicatorColor: Color,
        indicatorHeight: Dp = 4.dp,
        indicatorWidth: Dp = 48.dp
    ) {
        // selectedIndex must be a valid index into tabPositions, or this throws
        // IndexOutOfBoundsException.
        val position = tabPositions[selectedIndex]
        // Centre the indicator horizontally under the selected tab
        val modifier = Modifier
            .padding(start = position.left + (position.width - indicatorWidth) / 2, bottom = 0.dp)
            .height(indicatorHeight)
            .width(indicatorWidth)
            .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
            .background(indicatorColor)
        // The Row has no children, so only the modifier's clipped background is drawn, as a bar
        // with rounded top corners.
        Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {}
    }


}
