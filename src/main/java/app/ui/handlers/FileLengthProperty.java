package app.ui.handlers;

/**
 * Property reference to LocalFile.getLength; "getLength()J" is the JVM signature of a method
 * returning long.
 */
public final class FileLengthProperty extends vc.k_2 {
    public static final FileLengthProperty INSTANCE = new FileLengthProperty();

    public FileLengthProperty() {
        super("length", "getLength()J");
    }

    @Override
    public final Object get(Object o) {
        // Any argument that is not a LocalFile fails with ClassCastException.
        return ((com.tool.clean_planner.model.LocalFile) o).getLength();
    }
}
