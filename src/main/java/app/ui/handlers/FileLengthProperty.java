/*
 * Kotlin property reference to LocalFile.length, usable as a getter function object; get casts its
 * argument to LocalFile and returns the length boxed as a Long.
 */
package app.ui.handlers;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FileLengthProperty extends PropertyReference1Impl {
    public static final FileLengthProperty INSTANCE = new FileLengthProperty();

    public FileLengthProperty() {
        super(com.tool.clean_planner.model.LocalFile.class, "length", "getLength()J", 0);
    }

    @Override
    public final Object get(Object file) {
        return ((com.tool.clean_planner.model.LocalFile) file).getLength();
    }
}
