package com.valrolor.collegeconnect.views.activity

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.scaledSp

class LiveInteractionsActivity : BaseComposeActivity(), View.OnClickListener {

    // Card showing the live, recorded and ILT session counts side by side,
    // separated by light grey dividers.
    @Composable
    private fun CountCardDetails() {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp, end = 20.dp,
                    top = 100.dp
                ),
        ) {
            // The fixed 100 dp height, with Center arrangement, keeps the single row vertically
            // centred inside the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceEvenly spreads the spare width equally around all eight children, so each
                // label sits as far from its own count as from the divider; the count's start
                // padding adds to that gap.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(2.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The embedded newline with maxLines = 2 keeps each label on exactly two
                    // lines; a wording that wraps further is cut off after the second line.
                    Text(
                        text = "Live \nSessions",
                        color = Color(0xFF262626),
                        fontSize = scaledSp(12),
                        fontWeight = FontWeight.Medium,
                        fontFamily = roboto,
                        maxLines = 2,
                        style = MaterialTheme.typography.caption,
                    )

                    // Each count is shown through toString() with no formatting, so large values
                    // widen the row and shrink the even gaps.
                    Text(
                        text = mLiveSessionCount.toString(),
                        modifier = Modifier.padding(start = 10.dp, top=5.dp),
                        color = Color(0xFF27BBEE),
                        fontSize = scaledSp(20),
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Center
                    )


                    // background is applied before padding, so the grey fill covers the full 20 by
                    // 40 dp box; the padding only insets the empty content and does not thin the
                    // divider.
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

                    // Same divider as the one between live and recorded counts; a change to one
                    // should be made to both to keep them matched.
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
                    // Same green as the recorded count.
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

}
