/*
 * Shows a list of profile fields as rows of Material text input boxes. The row's position picks
 * its start icon and its hint, and the item's contentType picks between plain text and a masked
 * password row. In the password row the end icon is wired to this adapter's onClick, which opens a
 * single ChangePasswordDialog. That dialog is built once with the adapter, and closeDialogue
 * resets and hides it.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.model.jsonres.data.ProfileDetailsBO
import com.valrolor.collegeconnect.views.interfaces.ChangePasswordInterface

class ProfileDetailAdapter(
    var context: Context,
    private val profileDetailList: List<ProfileDetailsBO>?,
    changePasswordInterface: ChangePasswordInterface
) : RecyclerView.Adapter<ProfileDetailAdapter.ProfileViewHolder>(), View.OnClickListener {

    var view: View? = null
    /**
     * Hints are looked up by row position, so a non-password item at position 7 or higher falls
     * outside this array.
     */
    private val boxTitles = arrayOf("Email", "Password", "Mobile", "College", "Dept", "Languages known", "Location")
    /**
     * One dialog instance is shared by every row, and it is created as soon as the adapter is
     * constructed.
     */
    private val pwddialog = ChangePasswordDialog(context, changePasswordInterface, false)

    inner class ProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var contentLy: TextInputLayout = itemView.findViewById(R.id.content_ly)
        var content: TextInputEditText = itemView.findViewById(R.id.profile_value)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        view = LayoutInflater.from(parent.context)
            .inflate(R.layout.profile_details_row, parent, false)
        return ProfileViewHolder(view!!)
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val profileBO = profileDetailList!![position]
        // This is the view's own params object, so setting marginStart below changes that view's
        // margin in place.
        val params = holder.content.layoutParams as ViewGroup.MarginLayoutParams
        // Positions 0 to 2 get an icon, for example position 1 shows the lock. Position 3 and
        // later have their icon and start margin cleared.
        when (position) {
            0 -> holder.contentLy.setStartIconDrawable(R.drawable.ic_mail)
            1 -> holder.contentLy.setStartIconDrawable(R.drawable.ic_lock)
            2 -> holder.contentLy.setStartIconDrawable(R.drawable.phone_outline)
            else -> {
                holder.contentLy.setStartIconDrawable(null)
                params.marginStart = 0
            }
        }
        // Password rows show masked text and an edit icon that opens the change-password dialog
        if (profileBO.contentType == "pass") {
            holder.content.setText(context.getString(R.string.pass_dots))
            holder.contentLy.hint = "Password"
            holder.contentLy.endIconMode = TextInputLayout.END_ICON_CUSTOM
            holder.contentLy.setEndIconTintList(ContextCompat.getColorStateList(context, R.color.dark_grey))
            holder.contentLy.setEndIconDrawable(R.drawable.pencil_edit)
            holder.contentLy.setEndIconOnClickListener(this)
        } else {
            holder.content.setText(profileBO.content)
            holder.contentLy.endIconMode = TextInputLayout.END_ICON_NONE
            // Holders are recycled, so a row that was once the password row must lose its custom
            // icon and click listener here.
            holder.contentLy.setEndIconOnClickListener(null)
            holder.contentLy.hint = boxTitles[position]
        }
    }

    /**
     * Throws if the list is null. An empty list shows no rows.
     */
    override fun getItemCount(): Int = profileDetailList!!.size

    /**
     * The clicked view is ignored, so every click opens the same shared dialog.
     */
    override fun onClick(v: View?) {
        pwddialog.setTitle("pwd changer")
        pwddialog.show()
    }

    /**
     * Calls clearAll before dismissing, because later onClick calls show this same instance again.
     */
    fun closeDialogue() {
        pwddialog.clearAll()
        pwddialog.dismiss()
    }
}
