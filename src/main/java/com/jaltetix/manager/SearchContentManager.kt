/*
 * Turns a magazine id and a query into paged search results exposed as LiveData, loading them
 * through a paging source that uses the injected API.
 */
package com.jaltetix.manager

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.jaltetix.adapter.search.SearchContentPagingSource
import com.jaltetix.manager.apiconnectionmanager.api.JCSIPApi
import com.jaltetix.models.jcsip.search.SearchResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchContentManager @Inject constructor(
    private val api: JCSIPApi
) {
    fun getSearchResults(magazineId: String, query: String): LiveData<PagingData<SearchResult>> {
        // Pages hold 15 items, with no placeholders and at most 100 items kept, so older pages are
        // dropped. Each call builds a new Pager.
        return Pager(
            config = PagingConfig(pageSize = 15, enablePlaceholders = false, maxSize = 100),
            pagingSourceFactory = { SearchContentPagingSource(api, magazineId, query) }
        ).liveData
    }

}
