package app.ui.handlers;

/**
 * Same length property as FileLengthProperty; this instance is the one LengthTotalUpdater uses.
 */
public final class FileLengthPropertyCopy extends vc.k_2 {
    public static final FileLengthPropertyCopy INSTANCE = new FileLengthPropertyCopy();

    public FileLengthPropertyCopy() {
        super("length", "getLength()J");
    }

    @Override
    public final Object get(Object o) {
        return ((com.tool.clean_planner.model.LocalFile) o).getLength();
    }
}
