package com.valrolor.collegeconnect.views.navItems

// Click handler of the in-progress modules row; does nothing.
internal object BottomNavActivityScaffoldWithTopBar4_1_2_3_1_1 : () -> Unit {
    /**
     * Being an object, every use shares this one handler instance.
     */
    override fun invoke() {
    }
}
