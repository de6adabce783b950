/*
 * One listener class serves the large-file screen's controls and picks its job by kind: toggling
 * the full selection, going back, or asking before deleting the ticked files. The delete path
 * builds a confirm dialog that states the selected size. Its confirm button runs
 * LargeFileDeleteCallback step 0, which does the deleting.
 */
package app.ui.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.tool.clean_planner.activity.LargeFileCleanerActivity;
import com.utils.cleaner.total.qwer.R;

import ads.DialogActionListener;
import ads.DialogConfirmListener;
import util.FileSizeFormatter;

/**
 * Title and button clicks of the large-file screen: 0 select all / cancel, 1 back, 2 delete.
 */
public final class LargeFileClickListener implements View.OnClickListener {
    public final LargeFileCleanerActivity activity;
    public final int kind;

    public LargeFileClickListener(LargeFileCleanerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LargeFileCleanerActivity activity = this.activity;
        // Any kind above 1 is treated as delete.
        switch (kind) {
            case 0:
                // The label reads Cancel while everything is ticked, so a tap flips the whole list.
                activity.allSelected = !activity.allSelected;
                activity.updateSelection(true);
                return;
            case 1:
                activity.handleBackPress();
                return;
            default:
                // Nothing ticked: the button stays inactive.
                if (activity.selectedBytes <= 0) {
                    return;
                }
                // The dialog text formats selectedBytes as it stands at the moment of the tap.
                View content = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_files, null);
                // Unlike the dialogs in AppDialogs, this one is left cancelable, so the back key
                // or a tap outside can also close it.
                AlertDialog dialog = new AlertDialog.Builder(activity, R.style.CustomDialogStyle).setView(content).create();
                ((TextView) content.findViewById(R.id.tv_content)).setText(
                        activity.getString(R.string.delete_large_files_content, FileSizeFormatter.formatSize(activity.selectedBytes)));
                content.findViewById(R.id.tv_cancel).setOnClickListener(new DialogConfirmListener(dialog, null, 1));
                TextView confirm = content.findViewById(R.id.tv_confirm);
                confirm.setOnClickListener(new DialogActionListener(confirm, new LargeFileDeleteCallback(activity, 0), dialog));
                dialog.show();
                return;
        }
    }
}
