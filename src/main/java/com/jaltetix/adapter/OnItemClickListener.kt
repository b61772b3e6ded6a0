/*
 * Callback through which the table-of-contents adapter reports a clicked row.
 */
package com.jaltetix.adapter

interface OnItemClickListener {
    fun onItemClick(item: TableOfContentUiModel)
}
