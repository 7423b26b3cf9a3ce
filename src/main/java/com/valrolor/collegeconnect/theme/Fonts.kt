package com.valrolor.collegeconnect.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.valrolor.collegeconnect.R

/**
 * Roboto from the app's font resources: regular for FontWeight.Normal and medium for
 * FontWeight.Medium. Other weights are synthesised from the nearest of the two.
 */
val roboto = FontFamily(
    Font(R.font.roboto_regular, FontWeight.Normal),
    Font(R.font.roboto_medium, FontWeight.Medium)
)

/**
 * The resources hold no Nunito or Google Sans files, so these two families are drawn from the
 * Roboto files: nunito at regular weight and googlesansmedium at medium weight.
 */
val nunito = FontFamily(
    Font(R.font.roboto_regular, FontWeight.Normal)
)

val googlesansmedium = FontFamily(
    Font(R.font.roboto_medium, FontWeight.Medium)
)
