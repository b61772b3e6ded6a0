/*
 * Stores thumbnail grid view data in saved state under GRID_VIEW_DATA and exposes it as LiveData
 * that reflects each set call.
 */
package com.jaltetix.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.jaltetix.data.ThumbnailGridViewData
import javax.inject.Inject

class ThumbnailViewDataViewModel @Inject constructor(
    val state: SavedStateHandle
) :
    ViewModel() {
    val thumbnailGridViewData
        get() = state.getLiveData<ThumbnailGridViewData>(GRID_VIEW_DATA)

    fun setThumbnailGridViewDataState(value: ThumbnailGridViewData) {
        state.set(GRID_VIEW_DATA, value)
    }
}
