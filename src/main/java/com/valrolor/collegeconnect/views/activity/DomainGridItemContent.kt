/*
 * Lays out items in a lazy column as rows whose width follows the pre-assessment topic count. It
 * hands each cell to the activity's DomainGridItemBorderAndText together with its column index,
 * row index and the shared data.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valrolor.collegeconnect.remote.model.espAssessData

class DomainGridItemContent(
    private val items: List<String>,
    private val data: espAssessData,
    private val activity: EspActivity
) : (LazyListScope) -> Unit {
    /**
     * Needs preAssessmentEsp and its topic list to be non-null, or the !! throws; for example,
     * with 3 topics, 8 items form two rows of 4.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Each row holds one more cell than there are topics
        val chunkedItems = items.chunked((data.preAssessmentEsp?.topicDetailsList?.size!!) + 1)
        chunkedItems.forEachIndexed { rowIndex, rowItems ->
            lazyColumn.item {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The arguments go in the order item, column, row, data, which differs from
                    // the order the comprehensive grid uses.
                    rowItems.forEachIndexed { colIndex, item ->
                        activity.DomainGridItemBorderAndText(item, colIndex,rowIndex,data)
                    }
                }
            }
        }
    }

}
