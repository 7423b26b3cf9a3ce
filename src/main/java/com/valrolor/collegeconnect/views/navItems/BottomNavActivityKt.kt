/*
 * Holds reusable pieces of Compose UI as internal function-typed vars: invisible spacer text,
 * fixed button and title labels, two 32dp white icons and a list divider. Callers pass these
 * lambdas into slots that expect composable content instead of writing inline lambdas. The
 * receiver type of each lambda decides which slots it fits: RowScope ones suit row-scoped content
 * such as button bodies, and the LazyItemScope one suits lazy list items. Because each is a var,
 * code in the module can reassign it, which changes what later readers render.
 */
package com.valrolor.collegeconnect.views.navItems

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrolor.collegeconnect.R

object `ComposableSingletons$BottomNavActivityKt` {
    /**
     * Draws nothing, so it can fill a required composable slot while showing no content.
     */
    internal var emptyContent: @Composable () -> Unit = {}

    /**
     * Transparent text still takes up layout space, so this works as an invisible spacer the size
     * of 18sp bold text plus 20dp start and 30dp top padding.
     */
    internal var hiddenDashes: @Composable () -> Unit = {
        Text(
            text = "-----",
            modifier = Modifier.padding(start = 20.dp, top = 30.dp),
            color = Color.Transparent,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * The RowScope receiver means this can only be invoked where a row scope is in effect, such as
     * button content.
     */
    internal var letsGoLabel: @Composable RowScope.() -> Unit = {
        Text("Let's go!")
    }
    internal var okLabel: @Composable RowScope.() -> Unit = {
        Text("OK")
    }

    internal var alertTitle: @Composable () -> Unit = {
        Text("Alert")
    }

    /**
     * Applying size and then requiredSize, both 32dp, keeps the icon at 32dp even if the parent's
     * constraints differ. The white tint replaces the drawable's own colors, and the content
     * description comes from the app name string resource.
     */
    internal var appLogoIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.group_24953),
            contentDescription = stringResource(id = R.string.app_name),
            modifier = Modifier.size(32.dp).requiredSize(32.dp),
            tint= Color.White
        )
    }

    internal var submitLabel: @Composable RowScope.() -> Unit = {
        Text("Submit", color = Color.White)
    }
    /**
     * Black text, whereas submitLabel is white; both colors are fixed here and are not taken from
     * the theme.
     */
    internal var cancelLabel: @Composable RowScope.() -> Unit = {
        Text("Cancel", color=Color.Black)
    }
    internal var coursesForLabel: @Composable () -> Unit = {
        Text("Courses for:")
    }
    /**
     * Draws a 1dp light-gray line and is meant to be used as a lazy list item body.
     */
    internal var dropdownDivider: @Composable LazyItemScope.() -> Unit = {
        Divider(color = Color.LightGray, thickness = 1.dp)
    }
    /**
     * The content description is the literal "Share", whereas appLogoIcon takes its description
     * from a string resource.
     */
    internal var shareIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.social_media),
            contentDescription = "Share",
            modifier = Modifier.size(32.dp).requiredSize(32.dp),
            tint= Color.White)
    }
}
