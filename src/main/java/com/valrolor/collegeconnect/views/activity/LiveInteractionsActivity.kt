/*
 * Shows the live classroom, ILT and recorded sessions of the course named by the "courseid" extra,
 * with counts in a header card and a filter bottom sheet. onCreate sets Compose content at once,
 * starts the fetch and attaches an observer. The observer rebuilds the snapshot list mLiveSessions
 * and the per-type counters, and the content recomposes from them. Six private flags set in the
 * bottom sheet select session types and statuses; Done dismisses the sheet and fetches again, so
 * the observer reapplies them. onResume recreates the activity after a feedback submission is
 * flagged in Constants.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.activity.compose.setContent
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TabPosition
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowBackIos
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.Constants
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.dependencies.pdf.utils.Utils
import com.valrolor.collegeconnect.remote.APICallInterface
import com.valrolor.collegeconnect.remote.model.ActivityDetails
import com.valrolor.collegeconnect.remote.model.AttendanceItem
import com.valrolor.collegeconnect.remote.model.IndustryTalkCommonActivity
import com.valrolor.collegeconnect.remote.model.LiveSessionsModel
import com.valrolor.collegeconnect.repository.PerformRepository
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.scaledSp
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.LiveSessionsViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.LiveInteractionAdapter
import javax.inject.Inject

//------------------------Back Arrow Icon--------------------------------------
val liveInteractionsBackIcon:@Composable ()->Unit={
    Icon(imageVector = Icons.Filled.ArrowBackIos,
        contentDescription = stringResource(id = R.string.app_name),
        modifier = Modifier.size(13.dp),
        tint = Color.White)
}

/**
 * Implements View.OnClickListener for the header back view; the session cards and the filter are
 * built with Compose.
 */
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
    /**
     * The isSession flags pick activity types: 1 for Live Classroom, 2 for ILT, 3 for Recorded.
     * The isStatus flags pick Upcoming, Ongoing and Completed in the same order. When all flags in
     * a group are off, that group does not filter. These flags live on the activity, so ticks
     * carry over to each newly built filter dialog.
     */
    private var isSession1: Boolean = false
    private var isSession2: Boolean = false
    private var isSession3: Boolean = false
    private var isStatus1: Boolean = false
    private var isStatus2: Boolean = false
    private var isStatus3: Boolean = false
    private var attandanceData: List<AttendanceItem>? = null
    /**
     * Course id from the "courseid" extra, assigned before the first fetch and forwarded by the
     * Attendance link. !! throws when the extra is missing.
     */
    private lateinit var courseDetailsItem: String
    private lateinit var courseName: String
    var lastTimeClicked: Long = 0

    private val TotalSessions = mutableStateOf("")
    private val AttendSessions = mutableStateOf("")
    private val RecordedVideos = mutableStateOf("")
    private val LiveSessions = mutableStateOf("")
    private val RecordedSessions = mutableStateOf("")
    /**
     * Status totals from the response, used only as the counts in the filter sheet's Upcoming,
     * Ongoing and Completed labels.
     */
    private val Upcomingdata :MutableState<String> = mutableStateOf("")
    private val Ongoingdata :MutableState<String> = mutableStateOf("")
    private val Completeddata :MutableState<String> = mutableStateOf("")

    private var mLastClickTime: Long = 0

    /**
     * Counts shown in the header card. The observer first stores the server totals. Then, when an
     * activity list is present, it resets them and recounts from the sessions that pass the
     * filter, so the card shows filtered counts.
     */
    private var mLiveSessionCount by mutableStateOf(0)

    private var mLRecordedSessionCount by mutableStateOf(0)

    private var miLTTotalSessioncount by mutableStateOf(0)

    var defaultInterval = 1000

    /**
     * This is Compose snapshot state, so clearing and adding to it recomposes any UI that reads
     * it, and ScaffoldWithTopBar switches between the list and the empty placeholder.
     */
    var mLiveSessions: SnapshotStateList<IndustryTalkCommonActivity> = mutableStateListOf()
    private var liveinteractionAdapter: LiveInteractionAdapter? = null
    private val whiteColor = Color(0xFFFFFFFF)
    private var linearLayoutManager: LinearLayoutManager? = null
    private val onClick = mutableStateOf(false)

    fun onButtonClick() {
        onClick.value = true
    }

    /**
     * The flag is cleared before recreate, so the recreated instance's onResume does not recreate
     * again.
     */
    override fun onResume() {
        super.onResume()
        if (Constants.isILTFeedbackSubmit) {
            Constants.isILTFeedbackSubmit = false
            recreate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utils.screenShotBlock(this)
        // Content is set straight away, so the empty-list placeholder shows until the first
        // response fills mLiveSessions.
        setContent {
            ScaffoldWithTopBar(name = "", context = this)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            val drawable =
                ContextCompat.getDrawable(this, R.drawable.statusbar_bg)
            window.setBackgroundDrawable(drawable)
        }, 100)

        // Must run before viewModelFactory is used on the next line. It also injects
        // sessionManager, which the composables read.
        AppController.getAppComponent().inject(this)

        viewModel = this.viewModelFactory.create(LiveSessionsViewModel::class.java)

        // initLiveSessionData starts the fetch before initViewModel attaches the observer.
        // LiveData delivers its latest value when the observer becomes active, so the reply is
        // still handled.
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
        val position = tabPositions[selectedIndex]
        // Centre the indicator horizontally under the selected tab
        val modifier = Modifier
            .padding(start = position.left + (position.width - indicatorWidth) / 2, bottom = 0.dp)
            .height(indicatorHeight)
            .width(indicatorWidth)
            .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
            .background(indicatorColor)
        Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {}
    }


    /**
     * A Scaffold with the gradient header and the count card in the top bar, and the heading row,
     * filter row and session list in the body. stateForTabs starts at 0, and only index 0 has a
     * branch. That branch shows the list when mLiveSessions has entries, and the no-sessions image
     * and text otherwise.
     */
    @Composable
    fun ScaffoldWithTopBar(name: String, context: Context) {
        val coroutineScope =
            rememberCoroutineScope()
        // Tab options for live and recorded data in ILT module
        val options = listOf("Live Sessions", "Recorded Videos")
        var stateForTabs by remember { mutableStateOf(0) }

        // Scaffold is used to structure the UI and handle the top bar
        Scaffold(
            topBar = {
                // The TopBar is the gradient color Top App Bar with a name
                GradientTopAppBar(title = name,
                    // Gradient colors defined in the resources
                    colors = listOf(
                        colorResource(R.color.colorPrimary),
                        colorResource(R.color.green1)
                    ),
                    // Modifier to set the background to transparent
                    modifier = Modifier.background(Color.Transparent)
                )
                CountCardDetails()

            },

        ) { padding ->
            // Main content area of the scaffold
            Column(modifier = Modifier.padding(padding)) {

                // The heading and filter rows always sit above whichever branch follows.
                TopicAndAttendanceCard()
                ILTFilter()
                when (stateForTabs) {
                    0 -> {
                        // Reading the snapshot list here makes this branch recompose whenever the
                        // observer clears or fills it.
                        if (mLiveSessions.size > 0) {
                            LazyColumn(
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .fillMaxSize()
                                    .background(colorResource(R.color.white)),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // Runs inside the LazyColumn's item scope, so the session rows are
                                // emitted lazily by ScaffoldLazyColumnContent.
                                ScaffoldLazyColumnContent(this@LiveInteractionsActivity)(this)

                            }
                        } else {
                            // When no live session found
                            Image(
                                painter = painterResource(id = R.drawable.ic_nolivedata),
                                contentDescription = " iv_courseImg",
                                modifier = Modifier
                                    .size(230.dp)
                                    .padding(start = 10.dp, top = 50.dp)
                                    .align(alignment = Alignment.CenterHorizontally)
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = "You have no sessions at the moment!",
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.Black,
                                fontSize = 12.scaledSp(),
                                fontFamily = roboto,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }

            }
        }
    }

    // Draws one live session as a card with its image, status and details.
    @Composable
    fun LiveSessionCard(
        session: IndustryTalkCommonActivity,
        index: Int,
        tabBoolean: Boolean
    ) {
        // activity_details may be null. In that case no type-specific branch below matches, and
        // the name, date and duration texts print "null" through toString.
        val model: ActivityDetails? = session.activity_details
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 0.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = 8.dp)
        {
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(97.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // The thumbnail and its overlays stack in this Box, and the status badge is
                // aligned to its bottom end.
                Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart){
                    // The image URL is the thumbnail followed by "?" and sessionManager.sasToken,
                    // and the placeholder shows while it loads. A null token is appended as the
                    // text "null".
                    if (!session.activity_details?.livethumbnail.isNullOrEmpty()){
                        val request = ImageRequest.Builder(LocalContext.current)
                            .data("${session.activity_details?.livethumbnail}" + "?" + sessionManager.sasToken.toString())
                            .placeholder(R.drawable.liveinteraction_placeholder)
                            .build()
                        val bitmapPainter = rememberAsyncImagePainter(request)
                        Image(painter = bitmapPainter,
                            contentDescription = " iv_courseImg", modifier = Modifier.size(145.dp))
                    }else{
                        val bitmapPainter = rememberAsyncImagePainter(R.drawable.liveinteraction_placeholder)
                        Image(painter = bitmapPainter,
                            contentDescription = " iv_courseImg", modifier = Modifier.size(145.dp))
                    }

                    // ILT sessions whose status is not "upcoming", ignoring case, take this
                    // branch. They show the feedback icon and link only when feedbackSchedule is
                    // true, and they never reach the play-icon branch. So an ongoing ILT session
                    // without a feedback schedule shows neither.
                    if (model?.activitytype == "ILT" && !session.status.equals("upcoming",true)){
                        if (model.feedbackSchedule == true){
                        Image(painter = painterResource(R.drawable.ilt_feedback_icon),
                            contentDescription = " iv_courseImg", modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.Center))
                        // LiveSessionFeedbackClick is built during composition and becomes the
                        // click handler; it acts only when invoked.
                        Text(stringResource(id= R.string.feedback), modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.Center)
                            .padding(start = 25.dp)
                            .clickable(onClick = LiveSessionFeedbackClick(this@LiveInteractionsActivity,model)),
                            color = colorResource(id = R.color.white), fontSize = 15.scaledSp(), fontWeight = FontWeight.Medium, fontFamily = roboto, textAlign = TextAlign.Center)
                    }
                    }else if((tabBoolean || session.status == "Ongoing") || model?.activitytype == "Recorded") {
                        Box (modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.Center), contentAlignment = Alignment.TopStart)
                        {
                            // As with feedback, LiveSessionJoinClick is built while composing and is
                            // the handler. The play icon shows when tabBoolean is set, the status
                            // is exactly "Ongoing", or the activity is Recorded.
                            Icon(
                                imageVector = Icons.Filled.PlayCircle,
                                contentDescription = null,
                                modifier = Modifier.clickable(onClick = LiveSessionJoinClick(session,model,this@LiveInteractionsActivity) ),
                                tint = Color.Red
                            )
                        }
                    }


                    //end position
                    Box (modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.BottomEnd)
                        .background(
                            if (model?.activitytype == "Recorded") {
                                colorResource(id = R.color.blue4)
                            } else{
                                when (session.status) {
                                    "Completed" -> colorResource(id = R.color.green17)
                                    "Ongoing" -> colorResource(id = R.color.orange6)
                                    else -> {
                                        colorResource(id = R.color.grey15)
                                    }
                                }
                            }), contentAlignment = Alignment.TopStart)
                    {
                        // Non-recorded sessions show their status text; recorded ones show
                        // "Recorded".
                        Text(modifier = Modifier.padding(start = 8.dp, end = 4.dp) ,text =
                            if (model?.activitytype != "Recorded") {
                                "${session.status.toString()}"}
                            else {"${model?.activitytype.toString()}"
                            }, color = Color.White, fontSize = 12.scaledSp(), fontWeight = FontWeight.Medium, fontFamily = roboto)
                    }
                }

            Column(modifier = Modifier
                .padding(10.dp)
                .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally)
            {
                // tabBoolean swaps the spacing: extra bottom padding when true, and a small top
                // padding when false.
                Text(text = model?.activityname.toString(), modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (!tabBoolean) 5.dp else 0.dp,
                    bottom = if (tabBoolean) 25.dp else 0.dp),
                    color = Color.Black, fontSize = 12.scaledSp(), fontWeight = FontWeight.Bold, fontFamily = roboto)
                // Only non-recorded sessions show a start date and a duration; a null start date
                // is passed on as the text "null".
                if (model?.activitytype != "Recorded"){
                    Text(text = "Date: ${DateTimeUtils.convertFromServerDateToRequestedFormat(model?.startdate.toString(),"dd/MM/yyyy hh:mm aa")}", modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp), color = Color.Black, fontSize = 12.scaledSp(), fontWeight = FontWeight.Medium, fontFamily = roboto)

                    Text(text ="Duration: ${model?.duration.toString()}", modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp), color = Color.Black, fontSize = 12.scaledSp(), fontWeight = FontWeight.Medium, fontFamily = roboto)
                }
            }
            }
        }
    }



    private fun initView() {
        linearLayoutManager = LinearLayoutManager(this)
        val btnAttandance = findViewById<AppCompatButton>(R.id.btn_gotoAttandance)
        btnAttandance.setOnClickListener(this)
        courseName = intent?.extras?.getString("coursename")?:""
        findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.tv_subtitle).text = courseName
        // The toolbar title depends on the organisation type of the session
        when(sessionManager.orgType){
            "collegeconnect"->{
                findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.tv_title).text = applicationContext.getString(R.string.Sessions)
            }
            "Corporate"->{
                findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.tv_title).text =applicationContext.getString(R.string.live_interaction)
            }
            "vocational"->{
                findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.tv_title).text = applicationContext.getString(R.string.live_interaction)
            }
        }
    }



    /**
     * A 150dp gradient header with 15dp rounded bottom corners. The title follows
     * sessionManager.orgType: "collegeconnect" uses the Sessions string, "Corporate" and
     * "vocational" use the live interaction string, and any other value shows nothing.
     */
    @Composable
    fun GradientTopAppBar(
        title: String,
        colors: List<Color>,
        modifier: Modifier = Modifier
    ) {
        Box(
            modifier = modifier
                .height(150.dp)
                .fillMaxWidth().clip(RoundedCornerShape(topEnd = 0.dp, topStart = 0.dp, bottomStart = 15.dp, bottomEnd = 15.dp))
                .background (
                    brush = Brush.linearGradient(colors),
                    shape = RoundedCornerShape(topEnd = 0.dp, topStart = 0.dp, bottomStart = 15.dp, bottomEnd = 15.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(modifier = Modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top)
            {
                IconButton(onClick = { finish() }) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
                Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text(
                        text = when(sessionManager.orgType) {
                            "collegeconnect" -> applicationContext.getString(R.string.Sessions)
                            "Corporate" -> applicationContext.getString(R.string.live_interaction)
                            "vocational" -> applicationContext.getString(R.string.live_interaction)
                            else -> ""
                        },
                        modifier = Modifier.padding(start = 5.dp, top = 5.dp),
                        color = Color.White,
                        fontSize = scaledSp(22),
                        fontWeight = FontWeight.Medium,
                        fontFamily = roboto,
                    )
                    // Reassigns courseName from the extra during composition, using "" when the
                    // extra is missing, so the field is initialised whenever the header has
                    // composed.
                    courseName = intent?.extras?.getString("coursename")?:""
                    Text(
                        text = courseName,
                        modifier = Modifier.padding(start = 5.dp, top = 15.dp),
                        color = Color.White,
                        fontSize = scaledSp(17),
                        fontWeight = FontWeight.Medium,
                        fontFamily = roboto,
                    )
                }
            }
        }
    }


    // Card showing the live, recorded and ILT session counts side by side,
    // separated by light grey dividers.
    @Composable
    private fun CountCardDetails() {
        // Material's Scaffold places every top-bar child at the top. The 100dp top padding
        // therefore lays this card over the lower 50dp of the 150dp header.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp, end = 20.dp,
                    top = 100.dp
                ),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceEvenly spreads the labels, the counts and the two 20dp grey boxes across
                // the row. The counts are snapshot state, so each recount in the observer updates
                // them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(2.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = "Live \nSessions",
                        color = Color(0xFF262626),
                        fontSize = scaledSp(12),
                        fontWeight = FontWeight.Medium,
                        fontFamily = roboto,
                        maxLines = 2,
                        style = MaterialTheme.typography.caption,
                    )

                    Text(
                        text = mLiveSessionCount.toString(),
                        modifier = Modifier.padding(start = 10.dp, top=5.dp),
                        color = Color(0xFF27BBEE),
                        fontSize = scaledSp(20),
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Center
                    )


                    Box(
                        modifier = Modifier
                            .height(40.dp)
                            .width(20.dp)
                            .background(Color.LightGray)
                            .padding(
                                start = 5.dp,
                                top = 10.dp,
                                bottom = 5.dp
                            )
                    ) {

                    }

                    Text(
                        text = "Recorded \nSessions",
                        color = Color(0xFF262626),
                        fontSize = scaledSp(12),
                        fontWeight = FontWeight.Medium,
                        fontFamily = roboto,
                        maxLines = 2,
                        style = MaterialTheme.typography.caption,
                    )
                    Text(
                        text = mLRecordedSessionCount.toString(),
                        modifier = Modifier.padding(start = 8.dp, top=5.dp),
                        color = Color(0xFF56B35A),
                        fontSize = scaledSp(20),
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Center
                    )

                    Box(
                        modifier = Modifier
                            .height(40.dp)
                            .width(20.dp)
                            .background(Color.LightGray)
                            .padding(
                                start = 5.dp,
                                top = 10.dp,
                                bottom = 5.dp
                            )
                    ) {

                    }

                    Text(
                        text = "ILT \nSessions",
                        color = Color(0xFF262626),
                        fontSize = scaledSp(12),
                        fontWeight = FontWeight.Medium,
                        fontFamily = roboto,
                        maxLines = 2,
                        style = MaterialTheme.typography.caption,
                    )
                    Text(
                        text = miLTTotalSessioncount.toString(),
                        modifier = Modifier.padding(start = 9.dp, top=5.dp),
                        color = Color(0xFF56B35A),
                        fontSize = scaledSp(20),
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Center
                    )


                }
            }
        }
    }


    //------------------Compose------------------

    @Composable
    private fun TopicAndAttendanceCard() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Live Interactions",
                color = Color.Black,
                fontSize = 14.scaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = roboto,
                modifier = Modifier,

                )
            // Opens the attendance screen, passing the same course id under the "courseid" key.
            Text(
                text = "Attendance",
                color = Color(0xFF1B4E9B),
                fontSize = 14.scaledSp(),
                fontWeight = FontWeight.W500,
                fontFamily = roboto,
                modifier = Modifier.clickable {
                    startActivity(
                        Intent(
                            this@LiveInteractionsActivity, MyAttandanceActivity::class.java
                        ).apply {
                            putExtra("courseid", courseDetailsItem)
                        })
                },
            )
        }
    }





    /**
     * Draws the heading and a Filter link. On each composition it builds a new BottomSheetDialog,
     * inflates the filter layout and sets every checkbox from the current flags and status totals.
     * Ticking a box only updates its flag; nothing is fetched until Done. The status labels read
     * snapshot state, so a change in the totals recomposes this function and rebuilds the sheet
     * with fresh counts.
     */
    @Composable
    fun ILTFilter() {
        val context = LocalContext.current
        // Created on every composition, so the sheet that Filter opens is the one from the latest
        // pass.
        val bottomSheetDialog = BottomSheetDialog(context)
        var filterExpanded by remember { mutableStateOf(false) }
        var searchTextFilter by remember { mutableStateOf("") }
        var textfieldSizeFilter by remember { mutableStateOf(Size.Zero) }
        val icon = if (filterExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 80.dp),
            horizontalArrangement = Arrangement.SpaceBetween ,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "Sessions & Videos",
                color = colorResource(id = R.color.black11),
                fontSize = scaledSp(14),
                fontWeight = FontWeight.Bold,
                fontFamily = roboto
            )
            // Tapping the box toggles filterExpanded, while the Filter text inside it has its own
            // click that opens the sheet.
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .wrapContentSize()
                    .clickable(onClick = { filterExpanded = !filterExpanded }),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    "Filter",
                    modifier = Modifier.clickable { showBottomSheet(bottomSheetDialog) },
                    color = colorResource(id = R.color.black11),
                    fontSize = scaledSp(14),
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto
                )
            }
        }
        // The layout is inflated before the checkboxes below are looked up. Each lookup uses !!,
        // so the layout must contain all six ids.
        bottomSheetDialog.setContentView(R.layout.iltfeedback_bottom_sheet)
        val checkbox1 = bottomSheetDialog.findViewById<CheckBox>(R.id.box_live)!!
        checkbox1.isChecked = isSession1
        // Changes made within one second of mLastClickTime are ignored; the same rule guards all
        // six boxes.
        checkbox1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnCheckedChangeListener
            isSession1 = isChecked
        }
        val checkbox2 = bottomSheetDialog.findViewById<CheckBox>(R.id.box_in)!!
        checkbox2.isChecked = isSession2
        checkbox2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnCheckedChangeListener
            isSession2 = isChecked
        }
        val checkbox3 = bottomSheetDialog.findViewById<CheckBox>(R.id.box_immersion)!!
        checkbox3.isChecked = isSession3
        checkbox3.setOnCheckedChangeListener { buttonView, isChecked ->
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnCheckedChangeListener
            isSession3 = isChecked
        }
        val checkbox4 = bottomSheetDialog.findViewById<CheckBox>(R.id.box_upcoming)!!
        // The label shows the current count, e.g. "Upcoming (3)" when Upcomingdata.value returns 3.
        checkbox4.text = "Upcoming ("+Upcomingdata.value+")"
        checkbox4.isChecked = isStatus1
        checkbox4.setOnCheckedChangeListener { buttonView, isChecked ->
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnCheckedChangeListener
            isStatus1 = isChecked
        }
        val checkbox5 = bottomSheetDialog.findViewById<CheckBox>(R.id.box_ongoing)!!
        checkbox5.text = "Ongoing ("+Ongoingdata.value+")"
        checkbox5.isChecked = isStatus2
        checkbox5.setOnCheckedChangeListener { buttonView, isChecked ->
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnCheckedChangeListener
            isStatus2 = isChecked
        }
        val checkbox6 = bottomSheetDialog.findViewById<CheckBox>(R.id.box_completed)!!
        checkbox6.text = "Completed ("+Completeddata.value+")"
        checkbox6.isChecked = isStatus3
        checkbox6.setOnCheckedChangeListener { buttonView, isChecked ->
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnCheckedChangeListener
            isStatus3 = isChecked
        }

        // Looked up without !!, so a layout without this button leaves the sheet with no refresh
        // action.
        val doneButton = bottomSheetDialog.findViewById<Button>(R.id.btn_done_status)
        doneButton?.setOnClickListener{
            dismissAndFilter(bottomSheetDialog, it)

        }

    }


    // Closes the filter sheet and reloads the sessions, ignoring clicks within a second of the last one.
    private fun dismissAndFilter(
        bottomSheetDialog: BottomSheetDialog,
        mView: View?
    ) {

        // Uses the same one-second window on mLastClickTime as the checkboxes.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }

        if (bottomSheetDialog.isShowing) {
            bottomSheetDialog.dismiss()
        }
        // Fetches again rather than filtering the current list; the observer applies the flags to
        // the new response.
        filterOption()
    }

    /**
     * Throws if given null; ILTFilter always passes its own dialog.
     */
    fun showBottomSheet(bottomSheetDialog: BottomSheetDialog?) {

        bottomSheetDialog!!.show()

    }
    /**
     * Observes the sessions response and rebuilds mLiveSessions. A group is kept when its own type
     * flag is set or when no type flag is set. Within a kept group, a session passes when its
     * status matches a ticked status, ignoring case, or when no status is ticked. For example,
     * with only ILT and Completed ticked, the list holds completed ILT sessions, and the live and
     * recorded counts end at 0.
     */
    private fun initViewModel() {

        viewModel.getLiveSessionsLiveData().observe(this) {
            // success!! throws when the response is null or has no flag; a false flag shows the
            // generic error toast.
            if (it?.success!!) {

                Log.v("getActivityDetails", "Robin" + it?.data?.activity)

                // The server totals are stored first and shown until the recount below replaces
                // them. The count block and its three session counts are forced with !!, so they
                // must be present.
                mLiveSessionCount = it.data?.count?.liveSessioncount!!
                mLRecordedSessionCount = it.data?.count?.recordSessioncount!!
                miLTTotalSessioncount = it.data?.count?.ILTTotalSessioncount!!
                // The totals are stored as text, in the form they take in the checkbox labels.
                setUpcomingdata(it.data!!.count!!.totalUpcomingCount.toString())
                setOngoingdata(it.data!!.count!!.totalOngoingCount.toString())
                setCompleteddata(it.data!!.count!!.totalCompletedCount.toString())
                // This checks only that the activity list is non-null. The lists actually iterated
                // are liveClsActivity, ILTActivity and recordedActivity.
                if (it.data?.activity?.size!=null){
                    // Cleared first, so each response, including the one after Done, rebuilds the
                    // list instead of adding to it.
                    mLiveSessions.clear()
                    mLiveSessionCount=0
                    it.data?.liveClsActivity?.forEach {
                        // Both the item and its activity_details are forced with !!. The type must
                        // equal "Live Classroom", ignoring case, to enter the type-specific
                        // filtering.
                        if (it!!.activity_details!!.activitytype.equals("Live Classroom",true)){

                            if(isSession1){
                                if(isStatus1){
                                    if(it.status!!.equals("Upcoming",true)){
                                        mLiveSessions.add(it)
                                        mLiveSessionCount++
                                    }
                                }
                                if(isStatus2){
                                    if(it.status!!.equals("Ongoing",true)){
                                        mLiveSessions.add(it)
                                        mLiveSessionCount++
                                    }
                                }
                                if(isStatus3){
                                    if(it.status!!.equals("Completed",true)){
                                        mLiveSessions.add(it)
                                        mLiveSessionCount++
                                    }
                                }
                                if (!isStatus1 && !isStatus2 && !isStatus3) {
                                    mLiveSessions.add(it)
                                    mLiveSessionCount++
                                }
                            }else if(!isSession2 && !isSession3){
                                 if(isStatus1){
                                     if(it.status!!.equals("Upcoming",true)){
                                         mLiveSessions.add(it)
                                         mLiveSessionCount++
                                     }
                                 }
                                if(isStatus2){
                                    if(it.status!!.equals("Ongoing",true)){
                                        mLiveSessions.add(it)
                                        mLiveSessionCount++
                                    }
                                }
                                if(isStatus3){
                                    if(it.status!!.equals("Completed",true)){
                                        mLiveSessions.add(it)
                                        mLiveSessionCount++
                                    }
                                }
                            }
                        }
                        // This check sits outside the type test, so when no flags are ticked,
                        // every item in liveClsActivity is added whatever its activitytype.
                        if (!isSession1 && !isSession2 && !isSession3) {
                            if (!isStatus1 && !isStatus2 && !isStatus3) {
                                mLiveSessions.add(it)
                                mLiveSessionCount++
                            }
                        }
                    }
                    // Reset before the ILT pass, so the ILT count covers only the sessions added
                    // in that pass.
                    miLTTotalSessioncount = 0

                    // Mirrors the live pass, using isSession2 as the type flag, and also keeps the
                    // no-flag clause outside the type test.
                    it.data?.ILTActivity?.forEach {iLTAct->
                        if(iLTAct!!.activity_details!!.activitytype.equals("ILT",true)){
                            if (isSession2) {
                                if (isStatus1) {
                                    if (iLTAct.status!!.equals("Upcoming",true)) {
                                        mLiveSessions.add(iLTAct)
                                        miLTTotalSessioncount++
                                    }
                                }
                                if (isStatus2) {
                                    if (iLTAct.status!!.equals("Ongoing",true)) {
                                        mLiveSessions.add(iLTAct)
                                        miLTTotalSessioncount++
                                    }
                                }
                                if (isStatus3) {
                                    if (iLTAct.status!!.equals("Completed",true)) {
                                        mLiveSessions.add(iLTAct)
                                        miLTTotalSessioncount++
                                    }
                                }
                                if (!isStatus1 && !isStatus2 && !isStatus3) {
                                    mLiveSessions.add(iLTAct)
                                    miLTTotalSessioncount++
                                }
                            }else if(!isSession1 && !isSession3){
                                if (isStatus1) {
                                    if (iLTAct.status!!.equals("Upcoming",true)) {
                                        mLiveSessions.add(iLTAct)
                                        miLTTotalSessioncount++
                                    }
                                }
                                if (isStatus2) {
                                    if (iLTAct.status!!.equals("Ongoing",true)) {
                                        mLiveSessions.add(iLTAct)
                                        miLTTotalSessioncount++
                                    }
                                }
                                if (isStatus3) {
                                    if (iLTAct.status!!.equals("Completed",true)) {
                                        mLiveSessions.add(iLTAct)
                                        miLTTotalSessioncount++
                                    }
                                }
                            }
                        }
                        if (!isSession1 && !isSession2 && !isSession3) {
                            if (!isStatus1 && !isStatus2 && !isStatus3) {
                                mLiveSessions.add(iLTAct)
                                miLTTotalSessioncount++
                            }
                        }
                    }
                    // The same reset, for the recorded count.
                    mLRecordedSessionCount = 0

                    // Mirrors the other two passes, using isSession3 as the type flag and
                    // requiring activitytype "Recorded".
                    it.data?.recordedActivity?.forEach {rec->
                        if(rec!!.activity_details!!.activitytype.equals("Recorded",true)){
                            if (isSession3) {
                                if (isStatus1) {
                                    if (rec.status!!.equals("Upcoming",true)) {
                                        mLiveSessions.add(rec)
                                        mLRecordedSessionCount++
                                    }
                                }
                                if (isStatus2) {
                                    if (rec.status!!.equals("Ongoing",true)) {
                                        mLiveSessions.add(rec)
                                        mLRecordedSessionCount++
                                    }
                                }
                                if (isStatus3) {
                                    if (rec.status!!.equals("Completed",true)) {
                                        mLiveSessions.add(rec)
                                        mLRecordedSessionCount++
                                    }
                                }
                                if (!isStatus1 && !isStatus2 && !isStatus3) {
                                    mLiveSessions.add(rec)
                                    mLRecordedSessionCount++
                                }
                            }else if(!isSession1 && !isSession2){
                                if (isStatus1) {
                                    if (rec.status!!.equals("Upcoming",true)) {
                                        mLiveSessions.add(rec)
                                        mLRecordedSessionCount++
                                    }
                                }
                                if (isStatus2) {
                                    if (rec.status!!.equals("Ongoing",true)) {
                                        mLiveSessions.add(rec)
                                        mLRecordedSessionCount++
                                    }
                                }
                                if (isStatus3) {
                                    if (rec.status!!.equals("Completed",true)) {
                                        mLiveSessions.add(rec)
                                        mLRecordedSessionCount++
                                    }
                                }
                            }
                        }
                        if (!isSession1 && !isSession2 && !isSession3) {
                            if (!isStatus1 && !isStatus2 && !isStatus3) {
                                mLiveSessions.add(rec)
                                mLRecordedSessionCount++
                            }
                        }
                    }

                }

            } else {

                toast(this, resources.getString(R.string.something_went_wrong))
            }
        }


    }




    /**
     * Reads the course id again and fetches only when a network is available. Offline, the sheet
     * still closes and the list keeps its previous contents.
     */
    private fun filterOption() {
        courseDetailsItem = intent.extras?.getString("courseid")!!
        if (isNetworkAvailable(this)) {
            viewModel.getLiveSessionAttendanceData(courseDetailsItem)
        }

    }

    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.landscape_only)
    }





    /**
     * Starts the first fetch. As in filterOption, nothing is requested without a network, so the
     * placeholder stays.
     */
    private fun initLiveSessionData() {

        courseDetailsItem = intent.extras?.getString("courseid")!!
        if (isNetworkAvailable(this)) {
            viewModel.getLiveSessionAttendanceData(courseDetailsItem)
        }
    }

    private fun initLiveSessionList(itData: LiveSessionsModel) {
        liveinteractionAdapter = LiveInteractionAdapter(
            this,
            itData,

        )
        liveinteractionAdapter?.notifyDataSetChanged()

    }

    // Handle view clicks.
    override fun onClick(v: View?) {

        // Only the header back view is handled, and it closes the activity.
        when (v?.id) {

            R.id.header_back -> {
                finish()
            }
        }
    }


    private fun setTotalSessions(totalSessions: String) {
        TotalSessions.value= totalSessions
    }

    private fun setAttendSessions(totalSessions: String) {
        AttendSessions.value= totalSessions
    }

    private fun setRecordedVideos(totalSessions: String) {
        RecordedVideos.value= totalSessions
    }

    private fun setLiveSessions(totalSessions: String) {
        LiveSessions.value= totalSessions
    }

    private fun setRecordedSessions(totalSessions: String) {
        RecordedSessions.value= totalSessions
    }

     /**
      * Written from the response. ILTFilter reads the value while composing, so each write
      * recomposes it and the next sheet shows the new count.
      */
     fun setUpcomingdata(totalSessions: String) {
        Upcomingdata.value = totalSessions
    }

     fun setOngoingdata(totalSessions: String) {
        Ongoingdata.value = totalSessions
    }

     fun setCompleteddata(totalSessions: String) {
        Completeddata.value = totalSessions
    }
}
