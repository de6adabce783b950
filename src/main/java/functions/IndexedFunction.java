/*
 * One-argument function whose body is chosen by kind. Kind 4 updates the WhatsApp cleaner screen's
 * size text, and every other kind tests an AppInfo against the adapter's pendingPackage. The owner
 * is cast to the type its branch expects, so a kind paired with the wrong owner fails with a
 * ClassCastException.
 */
package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.binding.WhatsappCleanerBinding;
import app.ui.list.AppAdapter;
import com.tool.clean_planner.activity.WhatsappCleanerActivity;
import com.tool.clean_planner.model.AppInfo;
import util.FileSizeFormatter;

/**
 * Two one-argument functions; kind picks the body.
 * Kind 4 (owner WhatsappCleanerActivity): takes the adapter's selected total (Long) as the screen's
 * totalSize and shows it as size and unit, e.g. "12.5" and "MB".
 * Kind 5 (owner AppAdapter): true for the AppInfo whose package is the adapter's pendingPackage.
 */
public final class IndexedFunction implements Function1 {
    public final Object owner;
    public final int kind;

    public IndexedFunction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 4: {
                WhatsappCleanerActivity activity = (WhatsappCleanerActivity) owner;
                activity.totalSize = (Long) value;
                // formatSize has to return the number and unit joined by one space; for example,
                // "12.5 MB" splits into "12.5" and "MB".
                String size = FileSizeFormatter.formatSize(activity.totalSize);
                WhatsappCleanerBinding binding = (WhatsappCleanerBinding) activity.getBinding();
                binding.tvSize.setText(size.substring(0, size.indexOf(' ')));
                binding.tvUnit.setText(size.substring(size.indexOf(' ') + 1));
                return Unit.INSTANCE;
            }
            default:
                // Compares with equals on the package name, so a null pendingPackage gives false.
                return ((AppInfo) value).getPackageName().equals(((AppAdapter) owner).pendingPackage);
        }
    }
}
