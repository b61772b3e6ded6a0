/*
 * Shows one magazine page as HTML in a WebView, using the magazine id and page number from its
 * arguments. A cached "<page>.html" file is loaded when LibraryManager's check for the id is true
 * and the file exists; otherwise the view model fetches the content and each successful result is
 * rendered. A quick tap on the WebView toggles the magazine viewer's tab page indicator.
 */
package com.jaltetix.fragment.reader.page.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.jaltetix.R
import com.jaltetix.contentLoader.ContentLoader
import com.jaltetix.data.magazinedata.Page
import com.jaltetix.databinding.TextOnlyLayoutBinding
import com.jaltetix.fragment.reader.MagazineViewerFragment
import com.jaltetix.interfaces.PageFragmentCallBack
import com.jaltetix.manager.LibraryManager
import com.jaltetix.viewmodel.TextOnlyViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Longest gap in event time, in milliseconds, between ACTION_DOWN and ACTION_UP that still counts
 * as a tap; e.g. down at 1000 and up at 1080 gives 80, a tap.
 */
private const val MAX_TOUCH_DURATION = 100
private const val UTF_8 = "UTF-8"

@AndroidEntryPoint(AbstractReaderFragment::class)
class TextOnlyFragment : Hilt_TextOnlyFragment(), View.OnTouchListener {

    private var _binding: TextOnlyLayoutBinding? = null
    /**
     * Reading this before onViewCreated sets _binding throws IllegalStateException.
     */
    private val binding
        get() = checkNotNull(_binding)

    private var downTime: Long = 0
    private lateinit var textOnlyViewModel: TextOnlyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        textOnlyViewModel = ViewModelProvider(this).get(TextOnlyViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.text_only_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = TextOnlyLayoutBinding.bind(view)

        // getInt returns 0 for a missing key, so this check fails only when arguments is null,
        // while the string check also fails on a missing id.
        val pageNumber = checkNotNull(arguments?.getInt(KEY_POSITION))

        val magazineId = checkNotNull(arguments?.getString(MAGAZINE_ID))

        showPageView(magazineId, pageNumber)

        binding.webView.setOnTouchListener(this)
    }

    private fun showPageView(magazineId: String, pageNumber: Int) {
        if (LibraryManager.getInstance().isLibraryInDownloadAnymore(magazineId)) {
            val pageFileName = "${pageNumber}.html"
            // E.g. page 7 of magazine m1 reads <cache path>/m1/7.html; both fallbacks fetch from
            // the server.
            val path = "${ContentLoader.getCachePath()}/$magazineId/$pageFileName"
            val downloadedPageContent = File(path)
            if (downloadedPageContent.exists()) {
                binding.webView.loadUrl("file:///" + downloadedPageContent.path)
            } else {
                loadPageDataFromServer(magazineId, pageNumber)
            }
        } else {
            loadPageDataFromServer(magazineId, pageNumber)
        }
    }

    private fun loadPageDataFromServer(magazineId: String, pageNumber: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an older value when a newer one arrives; failed
            // results are skipped and leave the WebView as it was.
            textOnlyViewModel.content.collectLatest {
                if (it.isSuccess) {
                    val content = it.getOrNull()
                    binding.webView.loadDataWithBaseURL(
                        null,
                        content?.data.toString(),
                        "text/html",
                        UTF_8,
                        null
                    )
                }
            }
        }

        // Starts the fetch whose result arrives through the content flow collected above.
        textOnlyViewModel.searchContent(magazineId, pageNumber)
    }

    // A short press (down followed quickly by up) counts as a click on the page.
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = event.eventTime
            }
            MotionEvent.ACTION_UP -> {
                // Only an ACTION_UP within MAX_TOUCH_DURATION of the last ACTION_DOWN counts;
                // other actions such as MOVE are ignored and leave downTime unchanged.
                if (event.eventTime - downTime <= MAX_TOUCH_DURATION) {
                    webViewOnClicked()
                }
            }
        }
        // Returning false leaves the event unconsumed, so the WebView still handles scrolling and
        // links itself.
        return false
    }

    private fun webViewOnClicked() {
        // Looked up by the tag "magazineviewer" in the parent fragment manager; if none is found
        // the tap does nothing.
        val magazineFragment =
            parentFragmentManager.findFragmentByTag("magazineviewer") as MagazineViewerFragment?
        magazineFragment?.changeTabPageIndicatorVisibility()
    }

    override fun isNeedInitialize(): Boolean {
        return false
    }

    override fun setPages(page: Array<Page>) {

    }

    override fun setCallBackListener(callback: PageFragmentCallBack) {

    }

    override fun instantiateItem() {

    }

    companion object {
        private const val KEY_POSITION = "key_position"
        private const val MAGAZINE_ID = "MAGAZINE_ID"

        /**
         * Arguments survive fragment recreation; onViewCreated reads the id and page number back
         * by these same keys.
         */
        fun newInstance(magazineId: String, pageNumber: Int): TextOnlyFragment {
            return TextOnlyFragment().apply {
                val args = Bundle()
                args.putInt(KEY_POSITION, pageNumber)
                args.putString(MAGAZINE_ID, magazineId)
                arguments = args
            }
        }
    }
}
