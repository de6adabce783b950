/*
 * Shows installed-app rows, each with a name, an icon and one action button whose label,
 * background and text colour follow uninstallMode. The adapter holds its activity only through a
 * WeakReference. Each button gets an ItemClickListener of type 0, which reads activityRef and
 * uninstallMode and, in uninstall mode, writes pendingPackage before opening the uninstall dialog.
 * uninstallMode is read only inside bindItem, so a change reaches a row only when that row is
 * bound again.
 */
package app.ui.list;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tool.clean_planner.model.AppInfo;
import com.utils.cleaner.total.qwer.R;

import app.binding.AppItemBinding;
import app.ui.BaseListAdapter;
import app.ui.BindingViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class AppAdapter extends BaseListAdapter {

    /**
     * Weak, so the adapter does not keep the activity reachable; once get() returns null, the
     * click handler drops the tap.
     */
    public final WeakReference activityRef;
    /**
     * Package of the app most recently sent to the uninstall dialog, written by ItemClickListener;
     * it stays empty until the first uninstall tap.
     */
    public String pendingPackage;
    public boolean uninstallMode;

    public AppAdapter(Activity activity) {
        // The adapter starts with an empty list; its rows have to be supplied after construction.
        super(new ArrayList());
        Intrinsics.checkNotNullParameter(activity, "activity");
        WeakReference weakReference = new WeakReference(activity);
        this.activityRef = weakReference;
        this.pendingPackage = "";
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        AppItemBinding inflate = AppItemBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final void bindItem(BindingViewHolder holder, int position, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        AppItemBinding binding = (AppItemBinding) holder.binding;
        TextView nameView = binding.name;
        AppInfo appInfo = (AppInfo) item;
        nameView.setText(appInfo.getAppName());
        binding.icon.setImageDrawable(appInfo.getIcon());
        // In uninstall mode the button shows the uninstall label with the radius_5 background and
        // white text; otherwise it shows the stop label with the alpha_80 background and
        // colorPrimary text.
        binding.actionButton.setText(this.uninstallMode ? R.string.uninstall : R.string.stop);
        binding.actionButton.setBackgroundResource(this.uninstallMode ? R.drawable.button_background_radius_5 : R.drawable.button_background_alpha_80);
        TextView actionButton = binding.actionButton;
        actionButton.setTextColor((this.uninstallMode ? actionButton.getContext().getColor(R.color.white) : actionButton.getContext().getColor(R.color.colorPrimary)));
        AppItemBinding appItemBinding = (AppItemBinding) holder.binding;
        // A new listener is made on every bind and captures this row's AppInfo, so a recycled view
        // acts on the app it currently shows.
        appItemBinding.actionButton.setOnClickListener(new ItemClickListener(this, appInfo, 0));
    }
}
