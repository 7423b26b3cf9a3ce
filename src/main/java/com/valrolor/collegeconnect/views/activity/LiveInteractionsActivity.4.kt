package com.valrolor.collegeconnect.views.activity

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.ActivityDetails
import com.valrolor.collegeconnect.remote.model.IndustryTalkCommonActivity
import com.valrolor.collegeconnect.theme.roboto
import com.valrolor.collegeconnect.utils.DateTimeUtils
import com.valrolor.collegeconnect.utils.scaledSp

class LiveInteractionsActivity : BaseComposeActivity(), View.OnClickListener {
    // Draws one live session as a card with its image, status and details.
    @Composable
    fun LiveSessionCard(
        getListItem: IndustryTalkCommonActivity,
        getInt: Int,
        tabBoolean: Boolean
    ) {
        val model: ActivityDetails? = getListItem.activity_details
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
                // Children are stacked in order, so the overlays and status badge are drawn on top
                // of the thumbnail.
                Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart){
                    // isNullOrEmpty covers a missing activity_details as well as a null or empty
                    // thumbnail. Either case falls back to the bundled placeholder.
                    if (!getListItem.activity_details?.livethumbnail.isNullOrEmpty()){
                        // The session token is added after "?" as the whole query string of the
                        // thumbnail URL. The placeholder is shown while the image loads.
                        val request = ImageRequest.Builder(LocalContext.current)
                            .data("${getListItem.activity_details?.livethumbnail}" + "?" + sessionManager.sasToken.toString())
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

                    // Only ILT sessions that are not "upcoming" (ignoring case) reach this branch,
                    // and there the play icon is never shown, even if the session is ongoing. The
                    // feedback overlay appears only when feedbackSchedule is true. Here model is
                    // known to be non-null.
                    if (model?.activitytype == "ILT" && !getListItem.status.equals("upcoming",true)){
                        if (model.feedbackSchedule == true){
                        Image(painter = painterResource(R.drawable.ilt_feedback_icon),
                            contentDescription = " iv_courseImg", modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.Center))
                        // feedbackClickAction runs during composition, and its result becomes the
                        // click handler, so it must return the lambda rather than perform the
                        // action itself.
                        Text(stringResource(id= R.string.feedback), modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.Center)
                            .padding(start = 25.dp)
                            .clickable(onClick = feedbackClickAction(this@LiveInteractionsActivity,model)),
                            color = colorResource(id = R.color.white), fontSize = 15.scaledSp(), fontWeight = FontWeight.Medium, fontFamily = roboto, textAlign = TextAlign.Center)
                    }
                    }else if((tabBoolean || getListItem.status == "Ongoing") || model?.activitytype == "Recorded") {
                        Box (modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.Center), contentAlignment = Alignment.TopStart)
                        {
                            // As with feedback, playClickAction is called while composing and must
                            // return the handler. The play icon shows when tabBoolean is set, the
                            // status is exactly "Ongoing", or the activity is Recorded.
                            Icon(
                                imageVector = Icons.Filled.PlayCircle,
                                contentDescription = null,
                                modifier = Modifier.clickable(onClick = playClickAction(getListItem,model,this@LiveInteractionsActivity) ),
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
                                // A Recorded activity always gets the blue badge, whatever its
                                // status.
                                colorResource(id = R.color.blue4)
                            } else{
                                // Status is matched case-sensitively here. Any other value,
                                // including null, gets grey.
                                when (getListItem.status) {
                                    "Completed" -> colorResource(id = R.color.green17)
                                    "Ongoing" -> colorResource(id = R.color.orange6)
                                    else -> {
                                        colorResource(id = R.color.grey15)
                                    }
                                }
                            }), contentAlignment = Alignment.TopStart)
                    {
                        // The label matches the badge colour: Recorded items show their type, and
                        // all others show their status.
                        Text(modifier = Modifier.padding(start = 8.dp, end = 4.dp) ,text =
                            if (model?.activitytype != "Recorded") {
                                "${getListItem.status.toString()}"}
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
                // The title's padding shifts with tabBoolean: 5dp on top when it is false, 25dp
                // below when it is true.
                Text(text = model?.activityname.toString(), modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (!tabBoolean) 5.dp else 0.dp,
                    bottom = if (tabBoolean) 25.dp else 0.dp),
                    color = Color.Black, fontSize = 12.scaledSp(), fontWeight = FontWeight.Bold, fontFamily = roboto)
                // Recorded activities show no date or duration.
                if (model?.activitytype != "Recorded"){
                    // The pattern gives day/month/year with a 12-hour clock and an AM/PM marker.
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

}
