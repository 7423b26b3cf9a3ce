/*
 * Draws one certification entry, chosen by index from a list, as a column of label and value rows,
 * then a media row with a view icon, a pair of delete and edit buttons, and a divider. Each row
 * gives its label and its value equal width through weight(1f). The class holds the list, the
 * activity, the context and two shared MutableState flags, and invoke is called once per index.
 * The flags are never read here; they are only passed on to the edit action, together with the
 * index and activity. Opening, deleting and editing are handed off to separate action objects that
 * are built with that data.
 */
package com.valrolor.collegeconnect.views.activity

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.remote.model.ProfileCertification
import com.valrolor.collegeconnect.utils.DateTimeUtils

/**
 * Renders one entry per call and keeps no state of its own. The two MutableState flags belong to
 * the caller, so any change the edit action makes to them is seen wherever else the caller uses
 * them.
 */
class CertificationItem(
    private val items: List<ProfileCertification?>,
    private val activity: ProfileActivity,
    private val context: Context,
    private val showDialogCertificationState: MutableState<Boolean>,
    private val certiEditEnabledState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") itemScope: LazyItemScope, index: Int) {
        // index must lie within items, or this lookup throws. The entry itself may be null for the
        // first two rows, which fall back to an empty value after the ": " prefix.
        val certification = items[index]

        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "Certification Name",
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = ": " + (certification?.certificationName ?: ""),
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light
            )
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "Issuing Organisation",
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = ": " + (certification?.issuingOrg ?: ""),
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light
            )
        }

        // From here on the entry must be non-null, because the assertion throws
        // NullPointerException otherwise. After it, a smart cast lets the later rows read
        // certification without safe calls. A missing issue or expiration date is passed to the
        // converter as an empty string.
        val issueDate = certification!!.issueDate ?: ""
        val expirationDate = certification.expirationDate ?: ""
        val issueDateConverted = DateTimeUtils.convertFromServerDateToRequestedFormat(issueDate, "dd-MMM-yyyy")
        val expirationDateConverted = DateTimeUtils.convertFromServerDateToRequestedFormat(expirationDate, "dd-MMM-yyyy")

        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "Date",
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            // The two converted dates are joined with '-', the same character used inside each
            // date. For example, two dates in the dd-MMM-yyyy pattern read as
            // "05-Mar-2021-05-Mar-2024".
            Text(
                text = ": $issueDateConverted-$expirationDateConverted",
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light
            )
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "Credential ID",
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = ": " + (certification.credentialId ?: ""),
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light
            )
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "Credential URL",
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = ": " + (certification.credentialUrl ?: ""),
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Light
            )
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "Skills",
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            // Null skill entries and skills with null names are dropped, and an empty result
            // becomes null. For example, [Kotlin, null, {name=null}, SQL] becomes "Kotlin, SQL",
            // shown as ": Kotlin, SQL".
            val skills = certification.cSkills?.filterNotNull()?.mapNotNull { it.name }?.takeIf { it.isNotEmpty() }
            // Unlike the other rows, the ": " prefix is added only when at least one name remains,
            // so a certification with no named skills shows an empty value.
            val skillsString = buildString {
                val joined = skills?.joinToString(", ") ?: ""
                if (joined.isNotEmpty()) {
                    append(": $joined")
                }
            }
            Text(
                text = skillsString,
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 15.sp,
                fontWeight = FontWeight.Light
            )
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "Media",
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black13),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start
            )

            certification.let { certificationNonNull ->
                with(certificationNonNull) {
                    // addMedia must be non-null, or this assertion throws before the media row is
                    // drawn.
                    val media = addMedia!!

                    // File name after the last '/' (local path) or last '-' (http link)
                    val afterSlash = media.contains("/") &&
                            media.contains(".") &&
                            !media.contains("http")

                    // afterSlash requires that "http" is absent and afterHyphen requires that it
                    // is present, so at most one of the two flags is true. A value that has
                    // neither the separator nor a '.' shows nothing after the colon.
                    val afterHyphen = media.contains("-") &&
                            media.contains(".") &&
                            media.contains("http")

                    val mediaText = when {
                        // Everything after the separator is kept, whatever the extension length.
                        // For example, "a/b/report.pdf" gives substring(4) = "report.pdf".
                        afterSlash -> media.substring(media.lastIndexOf("/") + 1)
                        afterHyphen -> media.substring(media.lastIndexOf("-") + 1)
                        else -> ""
                    }

                    // The value here starts with spaces before the colon, instead of the ": "
                    // prefix that the other rows use.
                    Text(
                        text = "   :$mediaText",
                        modifier = Modifier.weight(1f),
                        color = colorResource(id = R.color.black13),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Light,
                        textAlign = TextAlign.Start
                    )

                    // Clicking the icon passes the whole non-null certification, the activity and
                    // the context to CertificationOpenAction. That action object is created again
                    // on every recomposition.
                    Icon(
                        imageVector = Icons.Default.Visibility,
                        contentDescription = "View Media",
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(onClick = CertificationOpenAction(activity, certificationNonNull, context)),
                        tint = colorResource(id = R.color.black13)
                    )
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The transparent background, the transparent button colour and the zero elevation
            // leave only the content visible. The delete action gets the same index that was used
            // to look up the entry, so that index must still match the list when the click
            // happens.
            Button(
                onClick = CertificationDeleteAction(index, activity),
                modifier = Modifier
                    .background(Color.Transparent)
                    .wrapContentSize(),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
            ) {
                // The delete and edit contents are both drawn by helper objects that take the
                // activity, and each is built anew on every recomposition.
                with(CertificationDeleteButtonContent(activity)) { invoke() }
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The edit action receives the index, the activity and both shared flags. This is the
            // only place in the item where those flags are used.
            Button(
                onClick = CertificationEditAction(activity, index, showDialogCertificationState, certiEditEnabledState),
                modifier = Modifier
                    .background(Color.Transparent)
                    .wrapContentSize(),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
            ) {
                CertificationEditButtonContent(activity)(this)
            }
        }

        // Closes the entry with a 1.dp line so that consecutive certifications in the list stay
        // visually separate.
        Divider(
            color = colorResource(id = R.color.grey2),
            thickness = 1.dp
        )
    }
}
