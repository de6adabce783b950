package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.cleaner.total.qwer.R;

/**
 * Views of a large-file group row (item_large_file_cleaner_group).
 */
public final class LargeFileGroupViewHolder {
    public final LargeFileCleanerAdapter adapter;
    public final TextView nameText;
    public final TextView totalSizeText;
    public final TextView selectedSizeText;
    public final ImageView arrowIcon;

    public LargeFileGroupViewHolder(LargeFileCleanerAdapter adapter, View rootView) {
        this.adapter = adapter;
        this.nameText = rootView.findViewById(R.id.tv_name);
        this.totalSizeText = rootView.findViewById(R.id.tv_total_size);
        this.selectedSizeText = rootView.findViewById(R.id.tv_selected_size);
        this.arrowIcon = rootView.findViewById(R.id.iv_arrow);
    }
}
