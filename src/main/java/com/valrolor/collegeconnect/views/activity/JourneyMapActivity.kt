/*
 * Loads the learner's journey map and keeps each non-empty semester list, in first-to-eighth
 * order. It draws them as a vertical timeline under a gradient header. onCreate requests the data
 * and builds the whole screen inside the observer, so nothing is shown until a successful response
 * arrives. Each row pairs a Canvas dot and connector with an expandable card that lists the
 * semester's courses and dates. A semester turns green only when every course status equals
 * "completed", ignoring case.
 */
package com.valrolor.collegeconnect.views.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.ArrowBackIos
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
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
import com.valrolor.collegeconnect.remote.model.Details
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.viewmodel.HomeViewModel
import com.valrolor.collegeconnect.viewmodel.modelfactory.ViewModelFactory
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

//--------Back Icon--------------
val journeyMapBackIcon:@Composable ()-> Unit={
    Icon(imageVector = Icons.Outlined.ArrowBackIos,
        contentDescription = stringResource(id = R.string.app_name),
        modifier = Modifier.size(15.dp),
        tint = Color.White)
}

/**
 * Dependencies are injected in the constructor, so the factory and session manager are ready
 * before onCreate runs.
 */
class JourneyMapActivity : BaseComposeActivity() {
    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: HomeViewModel
    /**
     * Only this class can set it. It becomes true after the semester lists are collected, and it
     * gates the LazyColumn inside the content.
     */
    var journeyMapListBoolean by mutableStateOf(false)
        private set
    /**
     * A plain list, not snapshot state, so changing it does not recompose anything by itself. The
     * screen reflects it because setContent is called again after each successful rebuild. A
     * list's index here is not the semester number, since empty semesters are skipped.
     */
    var journeyMapList: MutableList<List<Details>> = mutableListOf()

    init {
        AppController.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Posted to the main looper with a 100 ms delay, so it runs after onCreate returns; it
        // sets the status bar drawable as the window background.
        Handler(Looper.getMainLooper()).postDelayed({
            val backgroundDrawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.statusbar_bg)
            window.setBackgroundDrawable(backgroundDrawable)
        }, 100)

        viewModel = viewModelFactory.create(HomeViewModel::class.java)
        // The fetch starts before the observer is attached. LiveData delivers the latest value
        // once the observer is active, so a quick reply is not lost.
        viewModel.getJourneyMapDetails()
        viewModel.journeyMapDetail.observe(this) {
            // Null responses, unsuccessful ones and a missing data block all leave the screen as
            // it was.
            if (it != null) {
                if (it.success == true) {
                    it.data?.let { journeyData ->
                        journeyMapList.clear()

                        // Each semester list must be non-null because of !!, though it may be
                        // empty. Empty lists are skipped, so if semesters one, two and four have
                        // courses and three is empty, the result holds three entries.
                        journeyData.firstSemDetails!!.takeIf { list -> list.isNotEmpty() }
                            ?.let { semesterDetailsList ->

                                journeyMapList.add(semesterDetailsList)
                            }

                        journeyData.secondSemDetails!!.takeIf { list -> list.isNotEmpty() }
                            ?.let { semesterDetailsList ->

                                journeyMapList.add(semesterDetailsList)
                            }

                        journeyData.thirdSemDetails!!.takeIf { list -> list.isNotEmpty() }
                            ?.let { semesterDetailsList ->

                                journeyMapList.add(semesterDetailsList)
                            }

                        journeyData.fourthSemDetails!!.takeIf { list -> list.isNotEmpty() }
                            ?.let { semesterDetailsList ->

                                journeyMapList.add(semesterDetailsList)
                            }

                        journeyData.fifthSemDetails!!.takeIf { list -> list.isNotEmpty() }
                            ?.let { semesterDetailsList ->

                                journeyMapList.add(semesterDetailsList)
                            }

                        journeyData.sixthSemDetails!!.takeIf { list -> list.isNotEmpty() }
                            ?.let { semesterDetailsList ->

                                journeyMapList.add(semesterDetailsList)
                            }

                        journeyData.seventhSemDetails!!.takeIf { list -> list.isNotEmpty() }
                            ?.let { semesterDetailsList ->

                                journeyMapList.add(semesterDetailsList)
                            }

                        journeyData.eighthSemDetails!!.takeIf { list -> list.isNotEmpty() }
                            ?.let { semesterDetailsList ->

                                journeyMapList.add(semesterDetailsList)
                            }

                        // Set after the lists are added, so the content never composes a
                        // half-filled list.
                        journeyMapListBoolean = true

                        // Rebuilt on every successful emission, which is also how the UI picks up
                        // the new contents of the plain journeyMapList.
                        setContent {
                            Column(modifier = Modifier.fillMaxSize()) {
                                GradientTopAppBar(
                                    title = "Journey Map",
                                    colors = listOf(colorResource(R.color.green19), colorResource(R.color.green19))
                                )
                                if (journeyMapListBoolean) {
                                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                                        // hasNextItem is true for every row except the last, so
                                        // the last semester draws its dot with no connector below
                                        // it.
                                        itemsIndexed(journeyMapList) { index, topic ->
                                            RoadMapItem(
                                                topic,
                                                index < journeyMapList.size - 1,
                                                index == 0,
                                                journeyMapList
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * A 50dp bar with 15dp rounded bottom corners. clip and background use the same shape, so the
     * gradient is cut to it. The back button finishes the activity.
     */
    @Composable
    fun GradientTopAppBar(title: String, colors: List<Color>, modifier: Modifier = Modifier) {
        Box(
            modifier = modifier
                .height(50.dp)
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(0.dp, 0.dp, 15.dp, 15.dp))
                .background(
                    brush = Brush.linearGradient(colors = colors),
                    shape = RoundedCornerShape(0.dp, 0.dp, 15.dp, 15.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = { finish() }) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = Color.White
                    )
                }
                Text(
                        "Journey Map", modifier = Modifier.padding(start = 8.dp),color = Color.White,fontSize = scaledSp (13), fontWeight = FontWeight.Medium, fontFamily = roboto,
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        }

    }

    /**
     * One timeline row: a 20dp-wide Canvas on the left and the semester card on the right. The
     * row's measured size is stored in state through onSizeChanged. The Canvas reads that height
     * so the connector runs the full height of the row, including the card's expanded part.
     */
    @Composable
    fun RoadMapItem(topic: List<Details>, hasNextItem: Boolean, firstItemId: Boolean, journeyMapList: List<List<Details>>) {
        var size by remember { mutableStateOf(Size.Zero) }
        val lineColor = Color(0xFF4EB749)
        val dotColor = Color.Gray

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp) // Outer padding for the whole item
                .onSizeChanged { newSize -> size = newSize.toSize() }, // Capture the size of the item
            horizontalArrangement = Arrangement.Start, // Align children from the start
            verticalAlignment = Alignment.Top        // Align children to the top
        ) {
            // This Canvas will draw the line and the dot
            Canvas(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .fillMaxHeight() // Canvas wants to fill the height of the Row/item
                    .width(20.dp)     // Define a width for the Canvas to draw within
            ) {
                // this.size is the Canvas's own drawing size and gives the horizontal centre. The
                // bare size is the remembered row size: as a local variable, it shadows the draw
                // scope's property, so the height used is the row height.
                val centerX = this.size.width / 2f
                val itemHeightPx = size.height

                // On the first pass the remembered size is still zero, so nothing is drawn. Once
                // onSizeChanged writes the real size, the state change redraws the Canvas with the
                // proper height.
                if (itemHeightPx > 0) {
                    val lineThicknessPx = 2.5.dp.toPx()
                    val circleRadius = 8.dp.toPx() // Radius of the dot
                    // A semester is completed only when every course status is "completed",
                    // ignoring case; a single pending course keeps both the dot and the line grey.
                    val completed = topic.all { it.courseStatus.equals("completed", ignoreCase = true) }

                    // The dot's centre sits one radius down, so its top touches the row's top
                    // edge.
                    drawCircle(
                        color = if (completed) lineColor else dotColor,
                        radius = circleRadius,
                        center = Offset(centerX, circleRadius)
                    )

                    // The line starts at twice the radius, the bottom of the dot: 16dp for an 8dp
                    // radius. It ends at the row's bottom, where the next row's dot begins.
                    if (hasNextItem) {
                        drawLine(
                            color = if (completed) lineColor else dotColor,
                            start = Offset(centerX, circleRadius * 2), // Start line below the dot
                            end = Offset(centerX, itemHeightPx), // Line fills the rest of the item's height
                            strokeWidth = lineThicknessPx
                        )
                    }
                }
            }

            // This Column holds the text content of the item
            Column(
                modifier = Modifier
                    .weight(1f) // Takes the remaining available horizontal space
                    .padding(start = 5.dp), // Padding for the text content itself
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CourseItem(topic)
            }
        }
    }

    fun getOrdinal(n: Int): String {
        return if (n % 100 in 11..13) {
            "${n}TH"
        } else {
            when (n % 10) {
                1 -> "${n}ST"
                2 -> "${n}ND"
                3 -> "${n}RD"
                else -> "${n}TH"
            }
        }
    }

    /**
     * Rewrites a yyyy-MM-dd date as dd-MMM-yyyy, with month abbreviations from the default locale.
     * Any parse failure, including a null parse result, gives "". SimpleDateFormat.parse reads
     * from the start and ignores trailing text, so a value with a time suffix after the date still
     * formats.
     */
    fun formatDate(rawDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
            val date = inputFormat.parse(rawDate)
            date?.let { outputFormat.format(it) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Bordered card for one semester. The header shows the semester number, taken from the first
     * course, and the overall date range. The arrow toggles a remembered expanded flag that
     * reveals one entry per course. The border is green only when every course is completed, and
     * the corner radius shrinks from 37dp to 31dp when the card is expanded.
     */
    @Composable
    fun CourseItem(topic: List<Details>) {
        val expanded = remember { mutableStateOf(false) }

        val allCompleted = topic.all { it.courseStatus.equals("completed", ignoreCase = true) }
        val borderColor = if (allCompleted) colorResource(R.color.green19) else colorResource(R.color.menuGray)

        Surface(
            modifier = Modifier
                .padding(5.dp),
            shape = RoundedCornerShape(if(expanded.value)31.dp else 37.dp),
            border = BorderStroke(1.dp, borderColor),
            color = Color.Transparent
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 5.dp, vertical = 5.dp)
                    .wrapContentHeight()
                    .fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier
                        .padding(5.dp) // Apply padding to the Row
                        .fillMaxWidth(), // Make the Row fill the available width
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // topic[0] requires a non-empty list, which the filtering in onCreate
                    // guarantees.
                    Text(
                        "Semester ${topic[0].semester}",
                        textAlign = TextAlign.Right,
                        color = colorResource(R.color.menuGray),
                        maxLines = 1,
                        fontSize = scaledSp(12),
                        fontWeight = FontWeight.Medium,
                        fontFamily = roboto
                    )

                    Image(
                        painter = painterResource(if (expanded.value) R.drawable.arrow_up else R.drawable.arrow_down),
                        contentDescription = "arrow",
                        modifier = Modifier
                            .padding(start = 15.dp)
                            .size(20.dp)
                            .clickable { expanded.value = !expanded.value }
                    )

                    Spacer(modifier = Modifier.weight(1f))

                    // The range takes the start of the first entry and the end of the last entry
                    // as listed; no sorting happens here. If the first start date or the last end
                    // date is null or empty, "--/--" is shown.
                    Text(
                        if (topic[0].courseStartDate.isNullOrEmpty() || topic[topic.size - 1].courseEndDate.isNullOrEmpty()) "--/--" else "${formatDate(topic[0].courseStartDate!!)} to ${formatDate(topic[topic.size - 1].courseEndDate!!)}",
                        textAlign = TextAlign.Right,
                        color = colorResource(R.color.menuGray),
                        maxLines = 1,
                        fontSize = scaledSp(12),
                        fontWeight = FontWeight.Medium,
                        fontFamily = roboto
                    )
                }
                // Course details are composed only while the card is expanded, and they animate in
                // and out.
                AnimatedVisibility(visible = expanded.value) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 5.dp, vertical = 10.dp)

                    ) {
                        if (topic.isNotEmpty()) {
                            topic.forEach { m ->
                                Column {
                                    // courseName must be non-null for every course, since !!
                                    // throws otherwise.
                                    Text(
                                        m.courseName!!,
                                        color = Color.Black,
                                        fontSize = scaledSp(11),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = roboto
                                    )
                                    // Each course shows its own date range, or "--/--" when either
                                    // date is null or empty.
                                    Text(
                                        if (m.courseStartDate.isNullOrEmpty() || m.courseEndDate.isNullOrEmpty()) "--/--" else "${
                                            formatDate(
                                                m.courseStartDate!!
                                            )
                                        } to ${formatDate(m.courseEndDate!!)}",
                                        color = colorResource(R.color.menuGray),
                                        fontSize = scaledSp(9),
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = roboto
                                    )
                                }

                                Spacer(modifier = Modifier.height(15.dp))
                            }
                        }
                    }
                }
            }
        }
    }

    // Text size that stays the same regardless of the system font scale
    @Composable
    fun scaledSp(value: Int): TextUnit {
        // Divides by the font scale so the system's later multiplication cancels out. With a font
        // scale of 1.3, a value of 13 becomes 10sp, which renders like 13sp at scale 1.
        return (value / LocalDensity.current.fontScale).sp
    }

    /**
     * Converts a Dp to pixels using the density of the current composition, so it can only be
     * called from composable code.
     */
    @Composable
    fun Dp.toPx(): Float {
        val density = LocalDensity.current
        return with(density) { this@toPx.toPx() }
    }

}
