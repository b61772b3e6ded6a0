/*
 * Shows one magazine issue held in the activity-scoped MagazineViewModel: cover image, volume and
 * description, toolbar title, and read and subscribe buttons. The observer is registered in
 * onCreate and runs displayDetails each time the magazine changes. That method needs the view
 * binding and the toolbar listener, which are set up before the fragment-owned observer can
 * deliver. A read request for a password-protected magazine goes to the host activity for a check,
 * and the host calls back onPrivateMagazinePasswordCheckSuccess; unprotected magazines open the
 * viewer directly. Purchase results forwarded by the host update the text or visibility of the
 * buttons.
 */
package com.jaltetix.fragment.newsstand;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.jaltetix.R;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.activity.MagazineViewerActivity;
import com.jaltetix.data.magazinedata.Magazine;
import com.jaltetix.data.magazinedata.MagazineViewerActivityDto;
import com.jaltetix.databinding.SelectedIssueLayoutBinding;
import com.jaltetix.interfaces.IActivityCallbacks;
import com.jaltetix.interfaces.IMagazinePrivacyCheckListener;
import com.jaltetix.interfaces.IPrivateMagazineResultListener;
import com.jaltetix.interfaces.OnToolbarTitleListener;
import com.jaltetix.utils.FragmentUtils;
import com.jaltetix.utils.MagazineUtils;
import com.jaltetix.viewmodel.MagazineViewModel;

public class SelectedIssueFragment extends Fragment implements IActivityCallbacks, IPrivateMagazineResultListener {

    public static final String TAG = "com.jaltetix.fragment.newsstand.SelectedIssueFragment";

    /**
     * Set only by the view model observer and null until the first value arrives; readMagazine
     * dereferences it, so a value must be delivered before a tap.
     */
    protected Magazine magazine;
    protected String date;
    protected String title;

    private SelectedIssueLayoutBinding binding;

    private OnToolbarTitleListener onToolbarTitleListener;

    public static SelectedIssueFragment newFragment() {
        return new SelectedIssueFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Fails fast if the host activity does not implement the toolbar title listener.
            onToolbarTitleListener = (OnToolbarTitleListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMagazineViewModelProvider();
    }

    private void initMagazineViewModelProvider() {
        // Scoped to the activity, so the magazine is shared with anything else in that activity
        // using the same view model. Because the fragment is the lifecycle owner, values are
        // delivered only while it is at least started.
        new ViewModelProvider(requireActivity())
                .get(MagazineViewModel.class)
                .getMagazine()
                .observe(this, magazine -> {
                    this.magazine = magazine;
                    displayDetails();
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume, so the button states reflect changes made while another
        // screen was in front.
        setButtonVisibility();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SelectedIssueLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.selected_issue_layout, container, false);
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Tapping the cover and tapping the read button both go through readMagazine.
        binding.setOnImageViewClickListener(view1 -> readMagazine());
        binding.setOnBtnReadClickListener(view1 -> readMagazine());
        binding.setOnBtnSubscribeClickListener(view1 -> navigateToPayment());

        // The read/subscribe row is forced visible. The text block gets side padding on the left,
        // top and right, and the separate top-padding dimension at the bottom.
        binding.layoutReadSubscribe.viewReadSubscribe.setVisibility(View.VISIBLE);
        int padding = (int) getResources().getDimension(R.dimen.redesign_side_padding);
        binding.layoutMagazineTextInfo.viewMagazineTextInfo.setPadding(padding, padding, padding, getResources().getDimensionPixelOffset(R.dimen.top_padding));

        if (getActivity() instanceof FragmentChangeActivity) {
            ((FragmentChangeActivity) getActivity()).setToolbarIcon(R.drawable.ic_back);
        }
    }

    //---------------get Issue details and display it---------------
    private void displayCover() {
        // Loads the first-page image over a placeholder; dontAnimate turns off Glide's transition.
        String imageUrl = magazine.getFirstPageMr();
        Glide.with(getContext())
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .into(binding.imageView);
    }

    private void setToolbarTitle() {
        onToolbarTitleListener.onToolbarTitleChanged(title);
    }

    //***********************************update UI components***********************************
    private void displayDetails() {
        // The title goes to the toolbar. The date is stored, but setupMagazineTextInfo hides the
        // date view.
        title = magazine.getTitle();
        date = magazine.getDate();
        setToolbarTitle();
        displayCover();
        setupMagazineTextInfo();
    }

    /**
     * Calling onDetach() - event to "unbind" callback
     */
    @Override
    public void onDetach() {
        onToolbarTitleListener = null;
        super.onDetach();
    }

    // Clears the toolbar title and pops this fragment
    @Override
    public boolean onBackPressed() {
        if (getActivity() instanceof OnToolbarTitleListener) {
            ((OnToolbarTitleListener) getActivity()).onToolbarTitleChanged(null);
        }
        FragmentUtils.pop(getActivity());
        return false;
    }

    @Override
    public boolean onDelegateActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts either request code, but only with a result intent. The product type then either
        // relabels the read button or hides the subscribe button; an unmatched type still reports
        // the result as handled.
        if (requestCode == 1313 && data != null
                || requestCode == 1414 && data != null) {
            String productType = data.getStringExtra("product_type");
            if (productType.equals("magazine")) {
                binding.layoutReadSubscribe.btnRead.setText(getResources().getString(R.string.read));
            } else if (productType.equals("magazineSet")) {
                binding.layoutReadSubscribe.btnSubscribe.setVisibility(View.GONE);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPrivateMagazinePasswordCheckSuccess() {
        // Unprotected magazines also come through here, so this is the one path that launches the
        // viewer.
        MagazineViewerActivity.launch(getContext(), MagazineViewerActivityDto.of(magazine).withResult(true));
    }

    /**
     * Leaves the read/subscribe button states to MagazineUtils, based on the current magazine.
     */
    private void setButtonVisibility() {
        MagazineUtils.setButtonVisibility(magazine,
                binding.layoutReadSubscribe.btnRead,
                binding.layoutReadSubscribe.btnSubscribe);
    }

    private void setupMagazineTextInfo() {
        binding.layoutMagazineTextInfo.viewMagazineTextInfo.setVisibility(View.VISIBLE);

        // The date view is hidden even though its gravity is still set just below.
        binding.layoutMagazineTextInfo.tvDate.setVisibility(View.GONE);
        binding.layoutMagazineTextInfo.tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.layoutMagazineTextInfo.tvDate.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.layoutMagazineTextInfo.tvDescription.setGravity(Gravity.START);

        // The title view shows the volume string, while the magazine title goes to the toolbar.
        if (magazine != null) {
            String volume = magazine.getVolume();
            String desc = magazine.getDesc();
            binding.layoutMagazineTextInfo.tvTitle.setText(volume);
            binding.layoutMagazineTextInfo.tvDescription.setText(desc);
        }
    }

    public void readMagazine() {
        // A protected magazine is passed to the host for a password check only if the host
        // implements the privacy listener; otherwise the tap does nothing.
        if (magazine.isPasswordProtected()) {
            if (getActivity() instanceof IMagazinePrivacyCheckListener) {
                ((IMagazinePrivacyCheckListener) getActivity()).checkMagazinePrivacy(this, magazine.getId());
            }
        } else {
            onPrivateMagazinePasswordCheckSuccess();
        }
    }

    private void navigateToPayment() {
        // Payment navigation is handled entirely by MagazineUtils for the current magazine.
        MagazineUtils.navigateToPayment(getActivity(), magazine);
    }

}
