/*
 * Shows a fixed list of nine identical weekly status rows, each with a green-tinted progress bar,
 * and tapping any row opens the WeeklyStatus activity.
 */
package com.valrolor.collegeconnect.views.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.application.AppController
import com.valrolor.collegeconnect.views.activity.WeeklyStatus

class WeeklyStatusAdapter(private val context: Context) : RecyclerView.Adapter<WeeklyStatusAdapter.ViewHolder>() {
    var view: View?=null
    init {
        // Injection runs in the constructor, so the app component must be ready before this
        // adapter is created.
        AppController.getAppComponent().inject(this)
    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemViews: RelativeLayout = itemView.findViewById(R.id.itemView)
        var pBar : ProgressBar = itemView.findViewById(R.id.pBar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        view = LayoutInflater.from(context).inflate(R.layout.weekly_status_row, parent, false)
        return ViewHolder(view!!)
    }

    /**
     * Binding ignores position, so every row looks the same and opens the same screen with no
     * extras.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.itemViews.setOnClickListener {
          val intent1 = Intent(context, WeeklyStatus::class.java)
            context.startActivity(intent1)
        }
        holder.pBar.progressDrawable.setColorFilter(ContextCompat.getColor(context, R.color.green),
            PorterDuff.Mode.SRC_IN)
    }
    override fun getItemCount(): Int {
        // The row count is a constant and does not depend on any data.
        return 9
    }
}
