/*
 * Lists table-of-contents entries from an activity-scoped TableOfContentsViewModel in a
 * RecyclerView through TableOfContentsAdapter. Tapping an entry pops the parent's back stack. It
 * then sends the zero-based page index to the fragment tagged "magazineviewer" through its
 * BackPressedListener. onAttach finds that listener, onCreate obtains the view model, and the data
 * is observed only once the view exists.
 */
package com.jaltetix.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jaltetix.R
import com.jaltetix.adapter.OnItemClickListener
import com.jaltetix.adapter.TableOfContentUiModel
import com.jaltetix.adapter.TableOfContentsAdapter
import com.jaltetix.databinding.TableOfContentsLayoutBinding
import com.jaltetix.interfaces.BackPressedListener
import com.jaltetix.viewmodel.TableOfContentsViewModel

class TableOfContentsFragment : Fragment(R.layout.table_of_contents_layout), OnItemClickListener {
    private var _binding: TableOfContentsLayoutBinding? = null
    private val binding get() = _binding!!

    private lateinit var tableOfContentsViewModel: TableOfContentsViewModel

    private lateinit var backPressedListener: BackPressedListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires a fragment tagged "magazineviewer" in the activity's fragment manager that
        // implements BackPressedListener; if it is missing or of another type, the cast throws.
        val activity = requireActivity()
        val magazineViewerFragment = activity.supportFragmentManager
            .findFragmentByTag("magazineviewer")
        backPressedListener = magazineViewerFragment as BackPressedListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment of that activity that asks for this class gets
        // the same instance and data.
        tableOfContentsViewModel = ViewModelProvider(requireActivity()).get(
            TableOfContentsViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = TableOfContentsLayoutBinding.bind(view)
        bindRecycleView()
    }

    private fun bindRecycleView() {
        val tableOfContentsAdapter = TableOfContentsAdapter(this)
        binding.recycleView.adapter = tableOfContentsAdapter
        binding.recycleView.addItemDecoration(tableOfContentsAdapter.getItemDecoration())

        // Observes with the view lifecycle as owner, so updates stop arriving once this view is
        // gone.
        tableOfContentsViewModel.tableOfContentsViewData.observe(viewLifecycleOwner) {
            // The emitted value is asserted non-null, so a null emission throws here.
            tableOfContentsAdapter.setData(it!!)
        }
    }

    override fun onItemClick(item: TableOfContentUiModel) {
        // Entries with a null page number do nothing when tapped.
        item.pageNumber?.let {
            // pop back stack to open the magazine viewer
            parentFragment?.parentFragmentManager?.popBackStack()

            // Page numbers are one-based strings, so "5" becomes index 4. A non-numeric string
            // makes parseInt throw NumberFormatException.
            backPressedListener.onBackPressed(Integer.parseInt(it) - 1)
        }
    }
}
