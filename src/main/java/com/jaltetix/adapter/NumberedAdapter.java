/*
 * Builds a grid of magazine page thumbnails in which each row item is either one page or a
 * two-page spread. The caller configures it with setLayoutType, setMagazineSize and setItemSize,
 * in that order, because setItemSize computes the scaled thumbnail size from the layout type and
 * magazine size. It also supplies setMagazineInfo and optionally preview pages and a selection
 * before binding. getItemViewType decides per position whether bindSingle or bindDouble runs.
 * Those methods map the item position to page indexes, labels and thumbnail URLs, then load images
 * through Glide. Clicks are passed to OnItemClickListener with the adapter position.
 */
package com.jaltetix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltetix.JaltetixApplication;
import com.jaltetix.R;
import com.jaltetix.data.magazinedata.MagazineSize;
import com.jaltetix.databinding.DoublePageLayoutBinding;
import com.jaltetix.databinding.SinglePageLayoutBinding;
import com.jaltetix.glide.GlideHelper;
import com.jaltetix.glide.models.GlideImage;
import com.jaltetix.utils.MagazineUtils;
import com.jaltetix.utils.UrlParserUtils;
import com.jaltetix.utils.metrics.DeviceMetricsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NumberedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType: one page per item or a left/right page pair.
     */
    private static final int VIEW_TYPE_SINGLE = 0;
    private static final int VIEW_TYPE_DOUBLE = 1;

    private OnItemClickListener mItemClickListener;
    private int mCount;
    private final String mCoverString;
    private final String mBackString;
    private final String mHyphen2xPlaceholder;
    private String magazineId;
    private long lastModified;
    private boolean isMagazineDoubleSpread;
    private String layoutType;
    private int columnCount;
    private int magazineWidth;
    private int magazineHeight;
    private int scaleBmpWidth;
    private int scaleBmpHeight;
    private int displayWidth;
    /**
     * Page indexes to show in preview mode; a double item at position p reads entries 2p-1 and 2p,
     * and the back cover reads the last entry.
     */
    private List<Integer> previewPagePositions;
    private boolean isPreview;
    private boolean evenNumberOfPages;

    /**
     * Page index of the current page; in portrait it chooses whether the left or right half of the
     * selected spread is highlighted.
     */
    private int mSelectedPosition;
    /**
     * Adapter position of the highlighted item, compared directly against the bound position.
     */
    private int mSelectedIndex;
    private boolean mIsFromLandscape;

    /**
     * Constructor
     *
     * @param context   Context used to load the page label strings
     * @param count     The number of items in the adapter
     * @param evenPages Whether the magazine has an even number of pages
     */
    public NumberedAdapter(Context context, int count, boolean evenPages) {
        this.mCount = count;
        this.evenNumberOfPages = evenPages;
        displayWidth = DeviceMetricsUtils.getDisplayWidth();
        mCoverString = context.getResources().getString(R.string.magazine_cover);
        mBackString = context.getResources().getString(R.string.magazine_back);
        mHyphen2xPlaceholder = context.getResources().getString(R.string.placeholder_hyphenX2);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Requires layoutType, the magazine size and columnCount to be set. For double spreads the
     * column count is doubled because each item holds two pages. Example: displayWidth 1080 with 3
     * columns in double_spread gives 6, so the box is 180 wide and 240 high at a 3:4 ratio. The
     * scaled size is computed only while either dimension is still 0, so later calls keep the
     * first result.
     */
    private void initScaleBmpSize() {
        if (layoutType.equals("double_spread")) {
            columnCount *= 2;
        }
        int thumbWidth = displayWidth / columnCount;
        int thumbHeight = (int) (thumbWidth * 4 / (float) 3);

        if (scaleBmpHeight == 0 || scaleBmpWidth == 0) {
            MagazineSize magazineSize = MagazineUtils.getMagazineOptimalSize(thumbWidth, thumbHeight, magazineWidth, magazineHeight, true);
            scaleBmpWidth = magazineSize.getMagazineWidth();
            scaleBmpHeight = magazineSize.getMagazineHeight();
        }
    }

    public void setItemSize(int itemSize) {
        this.columnCount = itemSize;
        initScaleBmpSize();
    }

    public void setMagazineInfo(String magId, long lastMod) {
        magazineId = magId;
        lastModified = lastMod;
    }

    public void setLayoutType(String type) {
        layoutType = type;
        // Any layout value other than "single_spread" is treated as double spread.
        isMagazineDoubleSpread = !type.equals("single_spread");
    }

    public void setMagazineSize(int width, int height) {
        magazineWidth = width;
        magazineHeight = height;
    }

    /**
     * Appends to any positions already stored rather than replacing them; a null list leaves
     * preview mode unchanged.
     */
    public void setPreviewPagePositions(List<Integer> pagePositions) {
        if (pagePositions != null) {
            if (previewPagePositions == null) {
                previewPagePositions = new ArrayList<>();
            }

            previewPagePositions.addAll(pagePositions);
            isPreview = true;
        }
    }

    public void setSelectedPos(int selectedIndex, int selectedPos, boolean isFromLandscape) {
        mSelectedIndex = selectedIndex;
        mSelectedPosition = selectedPos;
        mIsFromLandscape = isFromLandscape;
    }

    /**
     * With an even page count the first and last positions are single pages and all others are
     * spreads. With an odd page count only position 0 is single, because bound positions always
     * stay below mCount. In "single_spread" every position is single.
     */
    @Override
    public int getItemViewType(int position) {
        if (evenNumberOfPages) {
            if (position != 0 && position != mCount - 1 && !layoutType.equals("single_spread")) {
                return VIEW_TYPE_DOUBLE;
            }
        } else {
            if (position != 0 && position != mCount && !layoutType.equals("single_spread")) {
                return VIEW_TYPE_DOUBLE;
            }
        }

        return VIEW_TYPE_SINGLE;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder captures the listener present at creation time, so setItemClickListener must
        // be called before the holders are created.
        switch (viewType) {
            case VIEW_TYPE_SINGLE:
                SinglePageLayoutBinding singlePageLayoutBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()), R.layout.single_page_layout, parent, false);

                return new ViewHolderSingle(singlePageLayoutBinding, mItemClickListener);
            case VIEW_TYPE_DOUBLE:
                DoublePageLayoutBinding doublePageLayoutBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(parent.getContext()), R.layout.double_page_layout, parent, false);

                return new ViewHolderDouble(doublePageLayoutBinding, mItemClickListener);
        }

        return null;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_TYPE_SINGLE:
                bindSingle(holder, position);
                break;
            case VIEW_TYPE_DOUBLE:
                bindDouble(holder, position);
                break;
        }
    }

    /**
     * Single items are the cover, the back cover, and every page in single-spread layout.
     */
    private void bindSingle(RecyclerView.ViewHolder holder, int position) {
        ViewHolderSingle singleHolder = (ViewHolderSingle) holder;

        setSingleLayoutParams(singleHolder);

        // The visibility is set in both branches because recycled holders keep the previous state.
        if (mSelectedIndex == position) {
            singleHolder.binding.layoutSelected.setVisibility(View.VISIBLE);
        } else {
            singleHolder.binding.layoutSelected.setVisibility(View.GONE);
        }

        String thumbnailUrl;
        int currentPos = position;

        // currentPos starts as the item position. The back cover changes it to a real page index.
        // In double spread with mCount 5, position 4 maps to page 7, or in preview mode to the
        // last preview page.
        int backCoverPos = mCount - 1;

        if (position == 0) {
            singleHolder.binding.tvPageNumber.setText(mCoverString);
        } else if (position == backCoverPos) {
            if (isPreview) {
                int nextPos = previewPagePositions.get(previewPagePositions.size() - 1);
                currentPos = nextPos;
                singleHolder.binding.tvPageNumber.setText(String.format(Locale.getDefault(), mHyphen2xPlaceholder, nextPos + 1));
            } else {
                singleHolder.binding.tvPageNumber.setText(mBackString);

                if (isMagazineDoubleSpread) {
                    currentPos = position * 2 - 1;
                }
            }
        } else {
            singleHolder.binding.tvPageNumber.setText(String.format(Locale.getDefault(), mHyphen2xPlaceholder, position + 1));
        }

        // The tag stores the page index, which can differ from the adapter position reported on
        // click.
        singleHolder.binding.layoutItem.setTag(currentPos);

        // When the page index equals the position, the thumbnail is loaded for that index
        // directly. Otherwise only the back cover can differ, and it is loaded from the same
        // remapped index.
        if (position == currentPos) {
            thumbnailUrl = UrlParserUtils.thumbnailUrlParser(magazineId, currentPos, lastModified);

            GlideImage glideImage = new GlideImage(thumbnailUrl, magazineId);
            gDisplayImage(glideImage, singleHolder.binding.ivSmallPage);
        } else if (position == backCoverPos) {
            if (isPreview) {
                int nextPos = previewPagePositions.get(previewPagePositions.size() - 1);
                thumbnailUrl = UrlParserUtils.thumbnailUrlParser(magazineId, nextPos, lastModified);
            } else {
                int thumbPos = position;

                if (isMagazineDoubleSpread) {
                    thumbPos = Math.round(position * 2) - 1;
                }

                thumbnailUrl = UrlParserUtils.thumbnailUrlParser(magazineId, thumbPos, lastModified);
            }

            GlideImage glideImage = new GlideImage(thumbnailUrl, magazineId);
            gDisplayImage(glideImage, singleHolder.binding.ivSmallPage);
        }

        // In single-spread layout the item fills its cell instead of keeping the scaled size from
        // setSingleLayoutParams.
        if (!isMagazineDoubleSpread) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            singleHolder.binding.layoutItem.setLayoutParams(linearParams);
        }

        singleHolder.setOnLayoutItemClickListener();
    }

    /**
     * Item position p covers page indexes 2p-1 (left) and 2p (right). For example, p = 2 shows
     * pages 3 and 4, labelled 4 and 5 because labels are one-based. Position 0 is never a double
     * item, so the left index is at least 1.
     */
    private void bindDouble(RecyclerView.ViewHolder holder, int position) {
        int posNeg = 2 * position;

        String thumbnailUrlLeft;
        String thumbnailUrlRight;
        int currentPosLeft = 0;
        int currentPosRight = 0;

        if (isPreview) {
            currentPosLeft = previewPagePositions.get(posNeg - 1);
            currentPosRight = previewPagePositions.get(posNeg);
        }

        ViewHolderDouble doubleHolder = (ViewHolderDouble) holder;

        setDoubleLayoutParams(doubleHolder);

        View selectedLeft = doubleHolder.binding.layoutSelectedLeft;
        View selectedRight = doubleHolder.binding.layoutSelectedRight;
        View selectedDouble = doubleHolder.binding.layoutSelectedDouble;
        // All three overlays are hidden first because holders are recycled.
        selectedLeft.setVisibility(View.GONE);
        selectedRight.setVisibility(View.GONE);
        selectedDouble.setVisibility(View.GONE);

        // In landscape the whole spread is highlighted. In portrait, an odd mSelectedPosition such
        // as 3 matches the left page index 2p-1, so the left half is lit; otherwise the right half
        // is. Coming from landscape always highlights the left overlay.
        if (mSelectedIndex == position) {
            if (!JaltetixApplication.isOrientationPortrait()) {
                selectedDouble.setVisibility(View.VISIBLE);
            } else if (((mSelectedPosition + 1) % 2 == 0) || mIsFromLandscape) {
                selectedLeft.setVisibility(View.VISIBLE);
            } else {
                selectedRight.setVisibility(View.VISIBLE);
            }
        }

        doubleHolder.binding.layoutItem1.setTag(posNeg - 1);
        doubleHolder.binding.layoutItem2.setTag(posNeg);

        if (isPreview) {
            doubleHolder.binding.tvPageNumber1.setText(String.format(Locale.getDefault(),
                    mHyphen2xPlaceholder, currentPosLeft + 1));
            doubleHolder.binding.tvPageNumber2.setText(String.format(Locale.getDefault(),
                    mHyphen2xPlaceholder, currentPosRight + 1));

            thumbnailUrlLeft = UrlParserUtils.thumbnailUrlParser(magazineId, currentPosLeft, lastModified);
            thumbnailUrlRight = UrlParserUtils.thumbnailUrlParser(magazineId, currentPosRight, lastModified);
        } else {
            doubleHolder.binding.tvPageNumber1.setText(String.format(Locale.getDefault(),
                    mHyphen2xPlaceholder, posNeg));
            // With an odd page count, the final double item's right page is labelled as the back
            // cover.
            if (!evenNumberOfPages && position >= mCount - 1) {
                doubleHolder.binding.tvPageNumber2.setText(mBackString);
            } else {
                doubleHolder.binding.tvPageNumber2.setText(String.format(Locale.getDefault(),
                        mHyphen2xPlaceholder, posNeg + 1));
            }

            thumbnailUrlLeft = UrlParserUtils.thumbnailUrlParser(magazineId, posNeg - 1, lastModified);
            thumbnailUrlRight = UrlParserUtils.thumbnailUrlParser(magazineId, posNeg, lastModified);
        }

        GlideImage glideImageLeft = new GlideImage(thumbnailUrlLeft, magazineId);
        gDisplayImage(glideImageLeft, doubleHolder.binding.ivSmallPage1);
        GlideImage glideImageRight = new GlideImage(thumbnailUrlRight, magazineId);
        gDisplayImage(glideImageRight, doubleHolder.binding.ivSmallPage2);

        // Replaces the left overlay's params with a new spread-sized RelativeLayout.LayoutParams
        // object, dropping any rules set in the layout file.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(scaleBmpWidth * 2, scaleBmpHeight);
        selectedLeft.setLayoutParams(relativeParams);
        doubleHolder.setOnLayoutItemsClickListener();
    }

    /**
     * Changes the existing params objects in place, sizing the page image and its selection
     * overlay to the scaled page size.
     */
    private void setSingleLayoutParams(ViewHolderSingle holder) {
        RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) holder.binding.ivSmallPage.getLayoutParams();
        relativeLayout.width = scaleBmpWidth;
        relativeLayout.height = scaleBmpHeight;

        relativeLayout = (RelativeLayout.LayoutParams) holder.binding.layoutSelected.getLayoutParams();
        relativeLayout.width = scaleBmpWidth;
        relativeLayout.height = scaleBmpHeight;
    }

    private void setDoubleLayoutParams(ViewHolderDouble holder) {
        RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) holder.binding.layoutCovers.getLayoutParams();
        relativeLayout.width = scaleBmpWidth * 2;
        relativeLayout.height = scaleBmpHeight;

        // Portrait uses the left overlay and landscape uses the double overlay, matching the views
        // that bindDouble may show. Both are sized to the full spread width.
        if (JaltetixApplication.isOrientationPortrait()) {
            relativeLayout = (RelativeLayout.LayoutParams) holder.binding.layoutSelectedLeft.getLayoutParams();
        } else {
            relativeLayout = (RelativeLayout.LayoutParams) holder.binding.layoutSelectedDouble.getLayoutParams();
        }
        relativeLayout.width = scaleBmpWidth * 2;
        relativeLayout.height = scaleBmpHeight;

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.binding.layoutNumber.getLayoutParams();
        linearParams.width = scaleBmpWidth * 2;
    }

    /**
     * The URL is stored as the view's tag before the load starts, so the view records which image
     * it was last asked to show.
     */
    private void gDisplayImage(GlideImage imageObject, ImageView imageView) {
        imageView.setTag(imageObject.getImageUrl());
        GlideHelper.displayImageUseCashAndRecycleByUrl(imageObject, imageView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    static class ViewHolderSingle extends RecyclerView.ViewHolder {
        private SinglePageLayoutBinding binding;
        private OnItemClickListener itemClickListener;

        ViewHolderSingle(SinglePageLayoutBinding binding, OnItemClickListener itemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemClickListener = itemClickListener;
        }

        /**
         * Reports getAdapterPosition() together with the clicked view, read at click time, and
         * does nothing while no listener is set.
         */
        private void setOnLayoutItemClickListener() {
            binding.setOnLayoutItemClickListener((view) -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(getAdapterPosition(), view);
                }
            });
        }
    }

    static class ViewHolderDouble extends RecyclerView.ViewHolder {
        private DoublePageLayoutBinding binding;
        private OnItemClickListener itemClickListener;

        ViewHolderDouble(DoublePageLayoutBinding binding, OnItemClickListener itemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemClickListener = itemClickListener;
        }

        /**
         * Both halves report the same adapter position; the clicked view tells them apart.
         */
        private void setOnLayoutItemsClickListener() {
            binding.setOnLayoutItem1ClickListener((view) -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(getAdapterPosition(), view);
                }
            });

            binding.setOnLayoutItem2ClickListener((view) -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(getAdapterPosition(), view);
                }
            });
        }
    }
}
