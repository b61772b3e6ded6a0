/*
 * Footer and header adapter for a paged list. Paging creates and binds its holder with the current
 * LoadState, and bind turns the spinner and error text on or off to match. Under
 * LoadStateAdapter's default rule, an item is shown only while loading or after an error.
 */
package com.jaltetix.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jaltetix.databinding.SearchContentLoadStateFooterBinding

/**
 * Header and footer of the search results: a spinner while a page loads, the error when it fails.
 */
class SearchContentLoadStateAdapter :
    LoadStateAdapter<SearchContentLoadStateAdapter.LoadStateViewHolder>() {

    class LoadStateViewHolder(private val binding: SearchContentLoadStateFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(loadState: LoadState) {
            // For NotLoading, both conditions are false, so both views are hidden.
            binding.progressBar.isVisible = loadState is LoadState.Loading
            binding.textViewError.isVisible = loadState is LoadState.Error
            if (loadState is LoadState.Error) {
                // localizedMessage may be null, which leaves the error text empty.
                binding.textViewError.text = loadState.error.localizedMessage
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        // Passes false for attachToParent because the RecyclerView attaches holder views itself.
        val binding = SearchContentLoadStateFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadStateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }
}
