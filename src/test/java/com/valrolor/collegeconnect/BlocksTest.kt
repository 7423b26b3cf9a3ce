/*
 * Checks three view-layer pieces inside a bare Robolectric Activity with no server. The first is
 * the custom alert dialog's frames and buttons, and the second is the searchable single-choice
 * spinner. The third is NetworkUtil's address lookups, compared with the JVM's own network
 * interfaces. JUnit creates a new test instance for each test, so every test gets its own activity
 * and builds its own objects.
 */
package com.valrolor.collegeconnect

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.valrolor.collegeconnect.commons.KeyPairBoolData
import com.valrolor.collegeconnect.commons.NetworkUtil
import com.valrolor.collegeconnect.commons.SingleSpinnerListener
import com.valrolor.collegeconnect.commons.SingleSpinnerSearch
import com.valrolor.collegeconnect.support.customalert.CustomAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.Inet4Address
import java.net.NetworkInterface

/** The view layer's building blocks whose rules hold without the rest of the app. */
@RunWith(RobolectricTestRunner::class)
class BlocksTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun alertDialogShowsItsTypesFrameAndOnlyTheButtonsGivenATextAndRunsTheirListeners() {
        val dialog = CustomAlertDialog(activity, CustomAlertDialog.SUCCESS_TYPE).setTitleText("Saved")
        dialog.show()
        // Lookups go through the root of the dialog's window, so every later findViewById searches
        // the same inflated tree.
        val root = dialog.findViewById<View>(R.id.success_frame).rootView
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.success_frame).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.error_frame).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.content_text).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.cancel_button).visibility)

        var confirmed = 0
        // The content, cancel text and confirm listener are set after show(), so the next asserts
        // check that the visible views update on an open dialog.
        dialog.setContentText("Your answer was saved").setCancelText("Cancel")
            .setConfirmClickListener { confirmed++ }
        assertEquals("Your answer was saved", root.findViewById<TextView>(R.id.content_text).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.cancel_button).visibility)
        root.findViewById<View>(R.id.confirm_button).performClick()
        assertEquals(1, confirmed)
        assertTrue(dialog.isShowing)                   // a listener replaces the closing
        root.findViewById<View>(R.id.cancel_button).performClick()
        assertFalse(dialog.isShowing)                  // no cancel listener: it just closes
    }

    @Test
    fun spinnerSearchKeepsTheNamesHoldingTheTextAndSelectsOnlyThePickedOne() {
        // Three items with ids "0" to "2". The query "TA" matches the first name inside it and the
        // third at its start but not the second, so the filter ignores case and matches anywhere
        // in the name.
        val items = listOf("Karnataka", "Kerala", "Tamil Nadu").mapIndexed { i, name ->
            KeyPairBoolData().apply { id = "$i"; this.name = name }
        }
        var picked: KeyPairBoolData? = null
        var cleared = false
        val spinner = SingleSpinnerSearch(activity)
        spinner.setItems(items, object : SingleSpinnerListener {
            override fun onItemsSelected(selectedItem: KeyPairBoolData?) { picked = selectedItem }
            override fun onClear() { cleared = true }
        })

        spinner.performClick()
        var dialog = ShadowAlertDialog.getLatestAlertDialog()
        val list = dialog.findViewById<ListView>(R.id.alertSearchListView)
        dialog.findViewById<EditText>(R.id.alertSearchEditText).setText("TA")
        assertEquals(listOf("Karnataka", "Tamil Nadu"), (0 until list.adapter.count).map { (list.adapter.getItem(it) as KeyPairBoolData).name })
        // Index 1 refers to the filtered list, so it must map back to items[2]. Only that entry's
        // isSelected turns true, and the pick closes the dialog.
        shadowOf(list).performItemClick(1)
        assertEquals("Tamil Nadu", picked?.name)   // the second of the filtered list
        assertEquals(listOf(false, false, true), items.map { it.isSelected })
        assertFalse(dialog.isShowing)

        spinner.performClick()
        dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The negative button clears the choice. The looper is idled afterwards so that any work
        // the click posted runs before the asserts.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(cleared)
        assertTrue(items.none { it.isSelected })
    }

    @Test
    fun networkUtilGivesAnInterfacesOwnAddressOrNothing() {
        // The expected answers come from the same source: the non-loopback IPv4 addresses of all
        // interfaces. A machine with none must get an empty string.
        val ipv4 = NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
            .filter { it is Inet4Address && !it.isLoopbackAddress }.map { it.hostAddress }
        val found = NetworkUtil.getIPAddress(true)
        if (ipv4.isEmpty()) assertEquals("", found) else assertTrue(found in ipv4)
        // With the flag false the result must carry no '%' zone suffix, which appears in the host
        // string of an IPv6 link-local address.
        assertFalse(NetworkUtil.getIPAddress(false).contains('%'))
        assertEquals("", NetworkUtil.getMACAddress("no-such-interface"))
        // The MAC check runs only when some interface has a 6-byte hardware address. It then
        // expects upper-case hex pairs joined by colons, such as 0A:1B:2C:3D:4E:5F.
        val withMac = NetworkInterface.getNetworkInterfaces().toList().firstOrNull { it.hardwareAddress?.size == 6 }
        if (withMac != null) assertTrue(NetworkUtil.getMACAddress(withMac.name).matches(Regex("([0-9A-F]{2}:){5}[0-9A-F]{2}")))
    }
}
