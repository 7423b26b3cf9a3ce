package com.valrolor.collegeconnect.views.activity

import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.scaledSp

class LiveInteractionsActivity : BaseComposeActivity(), View.OnClickListener {

    private var mLastClickTime: Long = 0
    /**
     * These flags live on the activity, so ticks carry over to each newly built dialog. Session1–3
     * map to live, in and immersion, and Status1–3 map to upcoming, ongoing and completed.
     */
    private var isSession1 = false
    private var isSession2 = false
    private var isSession3 = false
    private var isStatus1 = false
    private var isStatus2 = false
    private var isStatus3 = false




    @Composable
    fun ILTFilter() {
        val context = LocalContext.current
        // Created in the composable body, so every recomposition builds a new dialog and reruns
        // all the wiring below against it.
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
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .wrapContentSize()
                    .clickable(onClick = { filterExpanded = !filterExpanded }),
                contentAlignment = Alignment.TopStart
            ) {
                // This inner click opens the sheet. Taps elsewhere in the Box only toggle
                // filterExpanded.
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
        // The content view must be set before any findViewById call. The checkboxes use !!, so a
        // layout without one of these ids throws here.
        bottomSheetDialog.setContentView(R.layout.iltfeedback_bottom_sheet)
        val checkbox1 = bottomSheetDialog.findViewById<CheckBox>(R.id.box_live)!!
        // The saved flag is applied before the listener is attached, so restoring the state never
        // runs the listener.
        checkbox1.isChecked = isSession1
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
        // The label shows the current count, e.g. "Upcoming (3)" when getUpcomingdata() returns 3.
        checkbox4.text = "Upcoming ("+getUpcomingdata()+")"
        checkbox4.isChecked = isStatus1
        checkbox4.setOnCheckedChangeListener { buttonView, isChecked ->
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnCheckedChangeListener
            isStatus1 = isChecked
        }
        val checkbox5 = bottomSheetDialog.findViewById<CheckBox>(R.id.box_ongoing)!!
        checkbox5.text = "Ongoing ("+getOngoingdata()+")"
        checkbox5.isChecked = isStatus2
        checkbox5.setOnCheckedChangeListener { buttonView, isChecked ->
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnCheckedChangeListener
            isStatus2 = isChecked
        }
        val checkbox6 = bottomSheetDialog.findViewById<CheckBox>(R.id.box_completed)!!
        checkbox6.text = "Completed ("+getCompleteddata()+")"
        checkbox6.isChecked = isStatus3
        checkbox6.setOnCheckedChangeListener { buttonView, isChecked ->
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return@setOnCheckedChangeListener
            isStatus3 = isChecked
        }

        // Unlike the checkboxes, a missing button is tolerated and simply gets no listener.
        val doneButton = bottomSheetDialog.findViewById<Button>(R.id.btn_done_status)
        doneButton?.setOnClickListener{
            onStatusDoneClicked(this, bottomSheetDialog, it)

        }

    }




}
