/*
 * Reports a null content type for every education row, after reading the item at that index.
 */
package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.remote.model.QualificationItem

class EducationItemsContentType(
  private val items: List<QualificationItem>,
) : (Int) -> Any? {

  override fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
