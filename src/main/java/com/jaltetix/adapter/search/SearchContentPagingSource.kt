/*
 * Loads search results for one id and query from JCSIPApi page by page for Paging. Keys are
 * zero-based page indices that become a result offset of 15 per page. Each successful response
 * also writes the server's total into the shared static SearchContentFragment.totalSize.
 * IOException and HttpException become LoadResult.Error, and appending stops at the first empty
 * page.
 */
package com.jaltetix.adapter.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jaltetix.fragment.reader.SearchContentFragment
import com.jaltetix.manager.apiconnectionmanager.api.JCSIPApi
import com.jaltetix.models.jcsip.search.SearchResult
import java.io.IOException
import retrofit2.HttpException

private const val STARTING_PAGE_INDEX = 0

class SearchContentPagingSource(
    private val api: JCSIPApi,
    private val id: String,
    private val query: String
) : PagingSource<Int, SearchResult>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResult> {
        // The literal text "null" as id returns an error without making any request.
        if (id == "null") {
            return LoadResult.Error(Exception("No result"))
        }
        // The first load has no key and starts at page 0.
        val position = params.key ?: STARTING_PAGE_INDEX

        // For example, key 2 asks for results starting at offset 30, with params.loadSize as the
        // count.
        return try {
            // The offset is counted in results, 15 per page
            val response = api.searchContents(id, position * 15, params.loadSize, query)
            val results = response.data.results

            // Overwritten on every successful load in either direction.
            SearchContentFragment.totalSize = response.data.total
            // prevKey is null at page 0, and nextKey is null once a page comes back empty, which
            // ends loading in that direction.
            LoadResult.Page(
                data = results,
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = if (results.isNotEmpty()) position + 1 else null
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

    /**
     * An anchor on a page with prevKey 3 refreshes from page 4; the first page has no prevKey, so
     * its nextKey 1 minus 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchResult>): Int? {
        // Returns the page index of the page closest to the anchor position.
        return state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchor)?.nextKey?.minus(1)
        }
    }
}
