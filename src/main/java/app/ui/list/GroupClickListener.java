/*
 * Handles taps for four lists, with kind choosing the branch: 0 for junk-list groups, 1 for
 * language rows, 2 for photo items and anything above 2 for grouped-file groups. The group
 * branches flip the group's selection, copy it onto every child of that group, then refresh totals
 * and redraw. The language branch clears the language at the old selectedPosition before marking
 * the tapped one. The photo branch resets state 1 on the tapped photo and opens the detail screen
 * through the fragment behind the adapter's click listener: from the photo list it uses a result
 * launcher, and from the compressed list it first stores the current items in preferences.
 */
package app.ui.list;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tool.clean_planner.activity.PhotoCompressionDetailActivity;
import com.tool.clean_planner.model.Language;
import com.tool.clean_planner.model.LocalFile;
import com.tool.clean_planner.viewmodel.PhotoCompressionViewModel;

import app.ui.handlers.LengthTotalUpdater;
import com.tool.clean_planner.fragment.FragmentIndexListener;
import com.tool.clean_planner.fragment.CompressedFragment;
import com.tool.clean_planner.fragment.PhotoListFragment;
import app.ui.BaseListAdapter;
import ads.Prefs;

import kotlin.collections.CollectionsKt;

import java.util.Collection;

public final class GroupClickListener implements View.OnClickListener {

    /**
     * Untyped; onClick casts it to the adapter class that matches kind.
     */
    public final Object owner;
    public final Object target;
    /**
     * A group index for kind 0 and kinds above 2, and an adapter position for kinds 1 and 2.
     */
    public final int position;
    public final int kind;

    /**
     * The kind picks the onClick branch: 2 handles PhotoSelectionAdapter photos and values above 2 handle
     * GroupedAdapter groups. owner and target must match the types that branch casts to.
     */
    public GroupClickListener(LocalFile target, RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.position = position;
    }

    /**
     * Kind 0: a junk-list group row.
     */
    public GroupClickListener(CleanJunkAdapter adapter, LocalFile group, int position) {
        this.kind = 0;
        this.owner = adapter;
        this.target = group;
        this.position = position;
    }

    /**
     * Kind 1: a language row. The argument order here differs from the junk constructor.
     */
    public GroupClickListener(LanguageAdapter adapter, int position, Language item) {
        this.kind = 1;
        this.owner = adapter;
        this.position = position;
        this.target = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CleanJunkAdapter cleanJunkAdapter = (CleanJunkAdapter) this.owner;
                LocalFile group = (LocalFile) this.target;
                int groupIndex = this.position;
                Intrinsics.checkNotNullParameter(cleanJunkAdapter, "this$0");
                Intrinsics.checkNotNullParameter(group, "$group");
                // selection is ignored while any group is still scanning
                if (cleanJunkAdapter.groups.stream().noneMatch(new PredicateWrapper(1, IsScanningProperty.INSTANCE))) {
                    group.setSelected(!group.isSelected());
                    // If groupIndex is beyond children, the group still toggles and only the child
                    // loop is skipped.
                    if (cleanJunkAdapter.children.size() > groupIndex) {
                        for (LocalFile childFile : (Iterable<LocalFile>) cleanJunkAdapter.children.get(groupIndex)) {
                            childFile.setSelected(group.isSelected());
                        }
                    }
                    LengthTotalUpdater listener = cleanJunkAdapter.listener;
                    if (listener != null) {
                        // The total is recomputed once, after every child has changed, rather than
                        // once per child.
                        listener.updateTotalLength();
                    }
                    cleanJunkAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 1: {
                LanguageAdapter languageAdapter = (LanguageAdapter) this.owner;
                int clickedPosition = this.position;
                Language language = (Language) this.target;
                Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
                Intrinsics.checkNotNullParameter(language, "$item");
                int selectedPosition = languageAdapter.selectedPosition;
                // Tapping the row that is already selected does nothing, so a selection cannot be
                // cleared by tapping it again.
                if (selectedPosition != clickedPosition) {
                    // -1 means nothing has been selected yet. Otherwise the old row is cleared and
                    // redrawn; for example, with selectedPosition 2 and a tap on 5, row 2 is
                    // cleared and notified, row 5 is marked, selectedPosition becomes 5 and row 5
                    // is notified.
                    if (selectedPosition != -1) {
                        ((Language) languageAdapter.languages.get(selectedPosition)).setSelected(false);
                        languageAdapter.notifyItemChanged(languageAdapter.selectedPosition);
                    }
                    // The flag is toggled rather than set to true, so a row that was already
                    // flagged without being tracked in selectedPosition would become unselected.
                    language.setSelected(!language.isSelected());
                    languageAdapter.selectedPosition = clickedPosition;
                    // Save reads the choice at once, without waiting for the row to be rebound.
                    languageAdapter.selectedLanguage = language;
                    languageAdapter.notifyItemChanged(clickedPosition);
                    return;
                }
                return;
            }
            case 2: {
                LocalFile photo = (LocalFile) this.target;
                PhotoSelectionAdapter photoAdapter = (PhotoSelectionAdapter) this.owner;
                int itemPosition = this.position;
                Intrinsics.checkNotNullParameter(photo, "$item");
                Intrinsics.checkNotNullParameter(photoAdapter, "this$0");
                // A photo in state 1 is set to state 0 and its row redrawn before any navigation
                // happens.
                if (photo.getState() == 1) {
                    photo.setState(0);
                    photoAdapter.notifyItemChanged(itemPosition);
                }
                PhotoClickListener listener = photoAdapter.clickListener;
                if (listener != null) {
                    // clickListener is declared as a PhotoClickListener, but here it has to be a
                    // FragmentIndexListener, or the cast throws.
                    int index = ((FragmentIndexListener) listener).index;
                    Fragment fragment = ((FragmentIndexListener) listener).fragment;
                    // Listener index 0 means the fragment is a PhotoListFragment, and any other
                    // index a CompressedFragment. The cast depends on this.
                    switch (index) {
                        case 0:
                            PhotoListFragment photoListFragment = (PhotoListFragment) fragment;
                            Intent intent = new Intent(photoListFragment.getContext(), PhotoCompressionDetailActivity.class);
                            // Only the photo's path is passed, under the extra "data".
                            intent.putExtra("data", photo.getPath());
                            ActivityResultLauncher launcher = photoListFragment.launcher;
                            if (launcher != null) {
                                launcher.launch(intent);
                                return;
                            } else {
                                // A null launcher throws the uninitialized-property exception
                                // instead of quietly skipping the launch.
                                Intrinsics.throwUninitializedPropertyAccessException("startForResul");
                                throw null;
                            }
                        default:
                            CompressedFragment compressedFragment = (CompressedFragment) fragment;
                            PhotoCompressionViewModel photoCompressionViewModel = compressedFragment.viewModel;
                            if (photoCompressionViewModel != null) {
                                BaseListAdapter baseListAdapter = compressedFragment.adapter;
                                if (baseListAdapter != null) {
                                    // The adapter's current items are copied into the view model,
                                    // serialized with Gson and stored under "compression_data"
                                    // before the activity starts. A boolean extra with the same
                                    // name is set to true alongside the path.
                                    photoCompressionViewModel.photos = CollectionsKt.toMutableList((Collection) baseListAdapter.items);
                                    Lazy store = Prefs.lazyPrefs;
                                    String json = new Gson().toJson(photoCompressionViewModel.photos);
                                    Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                                    Prefs.put(json, "compression_data");
                                    Intent detailIntent = new Intent(compressedFragment.getContext(), PhotoCompressionDetailActivity.class);
                                    detailIntent.putExtra("data", photo.getPath());
                                    detailIntent.putExtra("compression_data", true);
                                    compressedFragment.startActivity(detailIntent);
                                    return;
                                }
                                // A missing adapter or view model throws instead of opening the
                                // screen.
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                    }
                }
                return;
            }
            default: {
                LocalFile group = (LocalFile) this.target;
                GroupedAdapter groupedAdapter = (GroupedAdapter) this.owner;
                int groupPosition = this.position;
                Intrinsics.checkNotNullParameter(group, "$group");
                Intrinsics.checkNotNullParameter(groupedAdapter, "this$0");
                group.setSelected(!group.isSelected());
                // Same guard as in the junk branch: with no child list at this position, only the
                // group toggles.
                if (groupedAdapter.childList.size() > groupPosition) {
                    for (LocalFile childFile : (Iterable<LocalFile>) groupedAdapter.childList.get(groupPosition)) {
                        childFile.setSelected(group.isSelected());
                    }
                }
                // refreshSelection runs after the children have changed and before any row is
                // redrawn.
                groupedAdapter.refreshSelection();
                int size = groupedAdapter.getChildCount(groupPosition);
                // The group row is notified at its flattened position, then notifyChildChange runs once for
                // each child index from 0 to size - 1.
                groupedAdapter.notifyItemChanged(groupedAdapter.flatPosition(groupPosition), null);
                for (int i = 0; i < size; i++) {
                    groupedAdapter.notifyChildChange(groupPosition, i, null);
                }
                return;
            }
        }
    }
}
