/*
 * Shows a full-screen content search for one magazine, with a blurred cover image behind a paged
 * result list. Each change to the search text goes to an activity-scoped view model, and its
 * paging flow is collected into the list adapter. Load states then switch between the progress
 * bar, the result count, the list and the empty message. Picking a result hands a zero-based page
 * index to the fragment tagged "magazineviewer" and closes the search. The action bar is hidden
 * while the view exists and is shown again on close and when the view is destroyed.
 */
package com.jaltetix.fragment.reader

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltetix.R
import com.jaltetix.adapter.search.OnItemClickListener
import com.jaltetix.adapter.search.SearchContentAdapter
import com.jaltetix.adapter.search.SearchContentLoadStateAdapter
import com.jaltetix.blurry.Blurry
import com.jaltetix.contentLoader.ContentLoader
import com.jaltetix.databinding.SearchContentLayoutBinding
import com.jaltetix.interfaces.BackPressedListener
import com.jaltetix.models.jcsip.search.SearchResult
import com.jaltetix.utils.DeviceUtils
import com.jaltetix.utils.metrics.DeviceMetricsUtils
import com.jaltetix.viewmodel.SearchContentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SearchContentFragment :
    Hilt_SearchContentFragment(R.layout.search_content_layout),
    OnItemClickListener {

    private var _binding: SearchContentLayoutBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var searchViewModel: SearchContentViewModel

    private lateinit var magazineId: String

    private lateinit var backPressedListener: BackPressedListener

    /**
     * Filled from a string resource the first time the result text is built, then reused.
     */
    private var resultFor: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The magazine viewer fragment receives the selected page number
        val listener =
            activity?.supportFragmentManager?.findFragmentByTag("magazineviewer")
        // Fails at attach time if no fragment has that tag or it does not implement the listener,
        // so onItemClick can rely on the lateinit field being set.
        when (listener is BackPressedListener) {
            true -> backPressedListener = listener
            false -> throw RuntimeException(requireContext().toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so the current query outlives this fragment and
        // updateSearchBoxStyle can put it back into the search box.
        searchViewModel = ViewModelProvider(requireActivity())[SearchContentViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(false)
        // The binding must exist before the helpers below, which all touch views; magazineId is
        // read first because query changes and the cover cache key both use it.
        _binding = SearchContentLayoutBinding.bind(view)

        // Throws if the arguments lack a magazine id; newInstance always puts one in.
        magazineId = arguments?.getString("MAGAZINE_ID")!!
        val coverUrl: String? = arguments?.getString(COVER_URl)

        hideActionBar()
        updateSearchBoxStyle()
        handleSearchViewListener()
        bindRecycleView()
        addRootLayoutClickListener()
        setBlurBackground(coverUrl)
    }

    private fun setBlurBackground(url: String?) {
        ContentLoader.getResource().setUrl(url).setCacheAttr(magazineId)
            .setHighPriority().getBitmapAsync {
                // The bitmap arrives asynchronously and may come after the view is destroyed or
                // the fragment is detached, so it is dropped in that case.
                if (_binding == null || context == null) return@getBitmapAsync
                Blurry.with(context)
                    .radius(16)
                    .sampling(1)
                    .async()
                    .color(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.blur_transparent_dark
                        )
                    )
                    .capture(it)
                    .bmpInto(binding.blurBackground)
            }
    }

    private fun hideActionBar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    private fun showActionBar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    private fun bindRecycleView() {
        val adapter = SearchContentAdapter(this@SearchContentFragment)

        binding.searchRecycleView.apply {
            setHasFixedSize(true)
            itemAnimator = null
            this.adapter = adapter.withLoadStateHeaderAndFooter(
                header = SearchContentLoadStateAdapter(),
                footer = SearchContentLoadStateAdapter()
            )
        }

        // collectLatest cancels submitting the previous PagingData when a new query emits, and the
        // collection ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.result.collectLatest {
                adapter.submitData(it)
            }
        }

        // Refresh state drives the views. Loading shows only the spinner, and Error shows the
        // no-result text. NotLoading shows the list, and it also shows the count line when
        // totalSize is non-zero.
        adapter.addLoadStateListener {
            binding.customProgress.containerProgressBar.isVisible =
                it.source.refresh is LoadState.Loading

            binding.searchRecycleView.isVisible = it.source.refresh is LoadState.NotLoading

            binding.tvSearchResult.isVisible =
                it.source.refresh is LoadState.NotLoading && totalSize != 0

            binding.tvNoSearchResult.isVisible = it.source.refresh is LoadState.Error

            binding.tvSearchResult.text = getSearchResultText()

            // A finished load with no further pages and no items counts as empty. For example, a
            // query that yields 0 items hides the list and the count and shows the no-result text,
            // overriding the NotLoading settings above.
            if (it.source.refresh is LoadState.NotLoading &&
                it.append.endOfPaginationReached && adapter.itemCount < 1
            ) {
                binding.searchRecycleView.isVisible = false
                binding.tvSearchResult.isVisible = false
                binding.tvNoSearchResult.isVisible = true
            } else {
                binding.tvNoSearchResult.isVisible = it.source.refresh is LoadState.Error
            }
        }

        binding.searchRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any vertical scroll clears focus from the search box.
                if (dy != 0) {
                    hideKeyboard()
                }
            }
        })
        configRecycleViewLayoutManager(binding.searchRecycleView)
    }

    private fun addRootLayoutClickListener() {
        binding.rootLayout.setOnClickListener {
            hideKeyboard()
        }
    }

    fun hideKeyboard() {
        with(binding.searchLayout.searchViewWidget) {
            if (hasFocus()) {
                clearFocus()
            }
        }
    }

    private fun configRecycleViewLayoutManager(searchRecycleView: RecyclerView) {
        // Only landscape tablets get a two-column grid; otherwise the layout manager is left
        // unchanged.
        if (DeviceMetricsUtils.isTablet() && DeviceUtils.isLandscape(context)) {
            searchRecycleView.layoutManager =
                GridLayoutManager(searchRecycleView.context, 2)
        }
    }

    private fun getSearchResultText(): CharSequence {
        if (resultFor.isEmpty()) {
            resultFor = getString(R.string.search_result_for)
        }
        // With totalSize 12 and query cat, the text is 12, a space, the resource text, a space and
        // cat in double quotes.
        return "$totalSize $resultFor \"${searchViewModel.getCurrentQuery()}\""
    }

    private fun handleSearchViewListener() {
        binding.searchLayout.tvCancel.setOnClickListener {
            closeFragment()
        }

        binding.searchLayout.searchViewWidget.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(q: String?): Boolean {
                hideKeyboard()
                return true
            }

            override fun onQueryTextChange(q: String?): Boolean {
                // Every text change starts a new search, not only submit; null text is ignored.
                q?.let { searchViewModel.searchContent(magazineId, it) }
                return true
            }
        })
    }

    private fun closeFragment() {
        // The back press removes this screen; the action bar is restored here as well as in
        // onDestroyView.
        activity?.onBackPressed()
        showActionBar()
    }

    private fun updateSearchBoxStyle() {
        with(binding.searchLayout.searchViewWidget) {
            // Posted so it runs after onActionViewExpanded below and after the widget is attached.
            // As a result, the box ends up expanded but without focus.
            post {
                clearFocus()
                isIconified = false
            }
            onActionViewExpanded()

            val searchEditText: EditText = findViewById(R.id.search_src_text)!!
            searchEditText.setTypeface(null, Typeface.NORMAL)
            searchEditText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color8
                )
            )
            searchEditText.setHintTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color8_40
                )
            )
            searchEditText.setPadding(0, 0, 0, 0)
            searchEditText.setHint(R.string.search_content_hint)

            val currQuery = searchViewModel.getCurrentQuery()
            // Restores a query kept in the view model and places the cursor after its last
            // character.
            if (currQuery.isNotBlank()) {
                searchEditText.setText(currQuery)
                searchEditText.setSelection(currQuery.length)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        showActionBar()
        _binding = null
        // totalSize is a companion field shared by every instance, so it is cleared here to keep
        // the next search screen from starting with an old count.
        totalSize = 0
    }

    companion object {

        /**
         * Shared across all instances; the load-state listener and the result text read it, and
         * onDestroyView resets it to zero.
         */
        var totalSize: Int = 0

        const val COVER_URl = "COVER_URl"

        @JvmStatic
        fun newInstance(magazineId: String, url: String) = SearchContentFragment().apply {
            arguments = Bundle().apply {
                putString("MAGAZINE_ID", magazineId)
                putString(COVER_URl, url)
            }
        }
    }

    override fun onItemClick(searchResult: SearchResult) {
        // The result number is passed minus one, so a result numbered 1 becomes index 0 for the
        // viewer; the search screen then closes.
        backPressedListener.onBackPressed(searchResult.number - 1)
        closeFragment()
    }
}
