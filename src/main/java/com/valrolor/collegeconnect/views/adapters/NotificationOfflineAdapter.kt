/*
 * Shows a fixed list of locally stored notification rows in the same item layout as the paged
 * adapter, filling only the message and time. The list is read by index and never changed here, so
 * showing other rows needs a new adapter. Each tap calls the host's NotiOfflineAdapterInterface
 * without saying which row was tapped.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.databinding.NotificationItemLayoutBinding
import com.valrolor.collegeconnect.roomdb.entitymodel.NotificationsTable

/**
 * The notifications saved in the local database, shown while offline. The table keeps only the
 * message and the time, so rows show no type and no read state.
 */
class NotificationOfflineAdapter(
    private val context: Context,
    private val list: List<NotificationsTable>,
    private val notiOfflineAdapterInterface: NotiOfflineAdapterInterface
) : RecyclerView.Adapter<NotificationOfflineAdapter.NotificationOfflineVH>() {

    inner class NotificationOfflineVH(val binding: NotificationItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationOfflineVH {
        return NotificationOfflineVH(
            NotificationItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    /**
     * The size of the list given at construction; an empty list shows no rows.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: NotificationOfflineVH, position: Int) {
        // RecyclerView binds only positions below getItemCount, so the index stays inside the
        // list.
        val item = list[position]
        holder.binding.notiText.text = item.notificationMessage
        holder.binding.notiTime.text = item.notificationTime
        // Both are hidden on every bind so that no recycled or default state of the shared layout
        // shows through.
        holder.binding.notiTypeText.visibility = View.GONE
        holder.binding.ivNotification.visibility = View.GONE
        holder.binding.root.setOnClickListener {
            notiOfflineAdapterInterface.onNotiItemOfflineClick()
        }
    }

    interface NotiOfflineAdapterInterface {
        fun onNotiItemOfflineClick()
    }
}
