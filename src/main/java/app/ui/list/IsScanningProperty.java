package app.ui.list;

import kotlin.jvm.internal.PropertyReference1Impl;
import com.tool.clean_planner.model.LocalFile;

/**
 * Reads LocalFile.isScanning as a Boolean. obj must be a LocalFile or the cast throws.
 */
public final class IsScanningProperty extends PropertyReference1Impl {

    public static final IsScanningProperty INSTANCE = new IsScanningProperty();

    public IsScanningProperty() {
        super(com.tool.clean_planner.model.LocalFile.class, "isScanning", "isScanning()Z", 0);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((LocalFile) obj).isScanning());
    }
}
