/*
 * Renders the certificates section of a profile screen as a composable: a bold heading, then one
 * row per certificate with a label chosen from the course id, the course name, a completion label
 * and the end date, plus an icon button on the right and a divider below. The class keeps the
 * list, the activity and the token fixed at construction. Calling the instance inside a
 * composition draws the section. The activity supplies every text size through scaledSp, and it is
 * handed, together with the token, to each row's click handler.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.Certificate
import com.valrolor.collegeconnect.theme.roboto

internal class ProfileActivityCertificateCardContent(
    private val itemList: List<Certificate>,
    private val activity: ProfileActivity,
    private val sasToken: String,
) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * ProfileActivityCertificateCardContent(list, activity, token)().
     */
    @Composable
    operator fun invoke() {

        // The heading and the rows stack from the top. With an empty itemList only the heading is
        // drawn.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            // The fourth positional argument of Text is fontSize, so activity.scaledSp(14) sets
            // the heading size. Each Text below passes its size the same way.
            Row(
                modifier = Modifier

                    .fillMaxSize(1f),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                content = {
                    Text(
                        text = "Course Completion Certificates",
                        modifier = Modifier
                            .fillMaxSize()

                            .padding(start = 20.dp, top = 10.dp),
                        color = colorResource(id = R.color.text_black),
                        activity.scaledSp(14),
                        fontWeight = FontWeight.Bold,
                        fontFamily = roboto
                    )
                }
            )
            // Rows are emitted in list order without keys, so Compose identifies each one by its
            // position in the list.
            itemList.forEach { certificate ->
                Row(
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxSize(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    // The 0.9f fraction gives the text column 90% of the available width.
                    // SpaceBetween in the enclosing row then pushes the icon button to the right
                    // edge.
                    Column(
                        modifier = Modifier.fillMaxSize(0.9f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This is an exact string comparison: a courseId of "upskill" shows
                        // "Track", and any other value, including "Upskill" or null, shows
                        // "Course".
                        Text(
                            text =if(certificate.courseId.toString() == "upskill"){ "Track"} else { "Course"},
                            modifier = Modifier
                                .padding(start = 10.dp),
                            color = colorResource(id = R.color.black),
                            activity.scaledSp(12),
                            fontWeight = FontWeight.Bold,
                            fontFamily = roboto,
                            textAlign = TextAlign.Start
                        )
                        // If courseName is nullable, Kotlin's toString() renders a missing value
                        // as the literal text "null". The endDate text below behaves the same way.
                        Text(
                            text = certificate.courseName.toString(),
                            modifier = Modifier
                                .padding(start = 10.dp),
                            color =  colorResource(id = R.color.black),
                            activity.scaledSp(10),
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto,
                            textAlign = TextAlign.Start
                        )
                        Text(
                            text = "Completed on",
                            modifier = Modifier
                                .padding(start = 10.dp, top = 5.dp),
                            color = colorResource(id = R.color.black),
                            activity.scaledSp(12),
                            fontWeight = FontWeight.Bold,
                            fontFamily = roboto,
                            textAlign = TextAlign.Start
                        )
                        // The date appears exactly in the value's own string form, because no
                        // formatting is applied here.
                        Text(
                            text = certificate.endDate.toString(),
                            modifier = Modifier
                                .padding(start = 10.dp),
                            color = colorResource(id = R.color.black),
                            activity.scaledSp(10),
                            fontWeight = FontWeight.Normal,
                            fontFamily = roboto,
                            textAlign = TextAlign.Start
                        )

                    }
                    // A separate click handler is built for each certificate during composition,
                    // capturing that certificate together with activity and sasToken. The icon
                    // content is the same view icon in every row.
                    IconButton(
                        onClick = CertificateCardDownloadClick(activity, certificate, sasToken),
                        modifier = Modifier
                            .background(
                                color = colorResource(id = R.color.white),
                                shape = RoundedCornerShape(5.dp)
                            )
                            .padding(
                                0.dp
                            )

                            .size(27.dp),
                        content = { ComposableSingletonsProfileActivityKt22() }
                    )

                }
                // A divider is drawn after every row, including the last one, so the section
                // always ends with a divider line.
                Divider(
                    color = colorResource(id = R.color.grey2),
                    thickness = 1.dp,

                    )
            }
        }


    }
}
