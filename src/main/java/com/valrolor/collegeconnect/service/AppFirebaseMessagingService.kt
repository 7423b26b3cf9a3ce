/*
 * Receives Firebase Cloud Messaging pushes and turns each notification payload into a system
 * notification through NotificationHelper.displayNotification. When the payload carries an image
 * URL, Glide first loads it as a bitmap asynchronously, and the notification is posted from the
 * load callback: with the bitmap as its large icon on success, or without it on failure. Without
 * an image URL it is posted at once. The message's data map is passed along unchanged, and when
 * non-empty it is also logged as JSON.
 */
package com.valrolor.collegeconnect.service

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

class AppFirebaseMessagingService : FirebaseMessagingService(){

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e("notification","notification receiving")
           // Data-only messages have no notification part, so nothing is displayed for them; they
           // only reach the logging step below.
           if (remoteMessage.notification != null){
               val title = remoteMessage.notification!!.title
               val body = remoteMessage.notification!!.body
               val icon = remoteMessage.notification!!.imageUrl

               if (icon != null){

                   // If the image fails to load, the notification is posted without it.
                   Glide.with(this)
                       .asBitmap()
                       .load(icon)
                       .into(object : CustomTarget<Bitmap>(){
                           // Runs on completion of the asynchronous load, so the notification
                           // appears only after the image has arrived.
                           override fun onResourceReady(
                               resource: Bitmap,
                               transition: Transition<in Bitmap>?
                           ) {
                           // If title or body is absent from the payload, empty text is shown in its place.
                           NotificationHelper.displayNotification(applicationContext,title.orEmpty(), body.orEmpty(), remoteMessage.data,resource)
                           }

                           override fun onLoadCleared(placeholder: Drawable?) {

                           }

                           override fun onLoadFailed(errorDrawable: Drawable?) {
                               NotificationHelper.displayNotification(applicationContext,title.orEmpty(), body.orEmpty(), remoteMessage.data,null)
                           }

                       })
               }else{
                   NotificationHelper.displayNotification(applicationContext,title.orEmpty(), body.orEmpty(), remoteMessage.data,null)
               }
           }

        // Independent of the notification branch, so a message carrying both parts is displayed
        // and also logged.
        if (remoteMessage.data.isNotEmpty()) {
            val json = Gson().toJson(remoteMessage.data)
            Log.e("jsonContent",json)
        }
    }

     /**
      * Token refreshes are received, but the new token is not stored or sent anywhere.
      */
     override fun onNewToken(token: String) {}
}
