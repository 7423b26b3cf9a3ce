/*
 * Clears any menu it is given and returns false from creation and preparation, so the action mode
 * does not start and no item click is handled.
 */
package com.valrolor.collegeconnect.views.activity

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class LoginActivityActionModeCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        menu?.clear()
        return false
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        menu?.clear()
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode?) {}
}
