package app.ui.list;

import kotlin.jvm.internal.PropertyReference1Impl;
import com.tool.clean_planner.model.LocalFile;

/**
 * Reads LocalFile.isScanning as a Boolean. receiver must be a LocalFile or the cast throws.
 */
public final class IsScanningProperty extends PropertyReference1Impl {

    public static final IsScanningProperty INSTANCE = new IsScanningProperty();

    public IsScanningProperty() {
        super(LocalFile.class, "isScanning", "isScanning()Z", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((LocalFile) receiver).isScanning());
    }
}
