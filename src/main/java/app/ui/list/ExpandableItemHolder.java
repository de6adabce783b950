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
     * The group layout must contain iv_icon, iv_rotation and iv_select as ImageViews, and tv_name
     * and tv_size as TextViews, or the casts throw. Only these five views are kept; the root view
     * is not stored.
     */
    public ExpandableItemHolder(CleanJunkAdapter cleanJunkAdapter, View rootView) {
        this.owner = cleanJunkAdapter;
        View findViewById = rootView.findViewById(R.id.iv_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.iconView = (ImageView) findViewById;
        View findViewById2 = rootView.findViewById(R.id.iv_rotation);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.rotationView = (ImageView) findViewById2;
        View findViewById3 = rootView.findViewById(R.id.iv_select);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.selectView = (ImageView) findViewById3;
        View findViewById4 = rootView.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.nameView = (TextView) findViewById4;
        View findViewById5 = rootView.findViewById(R.id.tv_size);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.sizeView = (TextView) findViewById5;
    }
}
