/*
 * Trailing icon for a password field. While personalInfoCardBoolean is true, it shows an eye icon
 * that reflects showPassword and a button whose handler, PasswordVisibilityToggleClick, gets the
 * same MutableState. When the flag is false, nothing is drawn.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import com.valrolor.collegeconnect.R

class PasswordVisibilityToggle(
    private val activity: ProfileActivity,
    private val showPassword: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        if (activity.personalInfoCardBoolean) {
            // VisibilityOff is shown while the password is visible and Visibility while it is
            // hidden; both use the blue1 tint, so only the icon differs.
            val image = if (showPassword.value) {
                Pair(Icons.Filled.VisibilityOff, colorResource(id = R.color.blue1))
            } else {
                Pair(Icons.Filled.Visibility, colorResource(id = R.color.blue1))
            }

            // The handler is keyed on the showPassword state object, so it is rebuilt only if a
            // different state instance is passed, not when the state's value flips.
            val onClick = remember(showPassword) {
                PasswordVisibilityToggleClick(showPassword = showPassword)
            }

            IconButton(
                onClick = onClick
            ) {
                Icon(
                    imageVector = image.first,
                    contentDescription = "Visibility",
                    tint = image.second
                )
            }
        }
    }
}
