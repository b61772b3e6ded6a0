/*
 * Holds one MagazineMobileFull in the SavedStateHandle under a public key, so screens read it as
 * LiveData and it is restored with the rest of the saved state.
 */
package com.jaltetix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;

public class MagazineMobileFullViewModel extends ViewModel {
    public static final String MAGAZINE_MOBILE_FULL_KEY = "MAGAZINE_MOBILE_FULL_KEY";
    private SavedStateHandle state;

    public MagazineMobileFullViewModel(
            @NonNull
                    SavedStateHandle savedStateHandle) {
        state = savedStateHandle;
    }

    /**
     * Every call returns LiveData bound to the same key, and a value passed to
     * setMagazineMobileFull reaches its active observers.
     */
    public LiveData<MagazineMobileFull> getMagazineMobileFull() {
        return state.getLiveData(MAGAZINE_MOBILE_FULL_KEY);
    }

    public void setMagazineMobileFull(MagazineMobileFull magazineMobileFull){
        state.set(MAGAZINE_MOBILE_FULL_KEY, magazineMobileFull);
    }
}
