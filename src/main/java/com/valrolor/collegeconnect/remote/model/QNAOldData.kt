/*
 * Gson mapping for a payload wrapping a list of QNAItem under "QNA".
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class QNAOldData(
	@SerializedName("QNA")
	val qNA: List<QNAItem>? = null
)
