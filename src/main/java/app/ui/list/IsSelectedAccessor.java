package app.ui.list;

import kotlin.jvm.internal.PropertyReference1Impl;
import com.tool.clean_planner.model.LocalFile;

/**
 * Reads LocalFile.isSelected as a Boolean. receiver must be a LocalFile or the cast throws.
 */
public final class IsSelectedAccessor extends PropertyReference1Impl {

    public static final IsSelectedAccessor INSTANCE = new IsSelectedAccessor();

    public IsSelectedAccessor() {
        super(LocalFile.class, "isSelected", "isSelected()Z", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((LocalFile) receiver).isSelected());
    }
}
