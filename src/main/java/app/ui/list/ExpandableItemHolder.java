/*
 * Looks up the five views of a junk-list group row once, at construction, and keeps them together
 * with the owning CleanJunkAdapter.
 */
package app.ui.list;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.cleaner.total.qwer.R;

public final class ExpandableItemHolder {

    public final CleanJunkAdapter owner;
    public final ImageView iconView;
    public final ImageView rotationView;
    public final ImageView selectView;
    public final TextView nameView;
    public final TextView sizeView;

    /**
     * Each findViewById result is checked for null and then cast. A layout that lacks one of these
     * ids, or uses another view type for one, fails in this constructor rather than later.
     */
    public ExpandableItemHolder(CleanJunkAdapter cleanJunkAdapter, View rootView) {
        this.owner = cleanJunkAdapter;
        View icon = rootView.findViewById(R.id.iv_icon);
        Intrinsics.checkNotNullExpressionValue(icon, "findViewById(...)");
        this.iconView = (ImageView) icon;
        View rotationIcon = rootView.findViewById(R.id.iv_rotation);
        Intrinsics.checkNotNullExpressionValue(rotationIcon, "findViewById(...)");
        this.rotationView = (ImageView) rotationIcon;
        View selectIcon = rootView.findViewById(R.id.iv_select);
        Intrinsics.checkNotNullExpressionValue(selectIcon, "findViewById(...)");
        this.selectView = (ImageView) selectIcon;
        View nameText = rootView.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(nameText, "findViewById(...)");
        this.nameView = (TextView) nameText;
        View sizeText = rootView.findViewById(R.id.tv_size);
        Intrinsics.checkNotNullExpressionValue(sizeText, "findViewById(...)");
        this.sizeView = (TextView) sizeText;
    }
}
