/*
 * Builds and posts a single high-priority notification that opens BottomNavActivity when tapped.
 * The caller supplies the title, the body and an optional large-icon bitmap, and the body is
 * trimmed to the part after its first underscore before display. Tapping launches the activity
 * through a task stack that includes its declared parents. Posting is skipped without any error
 * when the POST_NOTIFICATIONS permission is not granted.
 */
package com.valrolor.collegeconnect.service

import android.Manifest
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.valrolor.collegeconnect.R
import com.valrolor.collegeconnect.views.navItems.BottomNavActivity

class NotificationHelper {

    companion object {

        fun displayNotification(
            context: Context,
            title: String,
            body: String,
            data: Map<String, String>,
            imageBitMap: Bitmap?
        ) {

            var pendingIntent: PendingIntent? = null

            val intent = Intent(context, BottomNavActivity::class.java)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(
                    context, 100, intent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                pendingIntent = PendingIntent.getActivity(
                    context, 100, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

            // On Android 8 and later, a channel with this id must already exist, or the
            // notification is not shown.
            val builder = NotificationCompat.Builder(context, "iggnite_channel")

            builder.setSmallIcon(R.drawable.ic_notification)
            if (imageBitMap != null) builder.setLargeIcon(imageBitMap)
            builder.setContentTitle(title)
            // Show only the text after the first underscore
            val subString = body.substring(body.indexOf("_") + 1, body.length)

            // For body "a_b_c", indexOf gives 1, so "b_c" is shown; with no underscore, indexOf is
            // -1, so the whole body is kept.
            builder.setContentText(subString)

            // Builds the back stack from the activity's manifest parent chain, so Back from the
            // opened screen goes through those parents.
            val stackBuilder = TaskStackBuilder.create(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            stackBuilder.addNextIntentWithParentStack(intent)
            val contentIntent = stackBuilder.getPendingIntent(
                100,
                PendingIntent.FLAG_IMMUTABLE
            )

            builder.setContentIntent(contentIntent)
            // Removes the notification once the user taps it.
            builder.setAutoCancel(true)
            builder.priority = NotificationCompat.PRIORITY_HIGH

            val notificationManager = NotificationManagerCompat.from(context)
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // The fixed id 1 means each new notification replaces the previous one instead of
            // stacking.
            notificationManager.notify(1, builder.build())
        }
    }
}
