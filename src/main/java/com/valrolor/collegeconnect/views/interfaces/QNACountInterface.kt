/*
 * Declares callbacks that pass nullable QNAForumData and an Int code for fragment UI changes.
 */
package com.valrolor.collegeconnect.views.interfaces

import com.valrolor.collegeconnect.remote.model.QNAForumData

interface QNACountInterface {
    fun setCount(qnaForumData: QNAForumData?)
    fun setFragmentUIChanges(fragmentChanges:Int)
}
