/*
 * Base type the reader factories return, so any page fragment can take pages, a callback and an
 * initialization step uniformly.
 */
package com.jaltetix.fragment.reader.page.fragment

import androidx.fragment.app.Fragment

import com.jaltetix.data.magazinedata.Page
import com.jaltetix.interfaces.PageFragmentCallBack

abstract class AbstractReaderFragment : Fragment() {

    abstract fun isNeedInitialize(): Boolean
    abstract fun setPages(page: Array<Page>)
    abstract fun setCallBackListener(callback: PageFragmentCallBack)
    abstract fun instantiateItem()

}
