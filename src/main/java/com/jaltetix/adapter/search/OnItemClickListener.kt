package com.jaltetix.adapter.search

import com.jaltetix.models.jcsip.search.SearchResult

/**
 * Receives a search result when its row is tapped; placeholder rows never reach it.
 */
interface OnItemClickListener {
    fun onItemClick(searchResult: SearchResult)
}
