package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.tool.clean_planner.model.LocalFile;

import app.binding.PhotoItemBinding;
import app.ui.BaseListAdapter;
import app.ui.BindingViewHolder;
import util.FileSizeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Grid of photos. sortMode holds the sort mode chosen in the title menu: 0 newest first, 1
 * largest first, -1 until the first mode arrives; mapItems returns a list sorted that way.
 */
public final class PhotoSelectionAdapter extends BaseListAdapter {
    public PhotoClickListener clickListener;
    public int sortMode = -1;

    public PhotoSelectionAdapter() {
        super(new ArrayList());
    }

    public final List mapItems(Collection list) {
        ArrayList<LocalFile> sorted = new ArrayList<LocalFile>(list);
        Comparator<LocalFile> order = sortMode == 1
                ? Comparator.comparingLong(LocalFile::getLength)
                : Comparator.comparingLong(LocalFile::getLastModified);
        Collections.sort(sorted, order.reversed());
        return sorted;
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        return PhotoItemBinding.inflate(inflater, parent, false);
    }

    @Override
    public final void bindItem(BindingViewHolder holder, int position, Object item) {
        PhotoItemBinding binding = (PhotoItemBinding) holder.binding;
        LocalFile photo = (LocalFile) item;
        Glide.with(binding.ivPhoto).load(photo.getPath()).centerCrop().into(binding.ivPhoto);
        binding.tvSize.setText(FileSizeFormatter.formatSize(photo.getLength()));
        // State 1 marks a photo just compressed; its first tap clears the mark.
        binding.ivNew.setVisibility(photo.getState() == 1 ? View.VISIBLE : View.GONE);
        binding.getRoot().setOnClickListener(new GroupClickListener(photo, this, position, 2));
    }
}
