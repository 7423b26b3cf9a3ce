package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

/**
 * questionCount comes straight from the response and is not computed from the size of qna.
 */
data class QNAOldMyQuestionData(
	@SerializedName("QNA")
	val qna: List<QNAItemMyQuestion>? = null,
	@SerializedName("questionCount")
	val questionCount: Int? = null
)
