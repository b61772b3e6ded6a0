/*
 * Builds a PageFragment for a reader position and hands it the whole page array and the callback
 * before returning it.
 */
package com.jaltetix.fragment.reader.page.factory

import com.jaltetix.data.magazinedata.Page
import com.jaltetix.fragment.reader.page.fragment.AbstractReaderFragment
import com.jaltetix.fragment.reader.page.fragment.PageFragment
import com.jaltetix.interfaces.PageFragmentCallBack

class DefaultPageFragmentFactory() : ReaderPageFragmentFactory {

    override fun createPage(
        forPosition: Int,
        pages: Array<Page>,
        callback: PageFragmentCallBack
    ): AbstractReaderFragment {
        // Pages and callback go through the fragment's setters on the new instance, not through
        // its arguments bundle.
        return PageFragment.newInstance(forPosition).apply {
            setPages(pages)
            setCallBackListener(callback)
        }
    }

}
