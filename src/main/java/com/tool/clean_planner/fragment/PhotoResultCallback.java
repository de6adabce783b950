/*
 * Activity-result callback for the all-photos tab. It ignores anything but RESULT_OK with a "data"
 * extra and a model present. Otherwise it parses the LocalFile, replaces any entry with the same
 * path in the shared photos list, saves and posts the change, then rebuilds the fragment's grid.
 */
package com.tool.clean_planner.fragment;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.tool.clean_planner.model.LocalFile;
import com.tool.clean_planner.viewmodel.PhotoCompressionViewModel;

import ads.Prefs;

/**
 * Result of the detail screen opened from the all-photos tab. A compressed photo comes back as
 * LocalFile JSON in "data": it joins the compressed list with the "new" mark (state 1), the list is
 * saved to Prefs "compression_data", the screen turns to the Compressed tab, and the photo leaves
 * the all-photos grid.
 */
public final class PhotoResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PhotoListFragment fragment;
    public final int kind;

    public PhotoResultCallback(PhotoListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        PhotoCompressionViewModel viewModel = fragment.viewModel;
        // If any piece is missing, the call returns with nothing changed.
        if (result.getResultCode() != Activity.RESULT_OK || data == null || data.getStringExtra("data") == null || viewModel == null) {
            return;
        }
        LocalFile localFile = new Gson().fromJson(data.getStringExtra("data"), new LocalFileTypeToken().getType());
        localFile.setState(1);
        // Removing by path first keeps one entry per file, so compressing the same photo twice
        // leaves a single, newest record.
        viewModel.photos.removeIf(photo -> photo.getPath().equals(localFile.getPath()));
        viewModel.photos.add(localFile);
        // Saved after the list has changed, so the stored JSON holds the whole updated list.
        Prefs.put(new Gson().toJson(viewModel.photos), "compression_data");
        viewModel.compressedLiveData.setValue(localFile);
        viewModel.resultData.setValue(localFile);
        // Runs last, after the model holds the new photo, so the rebuilt grid sees the updated
        // state.
        fragment.updateAdapterList();
    }
}
