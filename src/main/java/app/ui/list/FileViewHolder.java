/*
 * Looks up the select mark, name and size views of a junk-list child row once, and keeps them
 * together with the row's root view and the owning CleanJunkAdapter.
 */
package app.ui.list;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.cleaner.total.qwer.R;

public final class FileViewHolder {

    public final CleanJunkAdapter owner;
    public final ImageView selectBox;
    public final TextView nameView;
    public final TextView sizeView;
    public final View root;

    /**
     * Each lookup is checked for null and cast, so a layout that lacks one of these ids, or uses
     * another view type for one, fails here in the constructor.
     */
    public FileViewHolder(CleanJunkAdapter cleanJunkAdapter, View rootView) {
        this.owner = cleanJunkAdapter;
        View selectIcon = rootView.findViewById(R.id.iv_select);
        Intrinsics.checkNotNullExpressionValue(selectIcon, "findViewById(...)");
        this.selectBox = (ImageView) selectIcon;
        View nameText = rootView.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(nameText, "findViewById(...)");
        this.nameView = (TextView) nameText;
        View sizeText = rootView.findViewById(R.id.tv_size);
        Intrinsics.checkNotNullExpressionValue(sizeText, "findViewById(...)");
        this.sizeView = (TextView) sizeText;
        this.root = rootView;
    }
}
