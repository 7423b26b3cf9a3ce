/*
 * Binds pages of server notifications into rows of the shared notification item layout;
 * PagingDataAdapter supplies and diffs the items through DIFF_CALLBACK. Each bind fills the
 * message, time and type, and shows the unread mark only for an item whose notifiedStatus is
 * false. A tap passes that item to the host's NotificationAdapterInterface, and the item is null
 * when the row is a placeholder.
 */
package com.valrolor.collegeconnect.views.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valrolor.collegeconnect.databinding.NotificationItemLayoutBinding
import com.valrolor.collegeconnect.remote.model.NotificationDataItem

/**
 * Paged list of the learner's notifications from the server. Unread rows carry the notification
 * mark; a tap hands the item to the host, which marks it read.
 */
class NotificationAdapter(
    private val context: Context,
    private val notificationAdapterInterface: NotificationAdapterInterface
) : PagingDataAdapter<NotificationDataItem, NotificationAdapter.NotificationVH>(DIFF_CALLBACK) {

    inner class NotificationVH(val binding: NotificationItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationVH {
        return NotificationVH(
            NotificationItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    /**
     * Every view is set on each bind, the mark's visibility included, because a recycled holder
     * keeps whatever an earlier row set. A null item sets null text, which leaves the row's texts
     * empty.
     */
    override fun onBindViewHolder(holder: NotificationVH, position: Int) {
        // Paging gives null for a placeholder row.
        val item = getItem(position)
        holder.binding.notiText.text = item?.notificationMessage
        holder.binding.notiTime.text = item?.timeAgo
        holder.binding.notiTypeText.text = item?.notificationType
        // Both a null and a true notifiedStatus hide the mark; only an explicit false shows it.
        holder.binding.ivNotification.visibility =
            if (item?.notifiedStatus == false) View.VISIBLE else View.GONE
        // The listener captures the item bound at this moment, so a recycled holder reports the
        // row it now shows.
        holder.binding.root.setOnClickListener {
            notificationAdapterInterface.onNotificationItemClick(item)
        }
    }

    interface NotificationAdapterInterface {
        fun onNotificationItemClick(listItem: NotificationDataItem?)
    }

    companion object {
        /**
         * areItemsTheSame pairs old and new rows by id, so an item whose other fields change keeps
         * its row. areContentsTheSame then compares with ==, the model's equals, to decide whether
         * that row is rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NotificationDataItem>() {
            override fun areItemsTheSame(oldItem: NotificationDataItem, newItem: NotificationDataItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: NotificationDataItem, newItem: NotificationDataItem): Boolean =
                oldItem == newItem
        }
    }
}
