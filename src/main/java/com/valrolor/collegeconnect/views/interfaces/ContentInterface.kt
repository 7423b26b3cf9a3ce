/*
 * Declares the callbacks for course content. playCourse passes the content URL, the module and
 * topic names, the current week, three indices and the module and topic ids. The other callbacks
 * report module or topic changes and the bookmark state.
 */
package com.valrolor.collegeconnect.views.interfaces

import com.valrolor.collegeconnect.remote.model.TOCTopicData
import org.json.JSONObject

interface ContentInterface {
    fun playCourse(
        url: String,
        moduleName: String,
        topicName: String,
        currentWeek: Int,
        moduleIndex: Int,
        subModuleIndex: Int,
        topicIndex: Int,
        moduleId: String,
        topicId: String
    )
    fun onModuleChange(selectedOptionData: TOCTopicData)
    fun onTopicChange(item:JSONObject)
    fun isBookMark(isBookMark:Boolean)
}
