package app.ui.list;

import com.tool.clean_planner.model.LocalFile;

/**
 * Reads LocalFile.isSelected as a Boolean. obj must be a LocalFile or the cast throws.
 */
public final class IsSelectedProperty extends vc.k_2 {

    public static final IsSelectedProperty INSTANCE = new IsSelectedProperty();

    public IsSelectedProperty() {
        super("isSelected", "isSelected()Z");
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((LocalFile) obj).isSelected());
    }
}
