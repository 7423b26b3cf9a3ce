/*
 * Shows a job role's road map of courses and their activities. The activity reads a category id
 * and a name from the intent and asks HomeViewModel for track-wise course details. On a successful
 * response it appends the data to trackWiseList and sets trackWiseListBoolean, which Compose can
 * observe. roadMapScreen places the gradient top bar above a LazyColumn; RoadMapItem draws a
 * timeline strip beside a CourseItem, whose sections open through an index-keyed map as in
 * SubTopicList. ActivitiesChaptersDesign lists each activity with a GreenProgressIcon showing its
 * completion.
 */
package com.valrolor.collegeconnect.views.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.outlined.ExpandLess
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.core.content.ContextCompat
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.configs.SessionManager
import com.valrolor.collegeconnect.remote.model.TrackWiseCourseDetails
import com.valrolor.collegeconnect.theme.googlesansmedium
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.toast
import com.valrolor.collegeconnect.viewmodel.HomeViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import javax.inject.Inject

/**
 * Owns the data request and the Compose content; the composables below it read its list and state
 * through the activity instance passed to them.
 */
class RoadMapActivity : BaseComposeActivity() {
    /**
     * Filled by the injection in init, so it is set before onCreate builds the view model from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onCreate; any read before that throws because the property is lateinit.
     */
    lateinit var viewModel: HomeViewModel
    /**
     * A plain ArrayList, so adding to it alone does not notify Compose; trackWiseListBoolean is
     * the snapshot state that changes with it.
     */
    var trackWiseList: MutableList<TrackWiseCourseDetails.Data> = ArrayList()

    /**
     * Only this class can set it. It goes from false to true on the first successful response with
     * data, and nothing here sets it back to false.
     */
    var trackWiseListBoolean by mutableStateOf(false)
        private set

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Runs during construction, before onCreate, which is what lets onCreate use viewModelFactory.
     */
    init {
        AppController.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the status bar background drawable
        Handler(Looper.getMainLooper()).postDelayed({
            val drawable = ContextCompat.getDrawable(this, R.drawable.statusbar_bg)
            window.setBackgroundDrawable(drawable)
        }, 100)
        // Both extras may be null. The id goes to the request as is, and the name goes to the screen
        // as is.
        val jobRoleCategoryId = intent?.getStringExtra("getId")
        val jobRoleName = intent?.getStringExtra("getName")
        // Calls the factory directly rather than going through a ViewModelProvider, so nothing
        // here keeps this instance in a ViewModelStore. Each onCreate builds a new one and repeats
        // the request.
        viewModel = viewModelFactory
            .create(HomeViewModel::class.java)

        // Starting the request before observing is fine: an observer added to LiveData still gets
        // the latest value, once the activity is at least started.
        viewModel.getTrackWiseDetails(jobRoleCategoryId)

        // The observer is tied to this activity's lifecycle, so values arrive after onCreate has
        // returned and the content has been set.
        viewModel.trackWiseCourseDetail.observe(this@RoadMapActivity) {

            // Only a true success flag leads to data. Success with null data changes nothing, and
            // the flag stays false.
            if (it?.success!!) {
                if (it?.data != null) {
                    // Each successful emission appends to the list, and nothing clears it first,
                    // so a repeated emission adds its entries again.
                    trackWiseList.addAll(it.data!!)
                    trackWiseListBoolean = true
                }
            } else {
                // On failure the server's message is shown as a toast, and the list and flag are
                // left as they were.
                toast(this, it.message!!)
            }
        }


        // Builds the Compose tree once. Later updates reach it only through snapshot state such as
        // trackWiseListBoolean.
        setContent {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                // jobRoleName may be null; roadMapScreen takes a nullable name and hands it to the
                // app bar.
                roadMapScreen(this, jobRoleName)
            }
        }

    }


    /**
     * A 50 dp bar with rounded bottom corners, a gradient fill, the title at the start and a close
     * button at the end.
     */
    @Composable
    fun GradientTopAppBar(
        title: String, colors: List<Color>,
        modifier: Modifier = Modifier // Make modifier optional
    ) {
        // With no start or end given, linearGradient runs from the top-left corner to the
        // bottom-right corner of the drawn area, passing through the colors in list order.
        val gradient = Brush.linearGradient(colors)
        // The clip and the background use the same shape, so both the gradient and any child
        // drawing stop at the 15 dp bottom corners.
        Box(
            modifier = modifier
                .height(50.dp)
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        bottomEnd = 15.dp,
                        bottomStart = 15.dp
                    )
                )
                .background(
                    brush = gradient,
                    shape = RoundedCornerShape(
                        bottomEnd = 15.dp,
                        bottomStart = 15.dp
                    )
                ),  // ✅ Applies rounded corners here
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // scaledSp keeps the title at the same visual size whatever the system font scale.
                Text(
                    text = title, modifier = Modifier.padding(start = 15.dp),
                    color = Color.White,
                    fontSize = scaledSp(13),
                    fontWeight = FontWeight.Medium,
                    fontFamily = roboto
                )

                // Takes the remaining width of the row, which pushes the IconButton to the
                // trailing edge.
                Spacer(modifier = Modifier.weight(1f))

                // Tapping the button calls finish(), which closes this activity.
                IconButton(onClick = {
                    finish()
                }) {
                }
            }
        }


    }


    /**
     * One timeline row: a 20 dp canvas strip on the left and the course card on the right.
     * hasNextItem adds a mid-height dot, and firstItemId adds a marker near the top.
     */
    @Composable
    fun RoadMapItem(
        topic: TrackWiseCourseDetails.Data,
        hasNextItem: Boolean,
        firstItemId: Boolean
    ) {
        // Logs on every composition of the row.
        Log.v("getItemId", "ggg--->" + firstItemId)
        // Holds the Row's measured size in pixels. It starts at Size.Zero, so the first frame
        // draws with zero height until onSizeChanged updates it.
        var size by remember { mutableStateOf(Size.Zero) }
        val lineColor = Color(0xFF27BBEE) // Define your line color
        val dotColor = Color(0xFF4EB749) // Define your dot color



        // Reports the row's size on every layout, so the strip follows the height of the course
        // card, including while it expands.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp)
                .onSizeChanged { size = it.toSize() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The end padding comes before width, so the row gives this 36 dp, but the draw area
            // is 20 dp wide.
            Canvas(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .fillMaxHeight()
                    .width(20.dp)
            ) {
                // Uses this.size explicitly because inside this lambda a bare size means the
                // remembered Row size: a local variable takes precedence over the DrawScope
                // member. The line and dot positions therefore use the row height, not the canvas
                // height.
                val width = this.size.width
                // Centre of the 20 dp strip. At density 2 the strip is 40 px, so the line sits at
                // x = 20 px.
                val centroidX = width / 2f
                // Given in pixels, not dp, so the line looks thinner on denser screens.
                val strokeWidth = 4f
                // Used as the y position of the first item's marker, 20 dp below the top of the
                // row.
                val dotSpacing = 20.dp.toPx()
                val dotRadius = 8.dp.toPx()

                // Draw the line (always present)
                drawLine(   color = lineColor,
                    start = Offset(centroidX, 10f),
                    end = Offset(centroidX, size.height),
                    strokeWidth = strokeWidth
                )

                // The first item gets a layered marker: a white disc, a green disc and a small
                // white centre. The green radius is 18 px while the others are in dp. At density 2
                // the green disc (18 px) covers the white 16 px one; at density 3 the white disc
                // is 24 px, so a 6 px white ring shows around the green.
                if (firstItemId)
                {
                    drawCircle(
                        color = Color.White,
                        radius = dotRadius,
                        center = Offset(x = centroidX, y = dotSpacing)
                    )
                    drawCircle(
                        color = dotColor,
                        radius = 18f,
                        center = Offset(x = centroidX, y = dotSpacing)
                    )
                    drawCircle(
                        color = Color.White,
                        radius = dotRadius / 2,
                        center = Offset(x = centroidX, y = dotSpacing)
                    )


                }



                // Draw empty dot only if it's NOT the last dot
                if (hasNextItem) {
                    // Both discs share the same centre and radius, and the white one is drawn
                    // last, so a white disc is what shows over the line at mid-height.
                    drawCircle(
                        color = dotColor,
                        radius = dotRadius * 1,
                        center = Offset(
                            centroidX,
                            size.height / 2
                        ) // Position in the middle of the item
                    )
                    drawCircle(
                        color = Color.White,
                        radius = dotRadius,
                        center = Offset(
                            centroidX,
                            size.height / 2
                        ) // Position in the middle of the item
                    )
                }
            }

            // Content of the item
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CourseItem(topic)
            }
        }
    }



    /**
     * One course card. It keeps its own expanded flag and a map of section flags, and hands both
     * to CourseItemContent, which draws the header and sections.
     */
    @Composable
    fun CourseItem(topic: TrackWiseCourseDetails.Data)
    {
        // Plain remember, so the expanded state is lost on configuration change. The course row
        // gets the state holder itself, so its toggle can change it.
        val expandedState = remember {
            mutableStateOf(false)
        }
        // Reads the same state object that CourseItemContent receives, so a toggle there
        // recomposes this card with the other corner radius.
        var expanded by expandedState

        // Expanded flags of the activity sections, keyed by section index.
        var expandedStates = remember {
            mutableStateMapOf<Int, Boolean>()
        }

        // Both branches target 0.dp, so the animated value stays at 0 dp.
        val offset = animateDpAsState(
            targetValue = when {
                expanded -> 0.dp
                else -> 0.dp
            },
            animationSpec = spring(
                dampingRatio = 0.5f,
                stiffness = 200f
            )
        )


        // The fill is transparent, so only the 1 dp border shows the shape; its corner radius goes
        // from 37 dp to 31 dp when expanded.
        Surface(
            shape = if (expanded) RoundedCornerShape(31.dp) else RoundedCornerShape(
                37.dp
            ),
            color = Color.Transparent,
            border = BorderStroke(1.dp, colorResource(R.color.blue14)),
            modifier = Modifier.padding(5.dp)
        ) {
            // When sections open or close, the height change is animated with a spring of damping
            // 0.5, which overshoots, and stiffness 200, which makes it slow.
            Column(
                modifier = Modifier.animateContentSize(
                    animationSpec = spring(
                        dampingRatio = 0.5f,
                        stiffness = 200f
                    )
                )
            ) {
                // The course row: its header toggles the activity sections below it, and offset
                // pads its bottom.
                CourseItemContent(topic, expandedStates, offset, this@RoadMapActivity, expandedState)()
            }
        }
    }
}

// Text size in sp that cancels out the system font scale.
@Composable
fun scaledSp(originalSize: Int): TextUnit {
    // Reads the current density, so the size is recomputed when the font scale changes.
    val density = LocalDensity.current
    // Dividing by the font scale undoes the scaling the system applies to sp. With font scale 1.3,
    // size 13 becomes 10 sp, which renders at the size 13 sp has at scale 1.
    val scaledSize = originalSize.toFloat() / density.fontScale
    return scaledSize.sp
}




/**
 * Lists the courses that have activity chapters, each with a toggle that shows or hides its
 * chapters. The open or closed state lives in the caller's map, keyed by position.
 */
@Composable
fun SubTopicList(courses: List<Course?>,expandedStates: MutableMap<Int, Boolean>) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 0.dp, bottom = 20.dp, start = 0.dp, end = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index counts every course, including those skipped below, so map keys match each
        // course's position in the list, not its visible row.
        courses.forEachIndexed { index, course ->
            if(course!!.activitiesChapters!=null && course.activitiesChapters.isNotEmpty()){
                Row(
                    modifier = Modifier

                        .padding(start = 15.dp, end = 5.dp)
                        .height(30.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // course.icons is used as a drawable resource id.
                    Icon(
                        painter = painterResource(id = course.icons),
                        contentDescription = null,
                        tint = colorResource(id = R.color.blue12)
                    )
                    Text(
                        text = course.title,
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorResource(id = R.color.blue12),
                        fontSize = scaledSp(12),
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // A missing key counts as closed, so the first tap stores true and the next
                    // one stores false.
                    IconButton(onClick = {
                        expandedStates[index] = !(expandedStates[index] ?: false)


                    }) {
                        Icon(
                            imageVector = if (expandedStates[index] == true) {
                                Icons.Outlined.ExpandLess
                            } else {
                                Icons.Outlined.ExpandMore
                            },
                            contentDescription = if (expandedStates[index] == true) {
                                stringResource(id = R.string.nav_open)
                            } else {
                                stringResource(id = R.string.nav_close)
                            },
                            modifier = Modifier.size(20.dp),
                            tint = Color.Gray
                        )
                    }
                }

                // The chapters are composed only while open, and they sit directly under their
                // course row.
                if (expandedStates[index] == true) {
                    ActivitiesChaptersDesign(subTopics = course.activitiesChapters)
                }
            }

        }


    }

}


/**
 * Draws one row per activity: a completion dot and the activity name, indented 30 dp. A null list
 * draws nothing.
 */
@Composable
fun ActivitiesChaptersDesign(subTopics: List<TrackWiseCourseDetails.Data.Assignmentdetails.CommonSubTopics?>?) {

    if (subTopics != null) {
        subTopics.forEach { topics : TrackWiseCourseDetails.Data.Assignmentdetails.CommonSubTopics?  ->

            Row(
                modifier = Modifier
                    .padding(start = 30.dp, top = 5.dp, bottom = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A null entry throws here because of the !! operator. A null status becomes the
                // text "null", which is not "Completed", so it shows as pending.
                val completionStatus = topics!!.completionStatus.toString()
                GreenProgressIcon(10.dp,completionStatus)
                // If the name is null, the row shows the text "null".
                val text = topics.activityName.toString()
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(id = R.color.black),
                    fontSize = scaledSp(12),
                    fontWeight = FontWeight.Normal,
                    fontFamily = roboto,
                    style = MaterialTheme.typography.headlineMedium,
                )
            }

        }
    }
}


/**
 * A round badge of the given size that tells completed from pending by its color and icon.
 */
@Composable
fun GreenProgressIcon(size: Dp, completionStatus: String) {
    // RoundedCornerShape(50) sets the corners at 50 percent, which makes the clipped box a circle.
    Box(
        modifier = Modifier
            .size(size)
            .clip(shape = RoundedCornerShape(50))
            .background(if (completionStatus == "Completed") colorResource(id = R.color.green10) else colorResource(id = R.color.white)),
        contentAlignment = Alignment.TopStart
    ) {
        // The match is exact and case-sensitive: only "Completed" gets the green fill and white
        // check. Any other value gets a white fill and an orange clock.
        if (completionStatus == "Completed") {
            Icon(
                imageVector = Icons.Default.Done,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = Color.White
            )
        } else {
            Icon(
                imageVector = Icons.Default.AccessTime,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = colorResource(id = R.color.orange9)
            )
        }
    }
}

/**
 * The road map screen: the gradient top bar with the job-role name, and below it the course list
 * that RoadMapLazyColumnContent fills once the track-wise details have arrived.
 */
@Composable
fun roadMapScreen(activity: RoadMapActivity, name: String?) {
    // The Scaffold measures the top bar and passes its height in innerPadding. Applying that
    // padding to the list keeps the first item below the bar.
    Scaffold(
        topBar = { OnCreateAppBar(activity, name)() }
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            content = RoadMapLazyColumnContent(activity)
        )
    }
}
