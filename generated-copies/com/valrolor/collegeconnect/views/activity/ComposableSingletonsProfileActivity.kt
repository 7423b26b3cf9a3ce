/*
 * Holds 34 mutable slots for composable content, each starting as an empty lambda that draws
 * nothing when invoked. Most take no receiver. Seven of them (15, 19, 23, 28, 31, 32, 33) have a
 * RowScope receiver, so they can only be invoked inside a Row-like scope, where they may use
 * row-only modifiers. The slots are internal vars, so any code in the same module can assign new
 * content to them. Callers then read the current value at composition time, and a slot that was
 * never reassigned renders nothing.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object `ComposableSingletons$ProfileActivityKt` {
    internal var lambda_1: @Composable () -> Unit = {}
    internal var lambda_2: @Composable () -> Unit = {}
    internal var lambda_3: @Composable () -> Unit = {}
    internal var lambda_4: @Composable () -> Unit = {}
    internal var lambda_5: @Composable () -> Unit = {}
    internal var lambda_6: @Composable () -> Unit = {}
    internal var lambda_7: @Composable () -> Unit = {}
    internal var lambda_8: @Composable () -> Unit = {}
    internal var lambda_9: @Composable () -> Unit = {}
    internal var lambda_10: @Composable () -> Unit = {}
    internal var lambda_11: @Composable () -> Unit = {}
    internal var lambda_12: @Composable () -> Unit = {}
    internal var lambda_13: @Composable () -> Unit = {}
    internal var lambda_14: @Composable () -> Unit = {}
    /**
     * Needs a RowScope receiver, unlike its neighbours, so it can only be invoked from within a
     * row's content block.
     */
    internal var lambda_15: @Composable RowScope.() -> Unit = {}
    internal var lambda_16: @Composable () -> Unit = {}
    internal var lambda_17: @Composable () -> Unit = {}
    internal var lambda_18: @Composable () -> Unit = {}
    internal var lambda_19: @Composable RowScope.() -> Unit = {}
    internal var lambda_20: @Composable () -> Unit = {}
    internal var lambda_21: @Composable () -> Unit = {}
    internal var lambda_22: @Composable () -> Unit = {}
    internal var lambda_23: @Composable RowScope.() -> Unit = {}
    internal var lambda_24: @Composable () -> Unit = {}
    internal var lambda_25: @Composable () -> Unit = {}
    internal var lambda_26: @Composable () -> Unit = {}
    internal var lambda_27: @Composable () -> Unit = {}
    internal var lambda_28: @Composable RowScope.() -> Unit = {}
    internal var lambda_29: @Composable () -> Unit = {}
    internal var lambda_30: @Composable () -> Unit = {}
    internal var lambda_31: @Composable RowScope.() -> Unit = {}
    internal var lambda_32: @Composable RowScope.() -> Unit = {}
    internal var lambda_33: @Composable RowScope.() -> Unit = {}
    internal var lambda_34: @Composable () -> Unit = {}
}
