/*
 * Saved-state key shared by the thumbnail grid view data getter and setter.
 */
package com.jaltetix.viewmodel

const val GRID_VIEW_DATA = "GRID_VIEW_DATA"
