/*
 * Colors the app discontinue announcement screen from AppConfigModel. The constructor maps seven
 * views into slots, with no includes and no observed fields, clears the tags on the views it
 * binds, and invalidates. executeBindings reads four colors and applies them only while the
 * full-invalidation bit 0x4 is set. The two listener setters only store their values in the fields
 * the base class reads back.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jaltetix.R;
import com.jaltetix.bindingAdapters.AppConfigModel;

public class FragmentAppDiscontinueAnnouncementBindingImpl extends FragmentAppDiscontinueAnnouncementBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      // There are no included layouts, so there are no include entries.
      sIncludes = null;
      // Views found by id: the image goes to slot 4, the date text to slot 5 and the dismiss text
      // to slot 6; the other views fill slots 0 to 3.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.iv_app_discontinue, 4);
      sViewsWithIds.put(R.id.tv_discontinue_date, 5);
      sViewsWithIds.put(R.id.tv_dismiss_and_continue, 6);
  }

  public FragmentAppDiscontinueAnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Seven slots, numbered as the casts in the private constructor read them.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAppDiscontinueAnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields: this layout observes nothing, so onFieldChange always returns false.
      super(bindingComponent, root, 0
          , (com.jaltetix.customview.customfont.CustomFontButton) bindings[3]
          , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
          , (android.widget.FrameLayout) bindings[0]
          , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[2]
          , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[1]
          , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[5]
          , (com.jaltetix.customview.customfont.CustomFontTextView) bindings[6]
          );
      // Tags are cleared only on the four views that executeBindings colors.
      this.btnOpenWebstand.setTag(null);
      this.layoutRoot.setTag(null);
      this.tvAppDiscontinueMessage.setTag(null);
      this.tvAppDiscontinueTitle.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x4 is the only bit this class sets; it makes the next pass apply every color.
              mDirtyFlags = 0x4L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Any nonzero value, including the all-ones start value, means a pass is owed.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // 9 and 19 go to the two listener setters; any other id returns false and stores nothing.
      if (9 == variableId) {
          setOnBtnSubmitClickListener((android.view.View.OnClickListener) variable);
      }
      else if (19 == variableId) {
          setOnForgetPasswordListener((android.view.View.OnClickListener) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setOnBtnSubmitClickListener(@Nullable android.view.View.OnClickListener OnBtnSubmitClickListener) {
      // Stores the listener for getOnBtnSubmitClickListener to return; no dirty bit is set.
      mOnBtnSubmitClickListener = OnBtnSubmitClickListener;
  }
  @Override
  public void setOnForgetPasswordListener(@Nullable android.view.View.OnClickListener OnForgetPasswordListener) {
      // Stores the listener for getOnForgetPasswordListener to return, again without setting a
      // dirty bit.
      mOnForgetPasswordListener = OnForgetPasswordListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observed local fields, every change is reported as unhandled.
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          // Snapshot and clear under the lock, so an invalidateAll during the pass gets a new
          // pass.
          mDirtyFlags = 0;
      }
      int appConfigModelColorDialogText = 0;
      int appConfigModelColorDialogBackground = 0;
      int appConfigModelColor5 = 0;
      int appConfigModelColor9 = 0;
      // Colors come from static AppConfigModel getters and are read only on a full invalidation.
      if ((dirtyFlags & 0x4L) != 0) {
          appConfigModelColorDialogText = AppConfigModel.getColorDialogText();
          appConfigModelColorDialogBackground = AppConfigModel.getColorDialogBackground();
          appConfigModelColor5 = AppConfigModel.getColor5();
          appConfigModelColor9 = AppConfigModel.getColor9();
      }
      if ((dirtyFlags & 0x4L) != 0) {
          // setBackgroundTintList exists only from API 21; on older devices the button keeps its
          // own background and only its text color changes.
          if (getBuildSdkInt() >= 21) {
              this.btnOpenWebstand.setBackgroundTintList(Converters.convertColorToColorStateList(appConfigModelColor5));
          }
          this.btnOpenWebstand.setTextColor(appConfigModelColor9);
          // The root's background becomes a solid drawable of the dialog background color.
          ViewBindingAdapter.setBackground(this.layoutRoot, Converters.convertColorToDrawable(appConfigModelColorDialogBackground));
          this.tvAppDiscontinueMessage.setTextColor(appConfigModelColorDialogText);
          this.tvAppDiscontinueTitle.setTextColor(appConfigModelColorDialogText);
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
