package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import binding.ConstraintItemBinding;
import binding.RootBinding;
import com.tool.clean_planner.model.LocalFile;
import com.utils.cleaner.total.qwer.R;
import pokercc.android.expandablerecyclerview.ExpandableAdapter;
import util.FileSizeFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable list of the WhatsApp cleaner: groupList holds the group rows (video, image, audio) and
 * childList.get(g) the files of group g. Group rows are RootViewHolders, file rows
 * ConstraintViewHolders. selectedLength carries the total length of the selected files.
 */
public final class GroupedAdapter extends ExpandableAdapter<ExpandableAdapter.ViewHolder> {
    public List groupList = new ArrayList();
    public ArrayList childList = new ArrayList();
    public final MutableLiveData<Long> selectedLength = new MutableLiveData<>();

    /** After new lists: each group's length is the sum of its files, selected when all files are. */
    public final void refreshItems() {
        for (int g = 0; g < groupList.size(); g++) {
            LocalFile group = (LocalFile) groupList.get(g);
            long length = 0L;
            boolean allSelected = true;
            for (LocalFile file : children(g)) {
                length += file.getLength();
                allSelected &= file.isSelected();
            }
            group.setLength(length);
            group.setSelected(allSelected);
        }
        refreshSelection();
        notifyDataSetChanged();
    }

    /** Publishes the total length of the selected files. */
    public final void refreshSelection() {
        long total = 0L;
        for (LocalFile file : getSelectedFiles()) {
            total += file.getLength();
        }
        selectedLength.setValue(total);
    }

    public final int flatPosition(int groupPosition) {
        return getGroupAdapterPosition(groupPosition);
    }

    public final ArrayList<LocalFile> getSelectedFiles() {
        ArrayList<LocalFile> selected = new ArrayList<>();
        for (int g = 0; g < childList.size(); g++) {
            for (LocalFile file : children(g)) {
                if (file.isSelected()) {
                    selected.add(file);
                }
            }
        }
        return selected;
    }

    private List<LocalFile> children(int groupPosition) {
        return groupPosition < childList.size() ? (List<LocalFile>) childList.get(groupPosition) : new ArrayList<>();
    }

    @Override
    public final int getGroupCount() {
        return groupList.size();
    }

    @Override
    public final int getChildCount(int groupPosition) {
        return children(groupPosition).size();
    }

    @Override
    public final ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new RootViewHolder(RootBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new ConstraintViewHolder(ConstraintItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindGroupViewHolder(ViewHolder holder, int groupPosition, boolean expand, List<Object> payloads) {
        RootBinding binding = ((RootViewHolder) holder).binding;
        LocalFile group = (LocalFile) groupList.get(groupPosition);
        binding.ivIcon.setImageResource(group.getIcon());
        binding.tvName.setText(group.getName());
        binding.tvSize.setText(FileSizeFormatter.formatSize(group.getLength()));
        binding.ivUnfold.setImageResource(expand ? R.mipmap.shouqi : R.mipmap.xiala);
        binding.ivSelect.setImageResource(group.isSelected() ? R.mipmap.xuan : R.mipmap.weuxuan);
        binding.ivSelect.setOnClickListener(new GroupClickListener(group, this, groupPosition, 3));
    }

    @Override
    public final void onBindChildViewHolder(ViewHolder holder, int groupPosition, int childPosition, List<Object> payloads) {
        ConstraintItemBinding binding = ((ConstraintViewHolder) holder).binding;
        LocalFile group = (LocalFile) groupList.get(groupPosition);
        LocalFile file = children(groupPosition).get(childPosition);
        binding.ivIcon.setImageResource(group.getIcon());
        binding.tvName.setText(file.getName());
        binding.tvSize.setText(FileSizeFormatter.formatSize(file.getLength()));
        binding.ivSelect.setImageResource(file.isSelected() ? R.mipmap.z_xuan : R.mipmap.z_weixuan);
        // A file tap toggles that file; its group counts as selected when all its files are.
        binding.root.setOnClickListener(v -> {
            file.setSelected(!file.isSelected());
            group.setSelected(children(groupPosition).stream().allMatch(new PredicateWrapper(4, IsSelectedProperty.INSTANCE)));
            refreshSelection();
            notifyItemChanged(flatPosition(groupPosition));
            notifyChildChange(groupPosition, childPosition, null);
        });
    }
}
