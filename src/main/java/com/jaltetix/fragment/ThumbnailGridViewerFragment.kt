/*
 * Shows a magazine's page thumbnails in a grid, driven by data that another part of the same
 * activity posts to a shared ViewModel. Once the view exists, the layout is bound, the
 * RecyclerView gets margins and a temporary one-column grid, and the ViewModel is observed. Each
 * posted value is stored and the adapter is rebuilt: its item count comes from the page count and
 * layout type, its span from orientation and device type, and the list then scrolls to the
 * selected item. Tapping a thumbnail pops the parent's back stack and may pass the tapped position
 * to a listener found in onAttach.
 */
package com.jaltetix.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.jaltetix.JaltetixApplication
import com.jaltetix.R
import com.jaltetix.adapter.NumberedAdapter
import com.jaltetix.customview.MarginDecoration
import com.jaltetix.data.ThumbnailGridViewData
import com.jaltetix.databinding.RecyclerNoMargineLayoutBinding
import com.jaltetix.interfaces.BackPressedListener
import com.jaltetix.utils.DeviceUtils
import com.jaltetix.utils.metrics.DeviceMetricsUtils
import com.jaltetix.viewmodel.ThumbnailViewDataViewModel

class ThumbnailGridViewerFragment: Fragment(R.layout.recycler_no_margine_layout) {

    private lateinit var thumbnailDataViewModel: ThumbnailViewDataViewModel
    private lateinit var thumbnailGridAdapter: NumberedAdapter
    private var _binding: RecyclerNoMargineLayoutBinding? = null
    private val binding get() = _binding!!
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var data: ThumbnailGridViewData
    /**
     * Page position; in landscape or single_spread layouts it only changes on a click.
     */
    private var selectedPos: Int = 0
    private var selectedIndex: Int = 0
    private var backPressedListener: BackPressedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires a fragment tagged "magazineviewer" that implements BackPressedListener to be
        // present before this fragment attaches, or the cast throws.
        backPressedListener = requireActivity().supportFragmentManager.findFragmentByTag("magazineviewer")
                as BackPressedListener
    }

    /**
     * The ViewModel is scoped to the activity, so this fragment sees values posted by other
     * components of the same activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Initialize ViewModel
        thumbnailDataViewModel = ViewModelProvider(requireActivity()).get(ThumbnailViewDataViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Bind view
        _binding = RecyclerNoMargineLayoutBinding.bind(view)
        binding.recyclerView.addItemDecoration(
            MarginDecoration(
                activity as Context?,
                R.dimen.redesign_thumbnail_margin
            )
        )
        // One span is a placeholder; initThumbnailAdapter sets the real span count once data
        // arrives.
        gridLayoutManager = GridLayoutManager(activity as Context?, 1)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.setHasFixedSize(true)
        initViewModelProvider()
    }

    private fun initViewModelProvider() {
        // Observes with the fragment's view as lifecycle owner, so delivery lasts only as long
        // as this fragment's view; it throws if the posted value is null.
        thumbnailDataViewModel.thumbnailGridViewData.observe(viewLifecycleOwner)
        {
            handleGridData(it!!)
        }
    }

    private fun handleGridData(thumbnailData: ThumbnailGridViewData) {
        // Data that arrives while the fragment has no context is dropped.
        context?.let {
            //Store received data and display grid
            data = thumbnailData
            displayView()
        }
    }

    private fun displayView() {
        // Preview page positions, when present, replace the full page count.
        val maxSize: Int = data.previewPagePositions?.size ?: data.getPageCount()
        val itemCount: Int
        // For other layouts, 9 pages give 9/2+1 = 5 items and 10 pages give 6; the adapter is also
        // told whether the count is even.
        if (data.layoutType == "single_spread") itemCount = maxSize
        else
            itemCount = (maxSize / 2 + 1)

        thumbnailGridAdapter = NumberedAdapter(context, itemCount, (maxSize % 2 == 0))
        binding.recyclerView.adapter = thumbnailGridAdapter
        initThumbnailAdapter()

        //Select selected item
        selectItem()
    }

    private fun initThumbnailAdapter() {
        var span: Int
        // Portrait gives 1 span on phones and 2 on tablets, doubled for single_spread (2 or 4);
        // landscape gives 2 or 3. The span is also passed to setItemSize.
        if (JaltetixApplication.isOrientationPortrait()) {
            span = if (DeviceMetricsUtils.isTablet()) 2 else 1
            if (data.getLayoutType() == "single_spread") {
                span *= 2
            }
            gridLayoutManager.setSpanCount(span)
        } else {
            span = if (DeviceMetricsUtils.isTablet()) 3 else 2
            gridLayoutManager.setSpanCount(span)
        }
        thumbnailGridAdapter.setMagazineSize(data.getWidth(), data.getHeight())
        thumbnailGridAdapter.setPreviewPagePositions(data.getPreviewPagePositions())
        thumbnailGridAdapter.setLayoutType(data.getLayoutType())
        thumbnailGridAdapter.setMagazineInfo(data.getMagazineId(), data.getLastModified())
        thumbnailGridAdapter.setItemSize(span)
        // initialize thumbnail click listener
        thumbnailGridAdapter.setItemClickListener { _, v: View ->
            selectedPos = v.tag as Int
            // The clicked view's tag must hold an Int position.
            val parent = parentFragment
            if (parent != null) {
                parent.parentFragmentManager.popBackStack()
            }
            // The listener is told the position only when the direction value is 0.
            if (data.getDirectionFrom() == 0) {
                backPressedListener?.onBackPressed(selectedPos)
            }
        }
    }

    private fun selectItem() {
        // Maps a page position to a spread index: 3 gives 3/2+1 = 2 and 4 gives 2, so pages 3 and
        // 4 share item 2.
        if (JaltetixApplication.isOrientationPortrait() && data.getLayoutType() != "single_spread") {
            selectedPos = data.getSelectedPosition()
            selectedIndex = if (selectedPos % 2 == 0) selectedPos / 2 else selectedPos / 2 + 1
        } else {
            selectedIndex = data.getSelectedPosition()
        }
        thumbnailGridAdapter.setSelectedPos(selectedIndex, selectedPos, DeviceUtils.isLandscape(context))
        gridLayoutManager.scrollToPosition(selectedIndex)
    }
}
