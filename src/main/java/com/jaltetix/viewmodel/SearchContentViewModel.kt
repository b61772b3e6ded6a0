/*
 * Holds the search query and magazine id in saved state and turns each query change into a stream
 * of paged search results, cached in the ViewModel's scope and exposed as a Flow. Callers should
 * set both values through searchContent, which sets the id first because the mapping reads the id
 * when the query changes.
 */
package com.jaltetix.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.jaltetix.manager.SearchContentManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

@HiltViewModel
@FlowPreview
class SearchContentViewModel @Inject constructor(
    private val repository: SearchContentManager,
    state: SavedStateHandle
) : ViewModel() {
    private val currentQuery = state.getLiveData(CURRENT_QUERY, DEFAULT_QUERY)
    private val magazineId = state.getLiveData<String>(MAGAZINE_ID)

    /**
     * debounce(1000) passes a value on only after a second with no newer one, so quick successive
     * queries drop the earlier paging streams.
     */
    val result = currentQuery.switchMap { queryString ->
        repository.getSearchResults(magazineId.value.toString(), queryString).cachedIn(viewModelScope)
    }.asFlow().debounce(1000)

    fun searchContent(id: String, query: String) {
        magazineId.value = id
        currentQuery.value = query
    }

    /**
     * Throws if the saved query is null; the query starts as the empty default.
     */
    fun getCurrentQuery() = currentQuery.value!!

    companion object {
        private const val CURRENT_QUERY = "current_query"
        private const val DEFAULT_QUERY = ""
        private const val MAGAZINE_ID = "magazine_id"
    }
}
