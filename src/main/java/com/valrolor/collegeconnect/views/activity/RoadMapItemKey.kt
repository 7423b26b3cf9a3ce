package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.remote.model.TrackWiseCourseDetails

// Maps an item index to the key produced for that item.
internal class RoadMapItemKey(
    private val key: (Int, TrackWiseCourseDetails.Data) -> Any,
    private val items: List<TrackWiseCourseDetails.Data>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // items must be the list the indices come from. An index outside it throws
        // IndexOutOfBoundsException.
        return key.invoke(index, items[index])
    }
}
