/*
 * Lays out a flat list of strings as a grid inside a lazy list. The list is cut into rows of five,
 * and each row becomes one lazy item. Each cell is drawn by the activity's
 * GridItemWithBorderAndText, which gets its row index, column index and the shared assessment
 * data.
 */
package com.valrolor.collegeconnect.views.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.valrolor.collegeconnect.remote.model.espAssessData

internal class GridWithBorderAndTextItems(private val items: List<String>,private val activity: EspActivity,private val data: espAssessData) :
    Function1<LazyListScope, Unit> {
        override fun invoke(lazyListScope: LazyListScope) {
            lazyListScope.apply {
                // Rows of five grid items each
                val partitionedItems = items.chunked(5)
                // Twelve items give rows of 5, 5 and 2, and SpaceBetween still spreads the short
                // last row across the full width.
                partitionedItems.forEachIndexed { rowIndex, rowItems ->
                    item {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                            ,
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // colIndex restarts at 0 in each row, so a cell's place in the flat
                            // list is rowIndex * 5 + colIndex.
                            rowItems.forEachIndexed { colIndex, item ->
                                activity.GridItemWithBorderAndText(item,colIndex,rowIndex,data)
                            }
                        }
                    }
                }
            }
        }
    }
