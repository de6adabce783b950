package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.cleaner.total.qwer.R;

/**
 * Views of a large-file row (item_large_file_cleaner_child); the whole row is the tick target.
 */
public final class LargeFileChildViewHolder {
    public final LargeFileCleanerAdapter adapter;
    public final ImageView thumbnail;
    public final View videoMark;
    public final TextView nameText;
    public final TextView infoText;
    public final ImageView checkIcon;
    public final View root;

    public LargeFileChildViewHolder(LargeFileCleanerAdapter adapter, View rootView) {
        this.adapter = adapter;
        this.thumbnail = rootView.findViewById(R.id.iv_thumbnail);
        this.videoMark = rootView.findViewById(R.id.iv_video_mark);
        this.nameText = rootView.findViewById(R.id.tv_name);
        this.infoText = rootView.findViewById(R.id.tv_info);
        this.checkIcon = rootView.findViewById(R.id.iv_select);
        this.root = rootView;
    }
}
