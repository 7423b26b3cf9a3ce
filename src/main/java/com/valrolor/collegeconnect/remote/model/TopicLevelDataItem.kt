package com.valrolor.collegeconnect.remote.model

/**
 * An entry of SelflearningItem.topicLevelData. No code reads its contents, so it declares no
 * fields and Gson skips the entry's keys.
 */
class TopicLevelDataItem
