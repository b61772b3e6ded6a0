/*
 * Shows a page-preview screen whose ViewPager2 always holds a thumbnail grid and, when the
 * newInstance argument enables it, a second table-of-contents page. onAttach takes the host as an
 * OnToolbarChangeListener, and onViewCreated uses it to set the toolbar title before binding the
 * view. TabLayoutMediator links tabs to pages, and swiping is disabled, so only tab taps change
 * pages.
 */
package com.jaltetix.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jaltetix.R
import com.jaltetix.databinding.PagePreviewLayoutBinding
import com.jaltetix.interfaces.OnToolbarChangeListener

class PagePreviewFragment : Fragment(R.layout.page_preview_layout) {
    /**
     * Tab titles by position. Index 0 is also the toolbar title when the contents page is off.
     */
    private val titles = arrayOf(R.string.tab_page_overview, R.string.tab_toc)

    private var _binding: PagePreviewLayoutBinding? = null
    private val binding get() = _binding!!

    private var toolbarCallback: OnToolbarChangeListener? = null

    companion object {
        @JvmStatic
        fun newInstance(tableOfContentsEnabled: Boolean): PagePreviewFragment {
            return PagePreviewFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(TABLE_OF_CONTENTS_ENABLED_KEY, tableOfContentsEnabled)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement OnToolbarChangeListener, or this cast throws
        // ClassCastException.
        toolbarCallback = context as OnToolbarChangeListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to false when no arguments were set, for example when the fragment is built
        // without newInstance.
        val tocEnabled = arguments?.getBoolean(TABLE_OF_CONTENTS_ENABLED_KEY) ?: false

        displayTitle(tocEnabled)
        _binding = PagePreviewLayoutBinding.bind(view)
        binding.pagePreviewViewPager.isUserInputEnabled = false
        // With only one page there is nothing to switch to, so the tab strip is hidden.
        binding.tabLayout.visibility = if (tocEnabled) View.VISIBLE else View.GONE

        val tabAdapter = PagePreviewAdapter(this, tocEnabled)
        binding.pagePreviewViewPager.adapter = tabAdapter
        TabLayoutMediator(binding.tabLayout, binding.pagePreviewViewPager) { tab, position ->
            tab.setText(titles[position])
        }.attach()
    }

    private fun displayTitle(isTocEnabled: Boolean) {
        toolbarCallback?.onPercentVisibilityChanged(false)
        toolbarCallback?.onTitleChanged(
            resources.getString(
                if (isTocEnabled) {
                    R.string.title_contents
                } else {
                    titles[0]
                }
            )
        )
    }

    inner class PagePreviewAdapter(fragment: Fragment, private val tableOfContentsEnabled: Boolean) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            // Returns two pages when contents are enabled and one otherwise. Positions therefore
            // stay within 0..1, which keeps titles[position] in range.
            return if (tableOfContentsEnabled) 2 else 1
        }

        override fun createFragment(position: Int): Fragment {
            return when(position) {
                // Any position other than 0 gives the contents page.
                0 -> ThumbnailGridViewerFragment()
                else -> TableOfContentsFragment()
            }
        }
    }
}
