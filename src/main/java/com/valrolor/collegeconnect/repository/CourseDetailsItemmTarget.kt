/*
 * A Glide bitmap target that waits for an image to finish loading. It then saves the image through
 * HomeRepository and stores a CourseTable row built from a CourseDetailsItemm, with the saved
 * image's URI in place of the picture.
 */
package com.valrolor.collegeconnect.repository

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valrolor.collegeconnect.remote.model.CourseDetailsItemm
import com.valrolor.collegeconnect.roomdb.entitymodel.CourseTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CourseDetailsItemmTarget(
    private val repository: HomeRepository,
    private val courseItem: CourseDetailsItemm?
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The work runs in GlobalScope on the IO dispatcher, so it is not tied to any screen's
        // lifecycle. The save must come first because its URI goes into the row.
        GlobalScope.launch(Dispatchers.IO) {
            val uri = repository.saveImageAndGetUri(resource)
            // Every course field is read with a safe call, so a null courseItem still inserts a
            // row with null fields. String templating turns the URI into text.
            repository.myCourseDao.insertCourse(
                CourseTable(
                    courseItem?.courseId, courseItem?.courseName,
                    courseItem?.courseDescription, courseItem?.totalDuration
                    , courseItem?.courseStatus, "$uri", courseItem?.batchStartDate,
                    courseItem?.batchEndDate
                )
            )
        }
    }

    /**
     * This is left empty because the target holds no view or field that needs releasing.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
