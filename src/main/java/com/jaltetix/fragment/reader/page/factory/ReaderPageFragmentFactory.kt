/*
 * Lets the reader request a page fragment by position; each implementation picks the fragment type
 * and which inputs it uses.
 */
package com.jaltetix.fragment.reader.page.factory

import com.jaltetix.data.magazinedata.Page
import com.jaltetix.fragment.reader.page.fragment.AbstractReaderFragment
import com.jaltetix.interfaces.PageFragmentCallBack

interface ReaderPageFragmentFactory {

    fun createPage(
        forPosition: Int,
        pages: Array<Page>,
        callback: PageFragmentCallBack
    ): AbstractReaderFragment

}
