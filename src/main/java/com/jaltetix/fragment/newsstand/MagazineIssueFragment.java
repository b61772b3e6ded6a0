/*
 * Shows the list of magazine issues in a cover tab and keeps one of them selected. A list given to
 * setIssues is held in a field and applied to the inherited adapter, selection and page indicator.
 * If the list arrives before the activity is created, onActivityCreated applies it again with
 * forceUpdate. setSelectedMagazine only records a preferred issue, which setMagazines looks up the
 * next time a list is applied.
 */
package com.jaltetix.fragment.newsstand;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;
import com.jaltetix.adapter.MagazineIssueAdapter;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.fragment.CoverTabFragment;

import java.util.List;

public class MagazineIssueFragment extends CoverTabFragment implements MagazineIssueAdapter.OnIssueClickListener {

    private List<Magazine> magazines;
    private Magazine mSelectedMagazine;

    /**
     * Stores the flag in the arguments under key_should_remove; this class does not read it back
     * itself.
     */
    public static MagazineIssueFragment newFragment(boolean shouldRemove) {
        MagazineIssueFragment fragment = new MagazineIssueFragment();
        Bundle bnd = new Bundle();
        bnd.putBoolean("key_should_remove", shouldRemove);
        fragment.setArguments(bnd);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSelectedType(1);
        getBinding().tvIssuesTitle.setText(getResources().getString(R.string.magazine_set_all_issues));

        // The listener removes itself on the first layout pass, so item sizes are computed once,
        // from rvFeatured's measured width and height rather than the zero size it has before
        // layout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                calculateItemSize(getBinding().rvFeatured.getWidth(), getBinding().rvFeatured.getHeight());
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (magazines != null) {
            setIssues(magazines, true);
        }
    }

    @Override
    public void onIssueClicked(int position) {
        Magazine magazine = magazines.get(position);
        setUpSelectedMagazine(magazine, position, true);
    }

    public void setIssues(List<Magazine> magazines, boolean forceUpdate) {
        // An equal list is ignored unless forceUpdate is set, and a null list is always ignored.
        if (magazines != null && (!magazines.equals(this.magazines) || forceUpdate)) {
            this.magazines = magazines;
            setMagazines();
        }
    }

    private void setMagazines() {
        int selectedMagazine;
        if (magazines != null) {
            showContent();
            mIssuesAdapter.setMagazines(magazines);
            // If the selected issue is not in the list, or no issue was ever selected, the first
            // issue is selected.
            selectedMagazine = magazines.indexOf(mSelectedMagazine);
            if (-1 == selectedMagazine) {
                selectedMagazine = 0;
            }
            // A position already chosen wins over the preferred issue. With the preferred issue at
            // index 3 and selectedPos 0, selectedPos becomes 3; with selectedPos already 2, it
            // stays 2.
            if (selectedPos == 0) {
                selectedPos = selectedMagazine;
            }
            mIssuesAdapter.setSelectedMagazine(selectedPos);
            // An empty list still marks position 0 in the adapter and sets the indicator count to
            // 0, but sets up no issue.
            if (!magazines.isEmpty()) {
                setUpSelectedMagazine(magazines.get(selectedPos), selectedPos, false);
            }

            int magSize = magazines.size();
            getBinding().indicator.setCount(magSize);
        }
    }

    public List<Magazine> getIssues() {
        return magazines;
    }

    public void setSelectedMagazine(Magazine magazine) {
        this.mSelectedMagazine = magazine;
    }
}
