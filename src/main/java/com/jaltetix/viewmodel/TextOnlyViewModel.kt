/*
 * Loads text-only page content: each page number stored in saved state triggers a repository fetch
 * for the current magazine id, and the resulting Result values are exposed as a Flow.
 */
package com.jaltetix.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import com.jaltetix.repository.TextOnlyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TextOnlyViewModel @Inject constructor(
    private val textOnlyRepository: TextOnlyRepository,
    state: SavedStateHandle
) : ViewModel() {
    private val magazineId = state.getLiveData<String>(MAGAZINE_ID)
    private val pageNumber = state.getLiveData<Int>(PAGE_NUMBER)

    /**
     * Only a change of page number starts a fetch, so setting a new id alone does nothing until a
     * page is set.
     */
    val content = pageNumber.switchMap {
        textOnlyRepository.getTextOnly(magazineId.value.toString(), it)
    }.asFlow()


    fun searchContent(id: String, page: Int) {
        magazineId.value = id
        pageNumber.value = page
    }

    companion object {
        private const val MAGAZINE_ID = "magazine_id"
        private const val PAGE_NUMBER = "page_number"
    }
}
