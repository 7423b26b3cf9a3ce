/*
 * Shows a student's attendance for one course. onCreate draws a Compose screen, injects
 * dependencies, builds the LiveSessionsViewModel, attaches an observer to its live-sessions
 * LiveData, and then asks it to load attendance for the course id passed in the launching Intent.
 * The observer copies the returned attended, missed and total counts into Compose state strings
 * and appends qualifying activities to a snapshot list, so the summary card and the list redraw
 * without any explicit refresh. The screen shows a gradient top bar with a back button, a count
 * card laid over it, a column header row, and either one card per activity or an empty-state image
 * and message.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.Activity
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.isNetworkAvailable
import com.valrolor.collegeconnect.utils.scaledSp
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.LiveSessionsViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import com.valrolor.collegeconnect.views.adapters.AttendanceItemAdapter
import javax.inject.Inject

/**
 * Screen state lives in Compose-observable fields, so the view model callback, which runs outside
 * composition, can drive the UI by plain assignment.
 */
class MyAttandanceActivity : BaseComposeActivity() {
    /**
     * Set by AppController.appComponent.inject in onCreate; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * Assigned in onCreate from the injected factory, so it exists only after injection has run.
     */
    lateinit var viewModel: LiveSessionsViewModel
    private var attendanceItemAdapter: AttendanceItemAdapter? = null
    private var TotalSessions by mutableStateOf("")
    private var AttendSessions by mutableStateOf("")
    private var RecordedVideos by mutableStateOf("")
    private var LiveSessions by mutableStateOf("")
    private var RecordedSessions by mutableStateOf("")
    private var mtopicname by mutableStateOf("")
    private var mLRecordedSessionCount by mutableStateOf("")
    /**
     * The count strings start empty, so the summary card shows blank values until the first
     * successful response, then values such as "12", "9" and "3".
     */
    private var mTotalSessionCount by mutableStateOf("")
    private var mAttendSessionCount by mutableStateOf("")
    private var mMissedLiveSessionCount by mutableStateOf("")
    /**
     * Snapshot list read by ScaffoldWithTopBarr: each add triggers recomposition, and its size
     * decides between the LazyColumn and the empty-state view.
     */
    val mAttendance = mutableStateListOf<Activity>()
    /**
     * Course id read from the Intent in initLiveSessionData and sent to the view model.
     */
    private lateinit var courseDetailsItem: String
    private var linearLayoutManager: LinearLayoutManager? = null
    private var courseid:String?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set before injection. The composables read only the state fields above, which
        // already have initial values, so nothing injected is touched during the first
        // composition.
        setContent {
            ScaffoldWithTopBarr("Attendance")
        }
        // Must run before the next line, because viewModelFactory is lateinit and is only set by
        // this call.
        AppController.appComponent.inject(this);
        viewModel = viewModelFactory.create(LiveSessionsViewModel::class.java)
        // The observer is attached here, before initLiveSessionData makes the request.
        initViewModel()
        initLiveSessionData()
    }

    @Preview
    @Composable
    fun PreviewScreen1() {
        ScaffoldWithTopBarr("Attendance")
    }

    @Composable
    fun ScaffoldWithTopBarr(name: String) {
        // The gradient bar and the count card are both emitted into the top-bar slot. The card's
        // 50dp top padding makes it start halfway down the 100dp bar, so it sits over the bar's
        // lower half.
        Scaffold(
            topBar = {
                GradientTopAppBar1(
                    title = name,
                    colors = listOf(
                        colorResource(id = R.color.colorPrimary),
                        colorResource(id = R.color.green1)
                    ),
                    modifier = Modifier.background(Color.Transparent)
                )

               CountAttendanceDetails()

            },
        )
        { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
            ) {
                // innerPadding offsets this column by the height of the top-bar slot, so the
                // header row begins below the count card.
                TopicDetails()
                // Reads the snapshot list size, so this branch switches from the empty state to
                // the list as soon as the observer adds the first activity. With no network, or no
                // qualifying entries, it stays on the empty state.
                if (mAttendance.size > 0) {
                    LazyColumn(
                        modifier = Modifier
                            .padding(start = 22.dp, end = 22.dp)
                            .fillMaxSize()
                            .background(colorResource(R.color.white))

                    ) {
                        items(
                            count = mAttendance.size,
                        ) { index ->
                            mAttendance[index]
                            // Passes the whole list together with the index rather than the single
                            // item, so the card looks up its own row.
                            AttendanceDetailsCard(items = mAttendance, index = index)
                        }
                    }
                } else {
                    // Empty-state branch: a 230dp image whose 50dp top padding is taken inside
                    // that size, followed by a centred message.
                    Image(
                        painter = painterResource(R.drawable.ic_nolivedata),
                        contentDescription = " iv_courseImg",
                        modifier = Modifier
                            .size(230.dp)
                            .padding(top = 50.dp)
                            .align(alignment = Alignment.CenterHorizontally)
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                    androidx.compose.material.Text(
                        text = "You have no results at the moment!",
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = Color.Black,
                        fontSize = scaledSp(12),
                        fontFamily = roboto,
                        textAlign = TextAlign.Center
                    )
                }

            }
        }


    }

    @Composable
    fun AttendanceDetailsCard(items: List<Activity>, index: Int) {
        // Square corners (a 0 percent radius) and full width make consecutive cards stack edge to
        // edge in the LazyColumn.
        Card(modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.Blue),
            shape = RoundedCornerShape(0),
            elevation = 4.dp,
            content = {
                // The row reads the fields the attendance model carries: start date, activity
                // type and attendance.
                AttendanceDetailsCardLambda(items, index)()
            }
        )
    }
    @Composable
    private fun TopicDetails() {
        // Header row for the list. The grey background is applied after the outer padding, so it
        // covers only the inner area, 20dp in from each side.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                .background(color = Color(0xFFEDEDED))
        ) {
            // weight(1f) gives this header all the width left after the two unweighted headers are
            // measured, which pushes Type and Attendance to the right edge.
            Text(
                text = "Date and Time ",
                modifier = Modifier
                    .weight(1f)
                    .background(color = Color(0xFFEDEDED))
                    .padding(15.dp)
                    .align(Alignment.CenterVertically),
                color = Color.Black,
                fontSize = scaledSp(13),
                fontWeight = FontWeight.Bold
            )

            // The 75dp end padding sets the gap between the Type and Attendance headers.
            Text(
                text = "Type",
                modifier = Modifier
                    .padding(end = 75.dp)
                    .align(Alignment.CenterVertically),
                color = Color.Black,
                fontSize = scaledSp(13),
                fontWeight = FontWeight.Bold
                )
            Text(
                text = "Attendance",
                modifier = Modifier
                    .padding(15.dp)
                    .align(Alignment.CenterVertically),
                color = Color.Black,
                fontSize = scaledSp(13), fontWeight = FontWeight.Bold
            )


        }
    }
    @Composable
    fun GradientTopAppBar1(
        title: String,
        colors: List<Color>,
        modifier: Modifier = Modifier,

        ) {
        // Only the bottom corners are rounded. The same shape is used for both clip and
        // background, so the content and the gradient share one outline.
        val gradientShape = RoundedCornerShape(bottomEnd = 15.dp, bottomStart = 15.dp)
        // With no offsets, linearGradient runs from the top-left to the bottom-right of the box,
        // here from colorPrimary to green1 as passed by ScaffoldWithTopBarr.
        val gradientBrush = Brush.linearGradient(colors = colors)

        Box(
            modifier = modifier
                .height(100.dp)
                .fillMaxWidth()
                .clip(gradientShape)
                .background(brush = gradientBrush, shape = gradientShape)
        ) {

            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // The back button closes this activity with finish(), returning to the screen that
                // launched it.
                IconButton(
                    onClick = { finish() },
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = Color.White
                    )
                }
                Text(
                    text = title,
                    modifier = Modifier.padding(start = 5.dp, top = 10.dp),
                    color = Color.White,
                    fontSize = scaledSp(23),
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto
                )
            }
        }
    }

    @Composable
    private fun CountAttendanceDetails(){
        // Summary card. Its 100dp-high row holds three label-and-value pairs separated by two 2dp
        // grey dividers, spaced evenly across the width.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 50.dp, end = 20.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = 8.dp,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(2.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Total  \nSessions",
                    color = Color(0xFF262626),
                    fontSize = scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    maxLines = 2,
                    style = MaterialTheme.typography.caption
                )
                // Reads mTotalSessionCount, so this text recomposes whenever the observer assigns
                // a new total.
                Text(
                    text =  mTotalSessionCount,
                    modifier = Modifier.padding(start = 10.dp, top = 5.dp),
                    color = Color(0xFF27BBEE),
                    fontSize = scaledSp(16),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Center

                )

                // Empty box used only as a vertical divider; its size and colour come entirely
                // from the modifier.
                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .width(2.dp)
                        .background(Color.LightGray)
                        .padding(start = 5.dp, top = 10.dp, bottom = 5.dp)

                ) {
                    // sidebar border
                }

                Text(
                    text = "Attended \nSessions",
                    color = Color(0xFF262626),
                    fontSize = scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    maxLines = 2,
                    style = MaterialTheme.typography.caption
                )
                Text(
                    text =  mAttendSessionCount,
                    modifier = Modifier.padding(start = 8.dp, top = 5.dp),
                    color = Color(0xFF88BD2F),
                    fontSize = scaledSp(16),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Center

                )

                Box(
                    modifier = Modifier
                        .height(40.dp)
                        .width(2.dp)
                        .background(Color.LightGray)
                        .padding(start = 5.dp, top = 10.dp, bottom = 5.dp)

                ) {
                    // sidebar border
                }

                Text(
                    text = "Missed \nSessions",
                    color = Color(0xFF262626),
                    fontSize = scaledSp(12),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    maxLines = 2,
                    style = MaterialTheme.typography.caption
                )
                Text(
                    text =  mMissedLiveSessionCount,
                    modifier = Modifier.padding(start = 9.dp, top = 5.dp),
                    color = Color(0xFFEF2917),
                    fontSize = scaledSp(16),
                    fontWeight = FontWeight.Bold,
                    fontFamily = roboto,
                    textAlign = TextAlign.Center

                )


            }
        }
    }



    private fun initViewModel() {
        // The observer is bound to this activity's lifecycle, so updates arrive only while it is
        // at least started. The !! expects every emitted model to carry a non-null success flag; a
        // null model or flag throws NullPointerException instead of reaching the toast branch.
        viewModel.getLiveSessionsLiveData().observe(
            this
        ) { model ->
            if(model?.success!!){

                Log.v("getActivityDetails", "rlsult"+model?.data?.attendance)
                // Missing count fields fall back to 0 through the elvis operator. For example, a
                // null attended count and 4 missed give "0" and "4".
                val AttendSessionsCount = model.data?.count?.totalAttendedCount ?: 0
                val totalMisedSession = model.data?.count?.totalMissedCount ?: 0
                mAttendSessionCount = AttendSessionsCount.toString()
                mMissedLiveSessionCount = totalMisedSession.toString()
                // totalSession also defaults to 0 when missing, like the two counts above.
                mTotalSessionCount = (model.data?.count?.totalSession ?: 0).toString()

                // Rows are added only when data.activity is present, even as an empty list, yet
                // the rows themselves come from data.attendance.
                val ActivityCount = model.data?.activity?.size
                if (ActivityCount != null) {
                    // Each attendance entry contributes its activity only when the entry, its
                    // activity, its attendencedetails and its attendence value are all non-null.
                    // With three entries of which one lacks attendence, two rows are added.
                    model.data?.attendance?.forEach { data ->
                        if (data != null && data.activity?.attendencedetails?.attendence != null) {
                            mAttendance.add(element = data.activity)
                        }
                    }
                }
            }else{
                // An unsuccessful response leaves the counts and the list unchanged and shows a
                // generic error toast.
                toast(this, resources.getString(R.string.something_went_wrong))
            }


        }
    }

    private fun initLiveSessionData() {
        // The launching Intent must carry a String extra named courseid. If it is absent, the !!
        // throws NullPointerException during onCreate.
        courseDetailsItem = intent.extras?.getString("courseid")!!
        // With no network, no request is made and no message is shown, so the screen keeps blank
        // counts and the empty-state view.
        if (isNetworkAvailable(this)) {
            viewModel.getLiveSessionAttendanceData(courseDetailsItem)
        }
    }
}
