/*
 * Shows paged search results through Paging's PagingDataAdapter. Each row has HTML-rendered
 * content, a "page N" title and a Glide-loaded thumbnail. Row height is fixed once per holder from
 * the parent's measured height, so a set number of rows fill the list. A click reports the row's
 * SearchResult to the listener but skips stale positions and unloaded placeholders. The comparator
 * treats results with the same number as the same row and uses equals to decide whether to rebind.
 */
package com.jaltetix.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jaltetix.R
import com.jaltetix.databinding.SearchContentItemLayoutBinding
import com.jaltetix.models.jcsip.search.SearchResult
import com.jaltetix.utils.DeviceUtils
import com.jaltetix.utils.metrics.DeviceMetricsUtils

class SearchContentAdapter(val listener: OnItemClickListener) :
    PagingDataAdapter<SearchResult, SearchContentAdapter.SearchContentViewHolder>(SEARCH_RESULT_COMPARATOR) {

    inner class SearchContentViewHolder(private val binding: SearchContentItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Localized label read once per holder and reused as the title prefix on every bind.
         */
        val page = itemView.context.getString(R.string.page)

        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // Skips clicks that arrive while the holder is detached or its position is
                // awaiting a layout update.
                if (position != RecyclerView.NO_POSITION) {
                    val item = getItem(position)
                    // PagingDataAdapter.getItem returns null for placeholders that are not loaded
                    // yet.
                    if (item != null) {
                        listener.onItemClick(item)
                    }
                }
            }
        }

        fun bind(searchResult: SearchResult) {
            // Content is parsed as HTML, so markup in it is rendered rather than shown as raw
            // tags.
            binding.contentTv.text = HtmlCompat.fromHtml(searchResult.content, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // For example, a label of "Page" and number 12 give "Page 12".
            binding.titleTv.text = "$page ${searchResult.number}"

            // The placeholder drawable shows until the thumbnail arrives; dontAnimate turns off
            // Glide's transition when holders are recycled.
            Glide.with(itemView.context)
                .load(searchResult.thumbnail)
                .placeholder(R.drawable.placeholder)
                .fitCenter()
                .dontAnimate()
                .into(binding.previewIv)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchContentViewHolder {
        val binding = SearchContentItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Height is set at creation, not in bind, so it depends on the parent being measured by
        // then; an unmeasured parent reports 0 and the rows get zero height.
        setItemHeight(binding, parent)
        return SearchContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchContentViewHolder, position: Int) {
        val item = getItem(position)
        // For a null placeholder the holder keeps whatever it last displayed.
        if (item != null) {
            holder.bind(item)
        }
    }

    companion object {
        private val SEARCH_RESULT_COMPARATOR = object : DiffUtil.ItemCallback<SearchResult>() {
            // Identity is the number alone, so equal numbers count as the same row and
            // areContentsTheSame decides whether it rebinds.
            override fun areItemsTheSame(
                oldItem: SearchResult,
                newItem: SearchResult
            ) = oldItem.number == newItem.number

            override fun areContentsTheSame(
                oldItem: SearchResult,
                newItem: SearchResult
            ) = oldItem == newItem
        }
    }

    private fun setItemHeight(binding: SearchContentItemLayoutBinding, parent: ViewGroup) {
        binding.rootLayout.layoutParams.height = calculateItemHeight(parent)
    }

    // Splits the visible height so that 7 items fit on a tablet in portrait, 4 otherwise
    private fun calculateItemHeight(parent: ViewGroup): Int {
        val itemsCount =
            if (DeviceMetricsUtils.isTablet() && DeviceUtils.isPortrait(parent.context)) 7 else 4
        // A 1400 px list gives 200 px rows for 7 items or 350 px for 4; integer division drops any
        // remainder.
        return parent.measuredHeight / itemsCount
    }
}
