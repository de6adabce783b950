/*
 * Handles the photo list screen's back button and its sort menu, chosen by action. Opening the
 * menu measures the menu button on screen and converts the dp sizes with the display density. It
 * then reuses one menu view kept on the activity, gives its two options fresh listeners tied to
 * the new popup and shows the popup at the computed position.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tool.clean_planner.activity.PhotoCompressionActivity;
import com.utils.cleaner.total.qwer.R;

import app.binding.PhotoCompressionBinding;

/**
 * One listener serves two controls. Action 0 goes back, and any other value opens the
 * sort menu popup.
 */
public final class PhotoCompressionClickListener implements android.view.View.OnClickListener {

    public final PhotoCompressionActivity activity;
    public final int action;

    public PhotoCompressionClickListener(PhotoCompressionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhotoCompressionActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                // Throws a NullPointerException if no activity was given.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.handleBackPress();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // location receives the menu button's x and y in screen pixels.
                int[] location = new int[2];
                ((PhotoCompressionBinding) activity.getBinding()).layoutTitle.ivRight.getLocationOnScreen(location);
                float density = activity.getResources().getDisplayMetrics().density;
                // 95 dp is both the left offset and the popup's width, so the popup's right edge
                // ends at the button's x plus half the clicked view's width; at density 3, with
                // button x 900 and view width 120, x is 675 and the right edge is 960.
                float menuWidth = 95;
                // The popup's left edge sits 95 dp left of the menu button. For example, at
                // density 3 with the button at x 900, left = 900 - 285 = 615.
                int left = location[0] - (int) (density * menuWidth);
                // Half the clicked view's width is added to that left edge.
                int x = view.getWidth() / 2 + left;
                int top = location[1];
                // The popup is placed 5 dp below the clicked view's height, measured from the menu
                // button's top. For example, top 120, height 144 and density 3 give 120 + 144 + 15
                // = 279.
                int y = view.getHeight() + top + (int) (5 * activity.getResources().getDisplayMetrics().density);
                // Sizes are truncated to whole pixels; at density 2.75, 95 dp gives 261 px and 100
                // dp gives 275 px.
                int popupWidth = (int) (menuWidth * activity.getResources().getDisplayMetrics().density);
                int popupHeight = (int) (100 * activity.getResources().getDisplayMetrics().density);
                // Reuse the cached menu view, detaching it from any earlier popup
                View cachedMenu = activity.menuView;
                ViewGroup group = null;
                View menu = cachedMenu == null
                        ? LayoutInflater.from(activity).inflate(R.layout.layout_compression_menu, null)
                        : cachedMenu;
                // This is a focusable popup sized 95 by 100 dp.
                PopupWindow popupWindow = new PopupWindow(menu, popupWidth, popupHeight, true);
                // The cached view can still belong to an earlier popup's container. A view that
                // has a parent cannot be shown again, so it is detached first.
                ViewParent parent = menu.getParent();
                if (parent != null) {
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    }
                    if (group != null) {
                        group.removeView(menu);
                    }
                }
                // The menu layout must contain tv_time and tv_size, or the listener calls below
                // fail on null.
                TextView timeOption = (TextView) menu.findViewById(R.id.tv_time);
                TextView sizeOption = (TextView) menu.findViewById(R.id.tv_size);
                // Listeners are rebound on every open so that they dismiss this popup and not an
                // earlier one.
                timeOption.setOnClickListener(new ActionClickListener(timeOption, activity, sizeOption, popupWindow, 0));
                // Both options get both text views and the popup; only the trailing 0 for time or
                // 1 for size tells them apart.
                sizeOption.setOnClickListener(new ActionClickListener(timeOption, activity, sizeOption, popupWindow, 1));
                // Gravity 0 places the popup with x and y counted from the window's top-left
                // corner; the clicked view only supplies the window to show in.
                popupWindow.showAtLocation(view, 0, x, y);
                View currentMenu = activity.menuView;
                // The first menu view that is inflated is cached. Later opens keep the cached
                // view.
                activity.menuView = currentMenu != null ? currentMenu : menu;
                return;
            }
        }
    }
}
