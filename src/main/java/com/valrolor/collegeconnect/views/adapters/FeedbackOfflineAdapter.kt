/*
 * Holds no state and only nests a callback interface with two methods.
 */
package com.valrolor.collegeconnect.views.adapters

class FeedbackOfflineAdapter {
    interface FeedOfflineAdapterInterface {
        fun onNotiItemOfflineClick()
        fun FeedbackAdapter(): FeedbackAdapter
    }
}
