package app.ui.list;

import com.tool.clean_planner.model.LocalFile;

/**
 * Reads LocalFile.isSelected as a Boolean. obj must be a LocalFile or the cast throws.
 */
public final class IsSelectedAccessor extends vc.k_2 {

    public static final IsSelectedAccessor INSTANCE = new IsSelectedAccessor();

    public IsSelectedAccessor() {
        super("isSelected", "isSelected()Z");
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((LocalFile) obj).isSelected());
    }
}
