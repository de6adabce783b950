/*
 * View model scoped to the hosting activity, so both photo tabs read one instance. photos is a
 * plain list that callers change directly, while the three LiveData fields carry events and the
 * sort mode to the observers.
 */
package com.tool.clean_planner.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tool.clean_planner.model.LocalFile;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the photo compression screen, shared by its two tabs.
 */
public final class PhotoCompressionViewModel extends ViewModel {
    /** The compressed photos, kept in Prefs "compression_data" as JSON. */
    public List<LocalFile> photos = new ArrayList<>();
    /** A photo that has just been compressed; the screen then shows the Compressed tab. */
    public final MutableLiveData<LocalFile> resultData = new MutableLiveData<>();
    /** Posted when the compressed list changes; the Compressed tab reloads it. */
    public final MutableLiveData<LocalFile> compressedLiveData = new MutableLiveData<>();
    /** Sort mode of both grids: 0 newest first, 1 largest first. */
    public final MutableLiveData<Integer> sortModeLiveData = new MutableLiveData<>(0);

    /**
     * setValue has to be called on the main thread, and observers such as PhotoSortObserver
     * rebuild only when the mode differs.
     */
    public final void setSortMode(int mode) {
        sortModeLiveData.setValue(mode);
    }
}
