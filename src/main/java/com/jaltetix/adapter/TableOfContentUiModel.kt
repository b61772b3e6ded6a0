/*
 * One flattened contents row, with depth 0 for top-level entries and null parent.
 */
package com.jaltetix.adapter

data class TableOfContentUiModel(
    val title: String,
    val pageNumber: String?,
    val deep: Int,
    val parentTitle: String?
)
