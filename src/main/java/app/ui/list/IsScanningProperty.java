package app.ui.list;

import com.tool.clean_planner.model.LocalFile;

/**
 * Reads LocalFile.isScanning as a Boolean. obj must be a LocalFile or the cast throws.
 */
public final class IsScanningProperty extends vc.k_2 {

    public static final IsScanningProperty INSTANCE = new IsScanningProperty();

    public IsScanningProperty() {
        super("isScanning", "isScanning()Z");
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((LocalFile) obj).isScanning());
    }
}
