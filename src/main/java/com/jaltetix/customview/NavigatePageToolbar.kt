/*
 * Page navigation bar that inflates a data-bound layout, hands itself to the binding as its
 * listener, and relays first, previous, next and last actions to outNavigatePageToolbarListener.
 * The position changes only when that outer listener returns true. Each assignment to
 * currentPagePosition redraws the page number and enables or greys out the buttons. A non-empty
 * previewPagePositions switches to preview mode, where the position is an index into that list and
 * the shown number is the mapped page plus one. Set previewPagePositions and pageCount before
 * currentPagePosition, since only the latter triggers a redraw.
 */
package com.jaltetix.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.jaltetix.databinding.NavigatePageToolbarLayoutBinding
import com.jaltetix.interfaces.OnNavigatePageToolbarListener

class NavigatePageToolbar : LinearLayout, OnNavigatePageToolbarListener {
    private var binding: NavigatePageToolbarLayoutBinding
    /**
     * Must be assigned before any navigation handler runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var outNavigatePageToolbarListener: OnNavigatePageToolbarListener
    /**
     * Shown as a slash and the count, e.g. 12 gives "/12"; setting it does not refresh the
     * buttons.
     */
    var pageCount: Int = 0
        set(value) {
            binding.pageCount.text = "/$value"
            field = value
        }

    /**
     * Every assignment redraws, even when the value is unchanged; in preview mode it must be a
     * valid index into previewPagePositions, or the list lookup in update throws.
     */
    var currentPagePosition: Int = 0
        set(value) {
            field = value
            update()
        }

    /**
     * Zero-based page indexes for preview mode; changing the list does not redraw on its own.
     */
    var previewPagePositions: List<Int> = listOf()

    constructor(context: Context?) : super(context) {
        val inflater: LayoutInflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, then attached below with MATCH_PARENT on both axes; the other
        // two constructors repeat these steps.
        binding = NavigatePageToolbarLayoutBinding.inflate(inflater)
        // Lets the layout's bindings route button actions to this view's handlers.
        binding.navigatePageToolbarListener = this
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val inflater: LayoutInflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = NavigatePageToolbarLayoutBinding.inflate(inflater)
        binding.navigatePageToolbarListener = this
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater: LayoutInflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = NavigatePageToolbarLayoutBinding.inflate(inflater)
        binding.navigatePageToolbarListener = this
        addView(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onNextPage(): Boolean {
        // In preview mode the bound is the list's last index, but pageCount is still checked. The
        // result is true even when the listener refuses the move.
        if (issuePayable() && currentPagePosition >= previewPagePositions.size - 1
            || currentPagePosition >= pageCount - 1
        ) {
            return false
        }
        if (outNavigatePageToolbarListener.onNextPage()) {
            currentPagePosition = currentPagePosition + 1
        }
        return true
    }

    override fun onPreviousPage(): Boolean {
        // Returns false only at the first position; there is no preview-specific check here.
        if (currentPagePosition < 1)
            return false
        if (outNavigatePageToolbarListener.onPreviousPage()) {
            currentPagePosition = currentPagePosition - 1
        }
        return true
    }

    /**
     * There is no bound check, so this always returns true.
     */
    override fun onFirstPage(): Boolean {
        if (outNavigatePageToolbarListener.onFirstPage()) {
            currentPagePosition = 0
        }
        return true
    }

    override fun onLastPage(): Boolean {
        if (outNavigatePageToolbarListener.onLastPage()) {
            if (issuePayable()) {
                // E.g. preview list [0, 3, 7] moves to position 2, which update shows as page 8.
                currentPagePosition = previewPagePositions.size - 1
            } else {
                currentPagePosition = pageCount - 1
            }
        }

        return true
    }

    private fun update() {
        // Maps the position to a real page: preview list [0, 3, 7] at position 1 shows 4; without
        // preview, position 4 shows 5.
        val currentPosition: Int = if (issuePayable()) previewPagePositions[currentPagePosition] else currentPagePosition
        binding.pageNumber.text = SpannableStringBuilder((currentPosition + 1).toString())
        updateButtonsVisibility()
    }

    private fun issuePayable(): Boolean {
        return previewPagePositions.isNotEmpty()
    }

    private fun updateButtonsVisibility() {
        // Starts from all enabled so that buttons greyed for an earlier position are restored.
        enableAllActionButtons()
        if (currentPagePosition == 0) disablePreviousActionButtons()
        when (currentPagePosition) {
            // Position 0 is checked separately above, so on a one-page issue both the previous
            // and the next buttons are disabled.
            pageCount - 1 -> disableNextActionButtons()
            // Outside preview mode the list size is 0, so this value is -1 and never matches a
            // position.
            previewPagePositions.size - 1 -> disableNextActionButtons()
        }
    }

    private fun disableNextActionButtons() {
        imageButtonSetEnabled(false, binding.nextPageBtn)
        imageButtonSetEnabled(false, binding.lastPageBtn)
    }

    private fun disablePreviousActionButtons() {
        imageButtonSetEnabled(false, binding.firstPageBtn)
        imageButtonSetEnabled(false, binding.prevPageBtn)
    }

    private fun enableAllActionButtons() {
        imageButtonSetEnabled(true, binding.nextPageBtn)
        imageButtonSetEnabled(true, binding.lastPageBtn)
        imageButtonSetEnabled(true, binding.firstPageBtn)
        imageButtonSetEnabled(true, binding.prevPageBtn)
    }

    /**
     * Disabled buttons get a light grey SRC_ATOP tint over their image; enabling clears the
     * filter.
     */
    private fun imageButtonSetEnabled(isEnable: Boolean, item: ImageButton) {
        item.isEnabled = isEnable
        val drawable: Drawable = item.drawable
        if (isEnable) {
            drawable.colorFilter = null
        } else {
            drawable.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.LTGRAY, BlendModeCompat.SRC_ATOP)
        }
    }

}
