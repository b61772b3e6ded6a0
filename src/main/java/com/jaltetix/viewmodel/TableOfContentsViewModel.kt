/*
 * Keeps the table-of-contents items in the saved-state handle and exposes them as LiveData.
 */
package com.jaltetix.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.jaltetix.data.magazinedata.TableOfContentsItem
import javax.inject.Inject

private const val TOC_VIEW_DATA = "TOC_VIEW_DATA"

class TableOfContentsViewModel @Inject constructor(
    state: SavedStateHandle
) : ViewModel() {
    val tableOfContentsViewData = state.getLiveData<List<TableOfContentsItem>>(TOC_VIEW_DATA)

    /**
     * Setting the value on this LiveData also updates the saved-state entry under TOC_VIEW_DATA.
     */
    fun setTableOfContentsViewData(value: List<TableOfContentsItem>) {
        tableOfContentsViewData.value = value
    }
}
