package com.valrolor.collegeconnect.views.navItems

private fun showNoDataLayout() {
}
