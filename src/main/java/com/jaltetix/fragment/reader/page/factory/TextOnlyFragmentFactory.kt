/*
 * Builds a text-only fragment for the magazine given at construction, ignoring the position and
 * the callback.
 */
package com.jaltetix.fragment.reader.page.factory

import com.jaltetix.data.magazinedata.Page
import com.jaltetix.fragment.reader.page.fragment.AbstractReaderFragment
import com.jaltetix.fragment.reader.page.fragment.TextOnlyFragment
import com.jaltetix.interfaces.PageFragmentCallBack

class TextOnlyFragmentFactory(val magazineId: String) : ReaderPageFragmentFactory {

    override fun createPage(
        forPosition: Int,
        pages: Array<Page>,
        callback: PageFragmentCallBack
    ): AbstractReaderFragment {
        // Only the first page's number is used; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        val pageNumber = pages[0].number

        return TextOnlyFragment.newInstance(magazineId, pageNumber)
    }

}
