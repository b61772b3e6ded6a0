/*
 * Rewrites a TextView's text so that each URL link is drawn without an underline, keeping its
 * target and its range.
 */
package com.jaltetix.utils

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

fun TextView.removeLinksUnderline() {
    val spannable = SpannableString(text)
    for (u in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val newUrl = u.url
        val urlSpanNoUnderline = object : URLSpan(newUrl) {
            override fun updateDrawState(ds: TextPaint) {
                // The base call applies the usual link styling, which includes the underline, so
                // it has to run before the underline is switched off.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        spannable.setSpan(
            urlSpanNoUnderline,
            spannable.getSpanStart(u),
            spannable.getSpanEnd(u),
            0
        )
    }
    // Assigning the copy back is what updates the view, because the loop above changed only the
    // copy.
    text = spannable
}
