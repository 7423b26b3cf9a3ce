package com.valrolor.collegeconnect.views.activity

import android.content.Intent
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.scaledSp

class LiveInteractionsActivity : BaseComposeActivity(), View.OnClickListener {

    //--------------------Var--------------------

    private lateinit var courseDetailsItem: String

    //------------------Compose------------------

    @Composable
    private fun TopicAndAttendanceCard() {
        // SpaceBetween pushes the title to the start and the Attendance link to the end, both
        // centred vertically.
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
            Text(
                text = "Attendance",
                color = Color(0xFF1B4E9B),
                fontSize = 14.scaledSp(),
                fontWeight = FontWeight.W500,
                fontFamily = roboto,
                modifier = Modifier.clickable {
                    // Each tap starts a new MyAttandanceActivity, and this screen stays on the
                    // back stack.
                    startActivity(
                        Intent(
                            this@LiveInteractionsActivity, MyAttandanceActivity::class.java
                        ).apply {
                            // courseDetailsItem is lateinit, so a tap before it has been assigned
                            // throws UninitializedPropertyAccessException. The "courseid" key must
                            // match the extra name the attendance screen reads.
                            putExtra("courseid", courseDetailsItem)
                        })
                },
            )
        }
    }

}
