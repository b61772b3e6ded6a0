/*
 * Shows a grid of square category tiles, each with a title and a background image loaded by Glide.
 * It has two data modes. A list of top categories takes precedence whenever it is set; otherwise
 * the sub-categories of one top category are shown. Binding resolves the item through getItem and
 * builds the image URL from the configured URL templates. For top-level items it also uses a size
 * code chosen from the tile dimension. The tile dimension is stored statically and read when each
 * holder is created, so setItemDimen must be called before the list is laid out.
 */
package com.jaltetix.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.data.category.Category;
import com.jaltetix.data.category.TopCategory;
import com.jaltetix.databinding.CategoryItemBinding;
import com.jaltetix.glide.models.GlideImage;
import com.jaltetix.utils.UrlParserUtils;

import java.util.ArrayList;
import java.util.List;

public class TypesWithCategoryAdapter extends RecyclerView.Adapter<TypesWithCategoryAdapter.ViewHolder> {

    private OnItemClickListener mItemClickListener;
    /**
     * Static so the static ViewHolder can read it. It is shared by every instance of this adapter.
     */
    private static int mItemDimen;
    private ArrayList<TopCategory> mTopCategories;
    private TopCategory mTopCategory;
    private String mTopCategoryUrl;
    private String mSubCategoryUrl;
    private String pathType;
    private String pathSize;
    private String size;
    /**
     * Inflates the category item and creates its ViewHolder.
     *
     * @param group The ViewGroup instance to inflate in
     * @return ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        CategoryItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(group.getContext()), R.layout.category_item, group, false);
        return new ViewHolder(binding, mItemClickListener);
    }

    /**
     * Method for populating data for the item.
     *
     * @param holder The ViewHolder instance
     * @param position The index in the list
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The size codes are recomputed on each bind from the current tile dimension; getPathSize
        // depends on pathType, so this order must be kept.
        pathType = getPathType();
        pathSize = getPathSize();
        if (getItem(position) instanceof TopCategory) {
            holder.binding.tvTitle.setText(((TopCategory) getItem(position)).getName());
            String key = ((TopCategory) getItem(position)).getKey();
            String mTopCategoryUrlParsed = UrlParserUtils.topCategoryUrlParser(mTopCategoryUrl, key, pathType, pathSize);
            GlideImage glideImage = new GlideImage(mTopCategoryUrlParsed);
            gDisplayImage(glideImage, holder.binding.ivBackground);

        } else if (getItem(position) instanceof Category) {
            Category category = (Category) getItem(position);
            holder.binding.tvTitle.setText(category.getName());
            // Sub-category items only occur when mTopCategories is null, and they need
            // mTopCategory for the parent key; the area id and size are fixed values here.
            String topKey = mTopCategory.getKey();
            String areaKey = category.getKey();
            String areaId = "S";
            String sub_category = "2";
            String mSubCategoryUrlParsed = UrlParserUtils.subCategoryUrlParser(mSubCategoryUrl, topKey, areaKey, areaId, sub_category);
            GlideImage glideImage = new GlideImage(mSubCategoryUrlParsed);

            gDisplayImage(glideImage, holder.binding.ivBackground);
        }
    }

    /**
     * Method for obtaining the items count in the category.
     *
     * @return int
     */
    @Override
    public int getItemCount() {
        // The top-category list wins over a single top category, and 0 is returned when neither is
        // set.
        if (mTopCategories != null) {
            return mTopCategories.size();
        } else if (mTopCategory != null) {
            return mTopCategory.getCategories().size();
        } else {
            return 0;
        }
    }

    public Object getItem(int position) {
        if (mTopCategories != null) {
            return mTopCategories.get(position);
        } else if (mTopCategory != null) {
            return mTopCategory.getCategories().get(position);
        } else {
            return null;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }



    /**
     * Replaces the list contents with a copy of the given items and refreshes; a null list is
     * ignored without notifying.
     */
    public void setTopCategories(List<TopCategory> topCategories) {
        if (topCategories != null) {
            Log.i("category-test" , "11 " + topCategories.size());
            if (mTopCategories == null) {
                mTopCategories = new ArrayList<>();
            }

            mTopCategories.clear();

            if (topCategories != null) {
                mTopCategories.addAll(topCategories);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * A null argument keeps the previous category, but the adapter is still refreshed.
     */
    public void setTopCategory(TopCategory topCategory) {
        if (topCategory != null) {
            mTopCategory = topCategory;
            Log.i("category-test" , " 22" + mTopCategory);
        }
        notifyDataSetChanged();
    }

    public void setCategoryUrls(String topCategoryUrl, String subCategoryUrl) {
        mTopCategoryUrl = topCategoryUrl;
        mSubCategoryUrl = subCategoryUrl;
    }

    public void setItemDimen(int dimen) {
        mItemDimen = dimen;
    }

    /**
     * Tile dimension thresholds: 230 or less, 231 to 350, and above 350. For example, a dimension
     * of 300 gives "S250".
     */
    private String getPathType() {
        if (mItemDimen <= 230) {
            return "S212";
        } else if (mItemDimen <= 350) {
            return "S250";
        } else {
            return "S414";
        }
    }

    /**
     * "3" only for the largest type, "2" for the rest; pathType must already be set.
     */
    private String getPathSize() {
        if(pathType.equals("S414") ) {
            return "3";
        } else
        return "2";
    }


    /**
     * Loads through the application context with the memory cache left enabled.
     */
    private void gDisplayImage(GlideImage imageObject, ImageView imageView) {
        Glide.with(JaltetixApplication.getContext()).load(imageObject).skipMemoryCache(false).into(imageView);
    }
    /**
     * Interface for the click listener
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private CategoryItemBinding binding;
        private OnItemClickListener itemClickListener;

        public ViewHolder(CategoryItemBinding itemBinding, OnItemClickListener listener) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            itemClickListener = listener;

            // The square tile size is fixed when the holder is created; later changes to the
            // dimension affect only new holders.
            binding.layoutContainer.setLayoutParams(new RelativeLayout.LayoutParams(mItemDimen, mItemDimen));

            binding.setOnIvBackgroundClickListener((view) -> {
                if (itemClickListener != null) {
                    // Reports the adapter position at click time, and does nothing while no
                    // listener is set.
                    itemClickListener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
