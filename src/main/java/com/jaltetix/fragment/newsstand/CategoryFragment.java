/*
 * Shows newsstand categories as a grid or list and opens the next level when an item is tapped. A
 * host passes data in through the setters. If the view does not exist yet, the values are held in
 * fields and handed to the adapter in onCreateView. Once the view exists, setTypesWithCategory and
 * setTopCategory update the adapter directly. The sub-category flag decides what a tap does: at
 * the top layer the tapped TopCategory goes to a category activity, and at the sub layer the
 * tapped Category's id and name go to a sub-category activity.
 */
package com.jaltetix.fragment.newsstand;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.activity.FragmentChangeActivity;
import com.jaltetix.activity.NewsstandPagerCategoryActivity;
import com.jaltetix.activity.tablet.NewsstandTabCategoryActivity;
import com.jaltetix.activity.tablet.NewsstandTabSubCategoryActivity;
import com.jaltetix.adapter.TypesWithCategoryAdapter;
import com.jaltetix.data.category.Category;
import com.jaltetix.data.category.CategoryImages;
import com.jaltetix.data.category.TopCategory;
import com.jaltetix.data.category.TypesWithCategory;
import com.jaltetix.databinding.CategoryLayoutBinding;
import com.jaltetix.interfaces.OnToolbarListener;
import com.jaltetix.interfaces.OnToolbarTitleListener;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.ArrayList;

public class CategoryFragment extends Fragment {

    private CategoryLayoutBinding binding;
    private ArrayList<TopCategory> topCategories;
    private OnToolbarTitleListener toolBarTitleCallback;
    private OnToolbarListener toolBarCallback;
    private String title;
    private String subCategoryUrl;
    private String topCategoryUrl;
    private int categoryColumnCount;
    /**
     * False for the top layer, whose items come from topCategories; true for the sub layer, whose
     * items come from topCategory's categories.
     */
    private boolean isSubCategoryLayer;
    private TypesWithCategoryAdapter typesWidthCategoryAdapter;
    /**
     * Given to the adapter only in onCreateView, so changing it after the view exists has no
     * effect on that view.
     */
    private int itemDimen;
    private TopCategory topCategory;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Hosts that are not a FragmentChangeActivity leave both callbacks null. A host that
            // is one but lacks either listener interface fails the cast, and the rethrown
            // exception adds the host's description to the message.
            if (context instanceof FragmentChangeActivity) {
                toolBarTitleCallback = ((OnToolbarTitleListener) context);
                toolBarCallback = ((OnToolbarListener) context);
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.category_layout, container, false);
        GridLayoutManager layoutManager;
        LinearLayoutManager linearLayoutManager;
        // On tablets, the application's stored page orientation picks the layout: a single
        // horizontal strip in portrait, a single column in landscape. Phones get a grid four
        // columns wide. GridLayoutManager extends LinearLayoutManager, so one variable serves both
        // cases.
        if (DeviceMetricsUtils.isTablet()) {
            categoryColumnCount = 5;
            linearLayoutManager = new LinearLayoutManager(getActivity());
            if (JaltetixApplication.getPageOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            } else {
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            }

        } else {
            categoryColumnCount = 4;
            layoutManager = new GridLayoutManager(getActivity(), categoryColumnCount);
            linearLayoutManager = layoutManager;
        }
        binding.gridCategory.setLayoutManager(linearLayoutManager);
        binding.gridCategory.setHasFixedSize(true);

        typesWidthCategoryAdapter = new TypesWithCategoryAdapter();
        typesWidthCategoryAdapter.setItemDimen(itemDimen);
        typesWidthCategoryAdapter.setOnItemClickListener(new TypesWithCategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the same list the adapter shows for this layer, so position
                // 2 at the top layer opens topCategories.get(2).
                if (!isSubCategoryLayer) {
                    if (topCategories != null) {
                        displayLayer2Category(topCategories.get(position));
                    }
                } else {
                    if (topCategory != null) {
                        Category c = topCategory.getCategories().get(position);
                        displayLayer3Category(c.getId(), c.getName());
                    }
                }
            }
        });
        binding.gridCategory.setAdapter(typesWidthCategoryAdapter);
        // Pushes whatever the setters stored before the view existed; null values are passed
        // through as they are.
        typesWidthCategoryAdapter.setTopCategories(topCategories);
        typesWidthCategoryAdapter.setCategoryUrls(topCategoryUrl, subCategoryUrl);
        typesWidthCategoryAdapter.setTopCategory(topCategory);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        toolBarTitleCallback = null;
    }

    /**
     * Appends to the existing list rather than replacing it, so two calls with the same data list
     * each top category twice. A null argument changes nothing, and the adapter is refreshed only
     * once the view has been created.
     */
    public void setTypesWithCategory(TypesWithCategory mCategory) {
        if (mCategory != null) {
            if (topCategories == null) topCategories = new ArrayList<>();
            CategoryImages categoryImages = mCategory.getCategoryImages();
            subCategoryUrl = categoryImages.getSubCategory();
            topCategoryUrl = categoryImages.getTopCategory();
            topCategories.addAll(mCategory.getTopCategories());
            if (typesWidthCategoryAdapter != null) {
                typesWidthCategoryAdapter.setTopCategories(topCategories);
                typesWidthCategoryAdapter.setCategoryUrls(topCategoryUrl, subCategoryUrl);
            }
        }
    }

    /**
     * A null argument leaves the stored field unchanged, but the argument as given is still passed
     * to the adapter when the adapter exists.
     */
    public void setTopCategory(TopCategory topCategory) {
        if (topCategory != null) {
            this.topCategory = topCategory;
        }
        if (typesWidthCategoryAdapter != null) {
            typesWidthCategoryAdapter.setCategoryUrls(topCategoryUrl, subCategoryUrl);
            typesWidthCategoryAdapter.setTopCategory(topCategory);
        }
    }

    /**
     * Only stores the URLs; the adapter receives them at the next onCreateView,
     * setTypesWithCategory or setTopCategory call.
     */
    public void setCategoryUrls(String topCategoryUrl, String subCategoryUrl) {
        this.topCategoryUrl = topCategoryUrl;
        this.subCategoryUrl = subCategoryUrl;
    }

    public void setCategoryGridItemDimen(int itemDimen) {
        this.itemDimen = itemDimen;
    }

    public void setSubCategoryLayer(boolean subCategoryLayer) {
        isSubCategoryLayer = subCategoryLayer;
    }

    private void displayLayer2Category(TopCategory topCategory) {
        startActivity(topCategory);
    }

    private void displayLayer3Category(String categoryId, String categoryName) {
        startActivity(categoryId, categoryName);
    }

    /**
     * Phones and tablets open different activities but get the same extras. The TopCategory
     * travels as a Parcelable inside a nested bundle under BUNDLE_TOP_CATEGORY, alongside both
     * image URLs.
     */
    private void startActivity(TopCategory topCategory) {
        Intent intent;
        if (DeviceMetricsUtils.isTablet()) {
            intent = new Intent(getContext(), NewsstandTabCategoryActivity.class);
        } else {
            intent = new Intent(getContext(), NewsstandPagerCategoryActivity.class);
        }

        intent.putExtra("SUB_CATEGORY_URL", subCategoryUrl);
        intent.putExtra("TOP_CATEGORY_URL", topCategoryUrl);

        Bundle bundle = new Bundle();
        bundle.putParcelable("TOP_CATEGORY", topCategory);
        intent.putExtra("BUNDLE_TOP_CATEGORY", bundle);
        startActivity(intent);
    }

    /**
     * Used for the sub layer on every device type; only the id and name are passed, not the image
     * URLs.
     */
    private void startActivity(String categoryId, String categoryName) {
        Intent intent = new Intent(getContext(), NewsstandTabSubCategoryActivity.class);
        intent.putExtra("CATEGORY_ID", categoryId);
        intent.putExtra("CATEGORY_NAME", categoryName);
        startActivity(intent);
    }
}
