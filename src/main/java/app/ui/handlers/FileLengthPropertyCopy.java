/*
 * The same LocalFile.length property reference; LengthTotalUpdater passes its single INSTANCE to a
 * LongValueMapper to sum sizes, and a non-LocalFile argument fails the cast.
 */
package app.ui.handlers;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FileLengthPropertyCopy extends PropertyReference1Impl {
    public static final FileLengthPropertyCopy INSTANCE = new FileLengthPropertyCopy();

    public FileLengthPropertyCopy() {
        super(com.tool.clean_planner.model.LocalFile.class, "length", "getLength()J", 0);
    }

    @Override
    public final Object get(Object file) {
        return ((com.tool.clean_planner.model.LocalFile) file).getLength();
    }
}
