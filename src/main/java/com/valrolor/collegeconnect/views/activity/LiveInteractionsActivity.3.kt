package com.valrolor.collegeconnect.views.activity

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.IndustryTalkCommonActivity
import com.valrolor.collegeconnect.theme.Roboto
import com.valrolor.collegeconnect.utils.scaledSp

class LiveInteractionsActivity : BaseComposeActivity(),
    View.OnClickListener {

    /**
     * Must be assigned before ScaffoldWithTopBar first composes, because reading a lateinit
     * property earlier throws. Compose tracks reads of a SnapshotStateList, so adding or removing
     * sessions recomposes the screen and switches between the list and the empty placeholder.
     */
    lateinit var mLiveSessions: SnapshotStateList<IndustryTalkCommonActivity>

    /**
     * Builds the screen: a gradient top bar with the count card in the topBar slot, then the topic
     * card, filter and tab content.
     */
    @Composable
    fun ScaffoldWithTopBar(name: String, context: Context) {
        val coroutineScope =
            rememberCoroutineScope()
        // Tab options for live and recorded data in ILT module
        val options = listOf("Live Sessions", "Recorded Videos")
        // Index into options, remembered across recompositions; starting at 0 shows Live Sessions
        // first.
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

                // These sit above the tab content inside the padded Column, so they stay visible
                // whether or not sessions exist.
                TopicAndAttendanceCard()
                ILTFilter()
                when (stateForTabs) {
                    0 -> {
                        // An empty list shows the "no sessions" image and message instead of an
                        // empty LazyColumn.
                        if (mLiveSessions.size > 0) {
                            LazyColumn(
                                modifier = Modifier
                                    .padding(top = 10.dp)
                                    .fillMaxSize()
                                    .background(colorResource(R.color.white)),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // Runs inside the LazyColumn's item scope, so the session rows are
                                // emitted lazily by LiveSessionItems.
                                LiveSessionItems(activity = this@LiveInteractionsActivity)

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
                            // Keeps a 16.dp gap between the placeholder image and its message.
                            Spacer(modifier = Modifier.height(16.dp))
                            Text(
                                text = "You have no sessions at the moment!",
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.Black,
                                fontSize = 12.scaledSp(),
                                fontFamily = Roboto,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }

            }
        }
    }
}
