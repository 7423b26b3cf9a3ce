/*
 * Renders a 20.dp eye icon button that flips the caller's showPassword state on each click. It
 * shows VisibilityOff while the password is visible and Visibility while hidden, in the black02
 * tint either way. Reading the state during composition makes the icon recompose after each
 * toggle.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valrolor.collegeconnect.R

@Composable
fun PasswordVisibilityIconButton(showPassword: MutableState<Boolean>) {
    val (image, tint) = if (showPassword.value) {
        Icons.Filled.VisibilityOff to colorResource(id = R.color.black02)
    } else {
        Icons.Filled.Visibility to colorResource(id = R.color.black02)
    }

    // The caller owns showPassword, so every other reader of it sees the toggle too.
    IconButton(onClick = { showPassword.value = !showPassword.value }) {
        Icon(imageVector = image, contentDescription = "Visibility",
            modifier = Modifier
                .width(20.dp)
                .height(20.dp),
            tint = tint
        )
    }
}
