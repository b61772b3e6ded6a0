/*
 * Keeps the current Magazine in the SavedStateHandle under a private key, exposing it as LiveData
 * that updates whenever setMagazine stores a new value.
 */
package com.jaltetix.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.jaltetix.data.magazinedata.Magazine;

public class MagazineViewModel extends ViewModel {
    private static final String MAGAZINE_KEY = "MAGAZINE_KEY";
    private SavedStateHandle state;

    public MagazineViewModel(
            @NonNull
                    SavedStateHandle savedStateHandle) {
        state = savedStateHandle;
    }

    public LiveData<Magazine> getMagazine() {
        return state.getLiveData(MAGAZINE_KEY);
    }

    public void setMagazine(Magazine magazine){
        // The value is kept in saved state, so its type must be one a Bundle can hold.
        state.set(MAGAZINE_KEY, magazine);
    }
}
