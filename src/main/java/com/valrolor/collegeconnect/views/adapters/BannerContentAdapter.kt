/*
 * Shows three fixed cards whose title, two content lines and button come from hard-coded text
 * chosen by position. getItemCount returns 3, so onBindViewHolder only receives positions 0 to 2,
 * each matched by one branch. Because holders are recycled, each holder records the button's
 * inflated text and drawables when created, letting position 0 put back what positions 1 and 2
 * clear and relabel.
 */
package com.valrolor.collegeconnect.views.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R

class BannerContentAdapter : RecyclerView.Adapter<BannerContentAdapter.BannerVH>() {

    private var view: View? = null

    inner class BannerVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTv: AppCompatTextView = itemView.findViewById(R.id.tv_tittle1)
        val content1Tv: AppCompatTextView = itemView.findViewById(R.id.tv_content1)
        val content2Tv: AppCompatTextView = itemView.findViewById(R.id.tv_content2)
        val startBtn: AppCompatButton = itemView.findViewById(R.id.btnStart)
        /**
         * Captured at holder creation, before any bind changes the button, so these keep the
         * layout's own values.
         */
        val defaultBtnText: CharSequence = startBtn.text
        /**
         * Each array has four entries: left, top, right, bottom here, and start, top, end, bottom
         * in the relative copy below.
         */
        val defaultBtnDrawables: Array<Drawable?> = startBtn.compoundDrawables
        val defaultBtnRelativeDrawables: Array<Drawable?> = startBtn.compoundDrawablesRelative
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerContentAdapter.BannerVH {
        view = LayoutInflater.from(parent.context).inflate(R.layout.bannercontent_adapter, parent, false)
        return BannerVH(view!!)
    }

    override fun onBindViewHolder(holder: BannerContentAdapter.BannerVH, position: Int) {
        // Position 0 restores the button's drawable and text as the layout first inflated them.
        when (position) {
            0 -> {
                holder.titleTv.text = "Learn from where your left"
                holder.content1Tv.text = "MODULE:"
                holder.content2Tv.text = "Information technology and Operational Technology"
                val d = holder.defaultBtnDrawables
                holder.startBtn.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], d[2], d[3])
                val r = holder.defaultBtnRelativeDrawables
                // Setting relative drawables replaces the left and right ones, so this runs only
                // when a start or end drawable exists and otherwise keeps the left/right drawables
                // just restored.
                if (r[0] != null || r[2] != null) {
                    holder.startBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(r[0], r[1], r[2], r[3])
                }
                holder.startBtn.text = holder.defaultBtnText
            }
            1 -> {
                holder.titleTv.text = "Applied Industrial IoT > The Gateway"
                holder.content1Tv.text = "ASSIGNMENT:"
                holder.content2Tv.text = "Phases of Industrial Revolution"
                // Resource id 0 means no drawable, so all four sides are cleared before the label
                // changes.
                holder.startBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.startBtn.text = "GO"
            }
            2 -> {
                holder.titleTv.text = "Applied Industrial IoT > The Gateway"
                holder.content1Tv.text = "VIRTUAL INSTRUCTOR LED SESSION :"
                holder.content2Tv.text = "Electricity Cost Distribution in Commercial Buildings"
                holder.startBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.startBtn.text = "JOIN"
            }
        }
    }

    override fun getItemCount(): Int {
        // Fixed count matching the three branches; a larger value would give extra cards no branch
        // sets, leaving whatever a recycled holder last showed.
        return 3
    }

}
