/*
 * Shows a non-cancelable dialog announcing that the app is being discontinued, with links that
 * open related web pages in a browser. When the view is created, it reads a discontinued flag and
 * a date from shared preferences and uses them to decide what to show. The date appears only when
 * both values are present. The dismiss link appears only while the app is not yet discontinued,
 * and it asks the hosting activity to remove the dialog. Each time the view is built, the current
 * time is saved as the last display time.
 */
package com.jaltetix.fragment.subscriber

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.jaltetix.activity.FragmentChangeActivity
import com.jaltetix.databinding.FragmentAppDiscontinueAnnouncementBinding
import com.jaltetix.datastorage.SharedPreferenceUtils
import com.jaltetix.interfaces.IActivityCallbacks
import com.jaltetix.utils.removeLinksUnderline

class DiscontinueAnnouncementFragment : DialogFragment(), IActivityCallbacks {

    lateinit var binding: FragmentAppDiscontinueAnnouncementBinding

    /**
     * Cast on first use, which happens on a dismiss click after the fragment is attached; a host
     * of any other type throws ClassCastException.
     */
    private val hostActivity: FragmentChangeActivity by lazy {
        (requireActivity() as FragmentChangeActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAppDiscontinueAnnouncementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            tvAppDiscontinueMessage.removeLinksUnderline()

            tvAppDiscontinueMessage.setOnClickListener {
                openInBrowser(ARTICLE_URL)
            }

            btnOpenWebstand.setOnClickListener {
                openInBrowser(NEWSSTAND_URL)
            }

            val isAppDiscontinued = SharedPreferenceUtils.loadBooleanFromPreference(
                "IS_DISCONTINUED"
            )

            val discontinuationDate =
                SharedPreferenceUtils.loadStringFromPreference("DISCONTINUED_DATE")

            // For example, flag true with an empty date gives false, and flag false with a date
            // also gives false, so the date stays hidden.
            val isDiscontinuationDateValid =
                isAppDiscontinued && !discontinuationDate.isNullOrEmpty()

            // The date shows once the app is discontinued and a date is known
            tvDiscontinueDate.isGone = !isDiscontinuationDateValid
            // Set even while hidden; a null date shows as empty text.
            tvDiscontinueDate.text = discontinuationDate

            // When discontinued, the dismiss link is hidden.
            tvDismissAndContinue.isVisible = !isAppDiscontinued

            tvDismissAndContinue.setOnClickListener {
                hostActivity.removeDialogFragment()
            }

            // Back presses and outside touches no longer close the dialog, so with the link
            // hidden, no dismiss path is left on screen.
            isCancelable = false

            // Runs on every view creation, including recreation after a configuration change, so
            // the stored time moves forward each time.
            updateLastTime()
        }
    }

    private fun updateLastTime() {
        // Milliseconds since the epoch, stored as a Long under the display-time key.
        val groupString = System.currentTimeMillis()
        SharedPreferenceUtils.storeLongInPreference("DISCONTINUE_DISPLAY_TIME", groupString)
    }

    private fun openInBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onDelegateActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return false
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {

        private const val EXTRA_IS_DISCONTINUED = "is_discontinued"
        private const val EXTRA_DISCONTINUED_DATE = "discontinued_date"
        private const val ARTICLE_URL = "https://help.publisher.example/knowledge/access-purchased-publications-through-newsstand-library"
        private const val NEWSSTAND_URL = "https://newsstand.publisher.example/en"

        /**
         * Puts the flag and date into the arguments bundle under the private extra keys.
         */
        @JvmStatic
        fun newInstance(isAppDiscontinued: Boolean, appDiscontinuationDate : String) =
            DiscontinueAnnouncementFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_IS_DISCONTINUED, isAppDiscontinued)
                    putString(EXTRA_DISCONTINUED_DATE, appDiscontinuationDate)
                }
            }
    }
}
