/*
 * Describes a payment; payment_mode and ref_no are typed Any, so Gson fills each with whatever
 * JSON value arrives, such as a string, number or object.
 */
package com.valrolor.collegeconnect.remote.model

import com.google.gson.annotations.SerializedName

data class Payment(

	@field:SerializedName("pay_status")
	val payStatus: Boolean? = null,

	@field:SerializedName("payment_mode")
	val paymentMode: Any? = null,

	@field:SerializedName("ref_no")
	val refNo: Any? = null
)
