/*
 * Tracks whether each magazine id is in the user's library, downloading or downloaded, and keeps
 * that map in step with entries stored in shared preferences. A download is recorded by
 * storeMagazineInDownloadingList, its progress by storeMagazineDownloadPercent, and it is finished
 * by downloadComplete, which moves the stored MagazineMobileFull from the downloading entry to the
 * on-device entry. deleteMagazine walks those steps back according to the current state.
 * syncLibrary rebuilds states from the server list and then from the stored entries. The async
 * methods run a load or delete on a new worker thread and post the result to a Handler.
 */
package com.jaltetix.manager;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.data.magazinedata.activedata.ActiveDataParent;
import com.jaltetix.data.magazinedata.magazinemobilefull.MagazineMobileFull;
import com.jaltetix.datastorage.SharedPreferenceUtils;
import com.jaltetix.designElements.plugins.shoutBox.ObservableList;
import com.jaltetix.manager.apiconnectionmanager.models.ResponseUserLibrary;
import com.jaltetix.manager.apiconnectionmanager.retrofit.JCSIPApi;
import com.jaltetix.manager.resourcemanager.impl.MagazineResourceManager;
import com.jaltetix.models.jcsip.MagazineMetadata;
import com.jaltetix.utils.HttpValidator;
import com.jaltetix.utils.LogUtils;
import com.jaltetix.utils.MagazineStateEnum;
import com.jaltetix.utils.typeadapter.MagazineActiveDataTypeAdapter;
import com.jaltetix.utils.typeadapter.ObservableListTypeAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the in-memory state of every library magazine and keeps it in step with four
 * shared-preference entries: on-device ids, on-device MagazineMobileFull JSON, in-download
 * MagazineMobileFull JSON and download percents. Each store call reloads, edits and rewrites a
 * whole entry while holding the manager's lock, so writers on different threads do not drop each
 * other's change.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class LibraryManager {


    // Key of a string set holding the ids of fully downloaded magazines; syncLibrary tests each
    // server id against it.
    private static final String ON_THIS_DEVICE_MAGAZINE_IDS = "ON_THIS_DEVICE_MAGAZINE_IDS";

    // Key of a JSON object mapping magazine id to its MagazineMobileFull for downloaded magazines,
    // always written and read through activeDataGson.
    private static final String ON_THIS_DEVICE_MAGAZINE_MOBILE_FULL = "ON_THIS_DEVICE_MAGAZINE_MOBILE_FULL";

    // Key of a JSON map with the same shape as the on-device one, for magazines whose download has
    // started but not finished.
    private static final String IN_DOWNLOADING_STATE_MAGAZINES = "IN_DOWNLOADING_STATE_MAGAZINES";

    // Key of a JSON map from magazine id to an int percent; the delete paths reset an entry to 0
    // rather than removing it.
    private static final String DOWNLOADING_PERCENT = "DOWNLOADING_PERCENT";

    // Volatile so the double-checked lock in getInstance cannot publish a partly built instance to
    // another thread.
    private static volatile LibraryManager instance;

    // Gson with custom adapters for ActiveDataParent and ObservableList, used for every JSON read
    // and write here, including the percent map.
    private final Gson activeDataGson;

    // True until the first onResponse of syncLibrary, which uses it to run resource cleanup once
    // per manager.
    private boolean firstAttempt;

    // In-memory state per magazine id, concurrent so the network callback, worker executors and
    // callers can touch it at once; ConcurrentHashMap rejects null keys, so callers other than
    // getMagazineState must pass non-null ids.
    private static Map<String, MagazineStateEnum> inLibraryItems = new ConcurrentHashMap<>();

    // Private so getInstance is the only way in; the Gson is built once here and reused by every
    // load and store.
    private LibraryManager() {
        this.activeDataGson = createActiveDataSpecificGson();
        this.firstAttempt = true;
    }

    // The unlocked null check keeps later calls lock-free, and the second check inside the class
    // lock stops two first callers from each building a manager.
    public static LibraryManager getInstance() {
        if (instance == null) {
            synchronized (LibraryManager.class) {
                if (instance == null) {
                    instance = new LibraryManager();
                }
            }
        }
        return instance;
    }

    // Unknown ids and null both report NOT_IN_LIBRARY instead of null.
    public MagazineStateEnum getMagazineState(String magazineId) {
        if (magazineId != null && inLibraryItems.containsKey(magazineId)) {
            return inLibraryItems.get(magazineId);
        } else return MagazineStateEnum.NOT_IN_LIBRARY;
    }

    // Marks the id IN_LIBRARY whatever it was before and returns the previous state, or null if
    // the id was unknown; nothing is written to shared preferences.
    public MagazineStateEnum addItemInLibrary(String magazineId) {
        return inLibraryItems.put(magazineId, MagazineStateEnum.IN_LIBRARY);
    }

    // Sets the in-memory state only and returns the previous state or null; any stored entries are
    // the caller's job.
    public MagazineStateEnum updateMagazineState(String magazineId, MagazineStateEnum magazineState) {
        return inLibraryItems.put(magazineId, magazineState);
    }

    // Undoes one step based on the current state and returns the state the id had. IN_LIBRARY ids
    // are dropped from memory. DOWNLOADING ids also lose their loader, resources, downloading
    // entry and percent. DOWNLOADED ids lose their on-device data, id and percent but stay
    // IN_LIBRARY. An unknown id, or one in any other state, falls out of the switch, changes
    // nothing and yields NOT_IN_LIBRARY.
    public MagazineStateEnum deleteMagazine(String magazineId) {
        if (inLibraryItems.containsKey(magazineId)) {
            switch (inLibraryItems.get(magazineId)) {
                case IN_LIBRARY:
                    return inLibraryItems.remove(magazineId);
                case DOWNLOADING:
                    // Stops the running load first, then removes the resources already written for
                    // the id.
                    ContentLoader.stop(magazineId);
                    clearMagazineResources(magazineId);
                    // removeMagazineInDownloadingList is not synchronized itself, so the
                    // read-edit-write of the downloading entry is wrapped in the manager lock
                    // here.
                    synchronized (this) {
                        removeMagazineInDownloadingList(loadDownloadingMagazines(), magazineId);
                    }
                    // Stores 0 rather than removing the entry, so a later percent read finds 0 for
                    // this id.
                    storeMagazineDownloadPercent(magazineId, 0);
                    return inLibraryItems.remove(magazineId);
                case DOWNLOADED:
                    // Removes the JSON entry and its resources first; the id set is updated
                    // separately below, each step under its own lock.
                    removeMagazineFromCache(magazineId);
                    removeMagazineIdFromThisDeviceList(magazineId);
                    storeMagazineDownloadPercent(magazineId, 0);
                    // Returns DOWNLOADED, the previous value, while the id stays IN_LIBRARY
                    // because it remains part of the library.
                    return inLibraryItems.put(magazineId, MagazineStateEnum.IN_LIBRARY);
            }
        }
        return MagazineStateEnum.NOT_IN_LIBRARY;
    }


    // Synchronized reload-remove-rewrite of the id set, so a concurrent
    // storeMagazineIdOnThisDeviceList cannot overwrite the removal; removing an absent id still
    // rewrites the unchanged set.
    private synchronized void removeMagazineIdFromThisDeviceList(String magazineId) {
        Set<String> magazineIdsOnThisDevice = getOnThisDeviceIds();
        magazineIdsOnThisDevice.remove(magazineId);
        SharedPreferenceUtils.storeStringSet(ON_THIS_DEVICE_MAGAZINE_IDS, magazineIdsOnThisDevice);
    }


    // Wipes memory and writes empty strings to all four keys; the map loaders treat blank text as
    // empty, so later loads return empty maps. Resource cleanup runs last.
    public void clearAllData() {
        inLibraryItems.clear();
        SharedPreferenceUtils.storeMagazinesOnThisDevice(ON_THIS_DEVICE_MAGAZINE_IDS, "");
        SharedPreferenceUtils.storeMagazinesOnThisDevice(ON_THIS_DEVICE_MAGAZINE_MOBILE_FULL, "");
        SharedPreferenceUtils.storeMagazinesOnThisDevice(IN_DOWNLOADING_STATE_MAGAZINES, "");
        SharedPreferenceUtils.storeMagazinesOnThisDevice(DOWNLOADING_PERCENT, "");
        cleanupUnusableResources();
    }


    // Returns at once; the enqueued callback updates inLibraryItems later, once the request
    // finishes or fails.
    public void syncLibrary() {
        JCSIPApi
                .getJcsipEndpoints()
                .fetchUserLibrary(0, 100)
                .enqueue(new Callback<ResponseUserLibrary>() {
                    @Override
                    public void onResponse(Call<ResponseUserLibrary> call, Response<ResponseUserLibrary> response) {
                        // Server ids found in the on-device id set become DOWNLOADED and the rest
                        // IN_LIBRARY; ids missing from the response keep whatever state they
                        // already had.
                        if (HttpValidator.validateResponse(response)) {
                            if (response.body().data != null) {
                                Set<String> isIdOnThisDevice = getOnThisDeviceIds();
                                for (MagazineMetadata metadata : response.body().data) {
                                    MagazineStateEnum state;
                                    if (isIdOnThisDevice.contains(metadata.id)) {
                                        state = MagazineStateEnum.DOWNLOADED;
                                    } else {
                                        state = MagazineStateEnum.IN_LIBRARY;
                                    }
                                    inLibraryItems.put(metadata.id, state);
                                }
                            }
                        }
                        // Runs after the server states, so the stored entries have the last word;
                        // for example, an id the server lists that also sits in the downloading
                        // entry ends up DOWNLOADING.
                        syncDownloadedMagazineStatuses();
                        if (firstAttempt) {
                            // resource cleanup runs only after the first sync
                            firstAttempt = false;
                            cleanupUnusableResources();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseUserLibrary> call, Throwable t) {
                        LogUtils.e("Magazine update filed " + t.getMessage());
                        // A failed request still restores downloaded and downloading states from
                        // local storage, but leaves firstAttempt set so cleanup waits for a later
                        // response.
                        syncDownloadedMagazineStatuses();
                    }
                });
    }


    private void cleanupUnusableResources() {
        MagazineResourceManager.getInstance().cleanupUnusableResources();
    }

    // The second loop wins, so an id present in both stored entries ends up DOWNLOADING; this
    // method only adds or overwrites states and never removes ids.
    private void syncDownloadedMagazineStatuses() {
        for (String magazineId : loadOnThisDevice().keySet()) {
            inLibraryItems.put(magazineId, MagazineStateEnum.DOWNLOADED);
        }
        for (String magazineId : loadDownloadingMagazines().keySet()) {
            inLibraryItems.put(magazineId, MagazineStateEnum.DOWNLOADING);
        }
    }

    // Parses the whole on-device JSON on every call; the returned map is freshly built, so callers
    // may edit it before writing it back.
    public Map<String, MagazineMobileFull> loadOnThisDevice() {
        return loadMagazineMobileFull(ON_THIS_DEVICE_MAGAZINE_MOBILE_FULL);
    }

    public Map<String, MagazineMobileFull> loadDownloadingMagazines() {
        return loadMagazineMobileFull(IN_DOWNLOADING_STATE_MAGAZINES);
    }

    // Registers custom (de)serializers for the ActiveDataParent and ObservableList types; anything
    // stored through this Gson must be read back through it too.
    private Gson createActiveDataSpecificGson() {
        return new GsonBuilder()
                .registerTypeAdapter(
                        ActiveDataParent.class,
                        new MagazineActiveDataTypeAdapter()
                )
                .registerTypeAdapter(
                        ObservableList.class,
                        new ObservableListTypeAdapter()
                )
                .create();
    }


    // Each call starts a new single-thread executor, parses the on-device map off the caller's
    // thread and posts one magazine, or null if it is not stored, with what
    // LOAD_MAGAZINE_MOBILE_FULL.
    public void loadOnThisDeviceAsync(String magazineId, Handler handler) {
        Executors.newSingleThreadExecutor().execute(() -> {
            MagazineMobileFull magazineMobileFull = loadOnThisDevice(magazineId);
            handler.obtainMessage(LOAD_MAGAZINE_MOBILE_FULL, magazineMobileFull).sendToTarget();
        });
    }

    // Parses every on-device entry just to return one; returns null when the id is not stored.
    public MagazineMobileFull loadOnThisDevice(String magazineId) {
        return loadOnThisDevice().get(magazineId);
    }


    // Storage is touched only when the id had an entry: its resources are cleared and the
    // shortened map is rewritten; otherwise nothing is written.
    private synchronized void removeMagazineFromCache(String magazineId) {
        Map<String, MagazineMobileFull> cachedMagazines = loadOnThisDevice();
        MagazineMobileFull magazineMobileFull = cachedMagazines.remove(magazineId);
        if (magazineMobileFull != null) {
            clearMagazineResources(magazineId);
            String allOnThisDeviceString = activeDataGson.toJson(cachedMagazines);
            SharedPreferenceUtils.storeMagazinesOnThisDevice(ON_THIS_DEVICE_MAGAZINE_MOBILE_FULL, allOnThisDeviceString);
        }
    }

    //---------------------------------------magazine ids list----------------------------------------------
    private synchronized void storeMagazineIdOnThisDeviceList(String magazineId) {
        // Synchronized reload-add-rewrite, so concurrent adds and removes on the id set do not
        // lose each other; adding an id twice leaves one copy.
        Set<String> allMagazinesIdsOnThisDevice = getOnThisDeviceIds();
        allMagazinesIdsOnThisDevice.add(magazineId);
        SharedPreferenceUtils.storeStringSet(ON_THIS_DEVICE_MAGAZINE_IDS, allMagazinesIdsOnThisDevice);
    }

    // Falls back to an empty set when nothing is stored, so callers can test membership or add
    // without a null check.
    public Set<String> getOnThisDeviceIds() {
        HashSet<String> allDownloadedMagazineId = SharedPreferenceUtils.loadStringSet(ON_THIS_DEVICE_MAGAZINE_IDS);
        return allDownloadedMagazineId != null ? allDownloadedMagazineId : new HashSet<>();
    }
    //---------------------------------------magazine ids list----------------------------------------------


    //---------------------------------------magazines mobile full ----------------------------------------------
    private synchronized void storeMagazineMobileFull(MagazineMobileFull magazine, String sharedPrefKey) {
        // Keyed by the magazine's own id, so storing the same magazine again replaces its earlier
        // entry; the whole map is reserialized on each store.
        Map<String, MagazineMobileFull> allMagazines = loadMagazineMobileFull(sharedPrefKey);
        allMagazines.put(magazine.getMagazine().getId(), magazine);
        String allMagazinesString = activeDataGson.toJson(allMagazines);
        SharedPreferenceUtils.storeMagazinesOnThisDevice(sharedPrefKey, allMagazinesString);
    }

    // Blank or absent text yields a new empty HashMap; otherwise the JSON is parsed with
    // activeDataGson into a fresh map. For example, after clearAllData stores an empty string
    // here, the result is an empty map.
    private Map<String, MagazineMobileFull> loadMagazineMobileFull(String sharedPrefKey) {
        String mapAsString = SharedPreferenceUtils.loadMagazinesOnThisDevice(sharedPrefKey);
        if (StringUtils.isNoneBlank(mapAsString)) {
            Map<String, MagazineMobileFull> allMagazinesOnThisDevice = activeDataGson.fromJson(mapAsString, new TypeToken<Map<String, MagazineMobileFull>>() {
            }.getType());
            return allMagazinesOnThisDevice;
        } else {
            return new HashMap<>();
        }
    }
    //---------------------------------------magazines mobile full ----------------------------------------------


    private void clearMagazineResources(String magazineId) {
        MagazineResourceManager.getInstance().removeMagazineResources(magazineId);
    }

    // Message what codes for the Handler-based async methods: 1 carries the full on-device map, 2
    // carries no object and 3 carries one MagazineMobileFull.
    public static final int LOAD_ON_THIS_DEVICE_MAGAZINES = 1;

    public static final int REMOVED_MAGAZINE_ON_THIS_DEVICE = 2;

    public static final int LOAD_MAGAZINE_MOBILE_FULL = 3;

    // Parses the on-device map on a new worker thread and posts it as the message object.
    public void loadMagazineFromDeviceAsync(Handler handler) {
        Executors.newSingleThreadExecutor().execute(() -> {
            Map<String, MagazineMobileFull> allMagazinesOnThisDevice = loadOnThisDevice();
            handler.obtainMessage(LOAD_ON_THIS_DEVICE_MAGAZINES, allMagazinesOnThisDevice).sendToTarget();
        });
    }

    // Runs deleteMagazine on a new worker thread, then posts REMOVED_MAGAZINE_ON_THIS_DEVICE; the
    // message carries no result, whatever state the delete returned.
    public void removeMagazineFromDeviceAsync(String magazineId, Handler handler) {
        Executors.newSingleThreadExecutor().execute(() -> {
            deleteMagazine(magazineId);
            handler.obtainMessage(REMOVED_MAGAZINE_ON_THIS_DEVICE).sendToTarget();
        });
    }

    // True for every state except DOWNLOADED and DOWNLOADING, including NOT_IN_LIBRARY for unknown
    // ids.
    public boolean isNotLibraryInDownloadState(String magazineId) {
        return !isLibraryInDownloadAnymore(magazineId);
    }

    // True when the id is DOWNLOADED or DOWNLOADING, and false for unknown ids.
    public boolean isLibraryInDownloadAnymore(String magazineId) {
        return getMagazineState(magazineId) == MagazineStateEnum.DOWNLOADED || getMagazineState(magazineId) == MagazineStateEnum.DOWNLOADING;
    }

    // Narrower than isLibraryInDownloadAnymore: true only while the id is DOWNLOADING.
    public boolean isLibraryInDownloadState(String magazineId) {
        return getMagazineState(magazineId) == MagazineStateEnum.DOWNLOADING;
    }


    //---------------------------------------magazines downloading state ----------------------------------------------
    public void storeMagazineInDownloadingList(MagazineMobileFull magazineMobileFull) {
        // A null magazine is ignored; otherwise the downloading entry is written before the memory
        // state becomes DOWNLOADING.
        if (magazineMobileFull != null) {
            storeMagazineMobileFull(magazineMobileFull, IN_DOWNLOADING_STATE_MAGAZINES);
            updateMagazineState(magazineMobileFull.getMagazine().getId(), MagazineStateEnum.DOWNLOADING);
        }

    }

    // The MagazineMobileFull is moved into the on-device entry and the id added to the id set
    // before the memory state reads DOWNLOADED. If no downloading entry exists, the move is
    // skipped but the id and state are still set.
    public void downloadComplete(String magazineId) {
        moveFromDownloadingStateToDownloadComplete(magazineId);
        storeMagazineIdOnThisDeviceList(magazineId);
        updateMagazineState(magazineId, MagazineStateEnum.DOWNLOADED);
    }

    // Holds the lock across read, copy and removal, and the nested storeMagazineMobileFull call
    // re-enters the same monitor. The copy is written before the downloading entry is cut, so the
    // magazine is never absent from both stored entries.
    private synchronized void moveFromDownloadingStateToDownloadComplete(String magazineId) {
        Map<String, MagazineMobileFull> magazineMobileFullMap = loadMagazineMobileFull(IN_DOWNLOADING_STATE_MAGAZINES);
        MagazineMobileFull magazineMobileFull = magazineMobileFullMap.get(magazineId);
        if (magazineMobileFull != null) {
            storeMagazineMobileFull(magazineMobileFull, ON_THIS_DEVICE_MAGAZINE_MOBILE_FULL);
            removeMagazineInDownloadingList(magazineMobileFullMap, magazineId);
        }
    }

    // Rewrites the given map minus the id. Both callers pass a freshly loaded map and hold the
    // manager lock; without that, a concurrent write could be lost.
    private void removeMagazineInDownloadingList(Map<String, MagazineMobileFull> magazineMobileFullMap, String magazineId) {
        magazineMobileFullMap.remove(magazineId);
        SharedPreferenceUtils.storeMagazinesOnThisDevice(IN_DOWNLOADING_STATE_MAGAZINES, activeDataGson.toJson(magazineMobileFullMap));
    }
    //---------------------------------------magazines downloading state ----------------------------------------------


    //---------------------------------------magazines download percent ----------------------------------------------

    public synchronized void storeMagazineDownloadPercent(String magazineId, int downloadPercent) {
        // Synchronized reload-put-rewrite of the whole percent map; the value is stored as given,
        // with no range check.
        Map<String, Integer> allMagazineDownloadPercent = loadMagazineDownloadPercent();
        allMagazineDownloadPercent.put(magazineId, downloadPercent);
        String magazinesDownloadPercentDataString = activeDataGson.toJson(allMagazineDownloadPercent);
        SharedPreferenceUtils.storeMagazinesDownloadPercentData(DOWNLOADING_PERCENT, magazinesDownloadPercentDataString);
    }

    // Blank text yields an empty map; otherwise the JSON parses into a fresh map from id to
    // percent.
    public Map<String, Integer> loadMagazineDownloadPercent() {
        String magazineDownloadPercentDataString = SharedPreferenceUtils.loadMagazinesDownloadPercentData(DOWNLOADING_PERCENT);
        if (StringUtils.isNoneBlank(magazineDownloadPercentDataString)) {
            Map<String, Integer> allMagazinesOnThisDevice = activeDataGson.fromJson(magazineDownloadPercentDataString, new TypeToken<Map<String, Integer>>() {
            }.getType());
            return allMagazinesOnThisDevice;
        } else {
            return new HashMap<>();
        }
    }
    //---------------------------------------magazines download percent ----------------------------------------------
}
