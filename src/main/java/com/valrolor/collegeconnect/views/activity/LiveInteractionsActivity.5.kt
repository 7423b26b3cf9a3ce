package com.valrolor.collegeconnect.views.activity

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.scaledSp

class LiveInteractionsActivity : BaseComposeActivity(), View.OnClickListener {
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var courseName: String


    private fun initView() {
        linearLayoutManager = LinearLayoutManager(this)
        val btnAttandance = findViewById<AppCompatButton>(R.id.btn_gotoAttandance)
        btnAttandance.setOnClickListener(this)
        // A missing extras bundle or key yields an empty string, so the lateinit field is always
        // set after this line.
        courseName = intent?.extras?.getString("coursename")?:""
        findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.tv_subtitle).text = courseName
        // The toolbar title depends on the organisation type of the session
        when(sessionManager.orgType){
            "collegeconnect"->{
                findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.tv_title).text = applicationContext.getString(R.string.Sessions)
            }
            "Corporate"->{
                // Corporate and vocational share the same title string.
                findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.tv_title).text =applicationContext.getString(R.string.live_interaction)
            }
            "vocational"->{
                findViewById<View>(R.id.toolbar).findViewById<AppCompatTextView>(R.id.tv_title).text = applicationContext.getString(R.string.live_interaction)
            }
        }
    }



    /**
     * A 150dp header with the back arrow and the two titles at the top start. colors must hold at
     * least two entries for a linear gradient. By default the gradient runs diagonally from the
     * top-left to the bottom-right.
     */
    @Composable
    fun GradientTopAppBar(
        title: String,
        colors: List<Color>,
        modifier: Modifier = Modifier
    ) {
        // clip and background use the same shape, square at the top and rounded 15dp at the
        // bottom, so the gradient never shows past the curved bottom edge.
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
                    // Matches the toolbar title chosen in initView, but with an exact,
                    // case-sensitive match on orgType. Any other value renders an empty title,
                    // while initView leaves tv_title as it was.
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
                    // Read again here rather than relying on initView, so the subtitle still shows
                    // if initView has not run. The lateinit field is set on every recomposition,
                    // and a missing "coursename" extra gives an empty subtitle.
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
}
