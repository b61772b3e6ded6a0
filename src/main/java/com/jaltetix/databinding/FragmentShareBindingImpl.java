/*
 * Implements the share binding: each of the six frames gets its own click wrapper with a fixed
 * source id, and a click is routed by that id to the matching stored listener. Setters store a
 * listener, set one dirty bit each and request a rebind, while executeBindings only attaches the
 * six wrappers, and only when the full-rebind bit 0x40 is set. Because listeners are read at click
 * time, replacing one never requires reattaching anything to a frame. The frames also carry short
 * string tags set once in the constructor.
 */
package com.jaltetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltetix.R;

public class FragmentShareBindingImpl extends FragmentShareBinding implements com.jaltetix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar and share grid are located by id into slots 7 and 8; neither gets a value or
        // listener from this class.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.share_grid, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Source ids: mCallback35 is 1 (Facebook), 36 is 2 (Twitter), 37 is 3 (Pinterest), 38 is 4
     * (Email), 39 is 5 (WhatsApp), 40 is 6 (More); these are the switch cases in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    /**
     * Bits 0x1 to 0x20 each mark one replaced listener, Twitter, Pinterest, WhatsApp, More, Email,
     * Facebook in that order, and 0x40 marks a full rebind set by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root frame, 1 to 6 the share frames, 7 the toolbar and 8 the grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the base constructor's order; for example slot 4 comes first because
        // email is its first frame parameter.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.GridLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // These string tags stay on the frames after construction, unlike the root's, so code
        // holding one of these frames can tell which it is from getTag().
        this.ivShareEmail.setTag("email");
        this.ivShareFacebook.setTag("facebook");
        this.ivShareMore.setTag("other");
        this.ivSharePinterest.setTag("pinterest");
        this.ivShareTwitter.setTag("twitter");
        this.ivShareWhatsApp.setTag("whatsApp");
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root frame's tag is cleared; mboundView0 is used for that and nothing else.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.jaltetix.generated.callback.OnClickListener(this, 4);
        mCallback39 = new com.jaltetix.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.jaltetix.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.jaltetix.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.jaltetix.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.jaltetix.generated.callback.OnClickListener(this, 6);
        // Runs last, after every wrapper exists, so the first executeBindings can attach all six.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only 0x40, which is enough because
                // executeBindings acts on no other bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 27 to 32 each select one setter, which passes the same id to notifyPropertyChanged;
        // for example 31 goes to the Twitter setter, which reports 31.
        if (31 == variableId) {
            setOnIvShareTwitterClickListener((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setOnIvSharePinterestClickListener((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setOnIvShareWhatsAppClickListener((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setOnIvShareMoreClickListener((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setOnIvShareEmailClickListener((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setOnIvShareFacebookClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnIvShareTwitterClickListener(@Nullable android.view.View.OnClickListener OnIvShareTwitterClickListener) {
        // The field is written before the dirty bit and outside the lock; a click arriving after
        // this line already reaches the new listener.
        this.mOnIvShareTwitterClickListener = OnIvShareTwitterClickListener;
        synchronized(this) {
            // Bit 0x1 is not checked by executeBindings, so the rebind requested below leaves the
            // views unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setOnIvSharePinterestClickListener(@Nullable android.view.View.OnClickListener OnIvSharePinterestClickListener) {
        this.mOnIvSharePinterestClickListener = OnIvSharePinterestClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setOnIvShareWhatsAppClickListener(@Nullable android.view.View.OnClickListener OnIvShareWhatsAppClickListener) {
        this.mOnIvShareWhatsAppClickListener = OnIvShareWhatsAppClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setOnIvShareMoreClickListener(@Nullable android.view.View.OnClickListener OnIvShareMoreClickListener) {
        this.mOnIvShareMoreClickListener = OnIvShareMoreClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setOnIvShareEmailClickListener(@Nullable android.view.View.OnClickListener OnIvShareEmailClickListener) {
        this.mOnIvShareEmailClickListener = OnIvShareEmailClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnIvShareFacebookClickListener(@Nullable android.view.View.OnClickListener OnIvShareFacebookClickListener) {
        this.mOnIvShareFacebookClickListener = OnIvShareFacebookClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base constructor, so there is no observed object
        // whose change this must handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter running during this
            // pass sets bits kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onIvShareTwitterClickListener
        android.view.View.OnClickListener onIvShareTwitterClickListener = mOnIvShareTwitterClickListener;
        // onIvSharePinterestClickListener
        android.view.View.OnClickListener onIvSharePinterestClickListener = mOnIvSharePinterestClickListener;
        // onIvShareWhatsAppClickListener
        android.view.View.OnClickListener onIvShareWhatsAppClickListener = mOnIvShareWhatsAppClickListener;
        // onIvShareMoreClickListener
        android.view.View.OnClickListener onIvShareMoreClickListener = mOnIvShareMoreClickListener;
        // onIvShareEmailClickListener
        android.view.View.OnClickListener onIvShareEmailClickListener = mOnIvShareEmailClickListener;
        // onIvShareFacebookClickListener
        android.view.View.OnClickListener onIvShareFacebookClickListener = mOnIvShareFacebookClickListener;

        // Only a full rebind attaches the wrappers; for example flags 0x10 after an Email change
        // skip this block, and the wrapper already in place reads the new listener at click time.
        if ((dirtyFlags & 0x40L) != 0) {

                // Each frame gets the wrapper whose id matches its case below: Email 4, Facebook
                // 1, More 6, Pinterest 3, Twitter 2, WhatsApp 5.
                this.ivShareEmail.setOnClickListener(mCallback38);
                this.ivShareFacebook.setOnClickListener(mCallback35);
                this.ivShareMore.setOnClickListener(mCallback40);
                this.ivSharePinterest.setOnClickListener(mCallback37);
                this.ivShareTwitter.setOnClickListener(mCallback36);
                this.ivShareWhatsApp.setOnClickListener(mCallback39);
        }
    }

    /**
     * Routes a click by the wrapper's source id to the matching listener, read from its field at
     * click time; an id outside 1 to 6 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onIvShareFacebookClickListener
        android.view.View.OnClickListener onIvShareFacebookClickListener = mOnIvShareFacebookClickListener;
        // onIvShareTwitterClickListener != null
        boolean onIvShareTwitterClickListenerJavaLangObjectNull = false;
        // onIvSharePinterestClickListener != null
        boolean onIvSharePinterestClickListenerJavaLangObjectNull = false;
        // onIvShareWhatsAppClickListener != null
        boolean onIvShareWhatsAppClickListenerJavaLangObjectNull = false;
        // onIvShareMoreClickListener != null
        boolean onIvShareMoreClickListenerJavaLangObjectNull = false;
        // onIvShareEmailClickListener
        android.view.View.OnClickListener onIvShareEmailClickListener = mOnIvShareEmailClickListener;
        // onIvShareFacebookClickListener != null
        boolean onIvShareFacebookClickListenerJavaLangObjectNull = false;
        // onIvShareTwitterClickListener
        android.view.View.OnClickListener onIvShareTwitterClickListener = mOnIvShareTwitterClickListener;
        // onIvSharePinterestClickListener
        android.view.View.OnClickListener onIvSharePinterestClickListener = mOnIvSharePinterestClickListener;
        // onIvShareWhatsAppClickListener
        android.view.View.OnClickListener onIvShareWhatsAppClickListener = mOnIvShareWhatsAppClickListener;
        // onIvShareMoreClickListener
        android.view.View.OnClickListener onIvShareMoreClickListener = mOnIvShareMoreClickListener;
        // onIvShareEmailClickListener != null
        boolean onIvShareEmailClickListenerJavaLangObjectNull = false;



        // Worked case: ivSharePinterest carries mCallback37, whose id 3 selects the Pinterest
        // listener below.
        switch(sourceId) {
            case 2: {
                // onIvShareTwitterClickListener != null
                onIvShareTwitterClickListenerJavaLangObjectNull = (onIvShareTwitterClickListener) != (null);
                // A null listener means the click is dropped, so each button does nothing until
                // its setter runs.
                if (onIvShareTwitterClickListenerJavaLangObjectNull) {




                    onIvShareTwitterClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // onIvSharePinterestClickListener != null
                onIvSharePinterestClickListenerJavaLangObjectNull = (onIvSharePinterestClickListener) != (null);
                if (onIvSharePinterestClickListenerJavaLangObjectNull) {




                    onIvSharePinterestClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // onIvShareEmailClickListener != null
                onIvShareEmailClickListenerJavaLangObjectNull = (onIvShareEmailClickListener) != (null);
                if (onIvShareEmailClickListenerJavaLangObjectNull) {




                    onIvShareEmailClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // onIvShareWhatsAppClickListener != null
                onIvShareWhatsAppClickListenerJavaLangObjectNull = (onIvShareWhatsAppClickListener) != (null);
                if (onIvShareWhatsAppClickListenerJavaLangObjectNull) {




                    onIvShareWhatsAppClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // onIvShareMoreClickListener != null
                onIvShareMoreClickListenerJavaLangObjectNull = (onIvShareMoreClickListener) != (null);
                if (onIvShareMoreClickListenerJavaLangObjectNull) {




                    onIvShareMoreClickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // onIvShareFacebookClickListener != null
                onIvShareFacebookClickListenerJavaLangObjectNull = (onIvShareFacebookClickListener) != (null);
                if (onIvShareFacebookClickListenerJavaLangObjectNull) {




                    onIvShareFacebookClickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
