/*
 * Toolbar callbacks for first, previous, next and last page, each returning a Boolean.
 */
package com.jaltetix.interfaces

interface OnNavigatePageToolbarListener{

    fun onFirstPage(): Boolean
    fun onPreviousPage(): Boolean
    fun onNextPage(): Boolean
    fun onLastPage(): Boolean

}
