/*
 * Fills a lazy column with rows of up to five cells taken from items. Each row is one lazy item,
 * and each cell is drawn by the activity's ComprehensiveGridItemBorderAndText with the shared data
 * and the cell's row and column index.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valrolor.collegeconnect.remote.model.espAssessData

class ComprehensiveGridItemContent(
    private val items: List<String>,
    private val activity: EspActivity,
    private val data: espAssessData
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // chunked(5) leaves the last row shorter when the count is not a multiple of five; for
        // example, 12 items give rows of 5, 5 and 2.
        items.chunked(5).forEachIndexed { rowIndex, rowItems ->
            lazyColumn.item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // colIndex restarts at 0 in each row, so it needs rowIndex alongside it to
                    // locate a cell.
                    rowItems.forEachIndexed { colIndex, item ->
                        activity.ComprehensiveGridItemBorderAndText(
                            item,
                            colIndex,
                            data,
                            rowIndex
                        )
                    }
                }
            }
        }
    }
}
