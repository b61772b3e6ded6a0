/*
 * Flattens a tree of TableOfContentsItem into a flat list of rows in depth-first pre-order and
 * shows it in a RecyclerView. setData replaces the whole list and redraws it. A row click goes to
 * the listener only when its page text is numeric. getItemDecoration indents each row by 20 dp
 * times (depth + 1). The decoration reads the same list by adapter position, so it only matches a
 * RecyclerView that this adapter backs.
 */
package com.jaltetix.adapter

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltetix.data.magazinedata.TableOfContentsItem
import com.jaltetix.databinding.TableOfContentsItemLayoutBinding
import org.apache.commons.lang3.StringUtils

/**
 * Indent step in dp, so top-level rows get 20 dp, their children 40 dp, and grandchildren 60 dp.
 */
const val ITEM_MARGIN = 20

class TableOfContentsAdapter(val listener: OnItemClickListener) :
    RecyclerView.Adapter<TableOfContentsAdapter.TableOfContentsViewHolder>() {

    /**
     * Flattened rows in display order, indexed by adapter position by both the holders and the
     * item decoration.
     */
    private var data = mutableListOf<TableOfContentUiModel>()

    inner class TableOfContentsViewHolder(private val binding: TableOfContentsItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val itemUi = getItem(bindingAdapterPosition)
                // StringUtils.isNumeric is false for null, empty or non-digit text such as "iv" or
                // "1.5", so such rows are shown but clicks on them do nothing.
                if (StringUtils.isNumeric(itemUi.pageNumber)) {
                    listener.onItemClick(itemUi)
                }
            }
        }

        fun bind(currentItem: TableOfContentUiModel) {
            binding.titleTv.text = currentItem.title
            binding.pageNumberTv.text = currentItem.pageNumber
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TableOfContentsViewHolder(
            TableOfContentsItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: TableOfContentsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount() = data.size

    private fun getItem(position: Int) = data[position]

    fun setData(data: List<TableOfContentsItem>) {
        // Clearing comes first because extractData only appends; notifyDataSetChanged then rebinds
        // every row.
        this.data.clear()
        extractData(data)
        notifyDataSetChanged()
    }

    // Flattens the tree into the list, remembering each entry's depth and parent title
    private fun extractData(data: List<TableOfContentsItem>, deep: Int = 0, parentTitle: String? = null) {
        // Each entry is added before its children, e.g. A{B{C}} D yields A(0), B(1, parent A),
        // C(2, parent B), D(0).
        data.forEach {
            this.data.add(
                TableOfContentUiModel(
                    title = it.title!!,
                    pageNumber = it.pageNum,
                    deep = deep,
                    parentTitle = parentTitle
                )
            )
            // Recurses one level deeper with this entry's title as the parent; a null children
            // list ends the branch.
            if (it.children != null) {
                extractData(it.children!!, deep + 1, it.title)
            }
        }
    }

    fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the left inset is set. At density 2.0 a depth-1 row gets 40 px * 2 = 80 px,
                // because the dp step is converted before it is multiplied.
                outRect.left = (ITEM_MARGIN.toDp(parent.context) * (getItem(parent.getChildAdapterPosition(view)).deep + 1))
            }
        }
    }

    /**
     * Treats the receiver as dp and returns pixels truncated toward zero: 20 at density 1.5 gives
     * 30, and at 2.625 gives 52.
     */
    fun Int.toDp(context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics).toInt()
}
