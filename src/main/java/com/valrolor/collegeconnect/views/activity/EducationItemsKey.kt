/*
 * Builds a lazy-list key by passing the index and the item at that index to the supplied key
 * function.
 */
package com.valrolor.collegeconnect.views.activity

import com.valrolor.collegeconnect.remote.model.QualificationItem

class EducationItemsKey(
  private val key: (Int, QualificationItem) -> Any,
  private val items: List<QualificationItem>,
) : (Int) -> Any {

  override fun invoke(index: Int): Any = key(index, items[index])
}
