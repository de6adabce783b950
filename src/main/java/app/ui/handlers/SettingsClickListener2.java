package app.ui.handlers;

import android.view.View;

import com.tool.clean_planner.activity.SettingsActivity;

/**
 * Click handler whose click only reads SettingsActivity.companion and changes nothing else.
 */
public final class SettingsClickListener2 implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Only reads the companion; the click has no further effect.
        SettingsActivity.Companion this$0 = SettingsActivity.companion;
    }
}
