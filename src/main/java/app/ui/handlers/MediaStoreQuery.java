/*
 * Runs a content resolver query and maps each row to a LocalFile, skipping rows without a name or
 * path; queryImages fixes the projection and a minimum size for external images. The cursor is
 * closed when the block ends, and a null cursor simply gives an empty list.
 */
package app.ui.handlers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.tool.clean_planner.model.LocalFile;

import java.util.ArrayList;

/**
 * MediaStore queries of the scanners: each row (_display_name, _data, _size, date_modified in
 * seconds) becomes a LocalFile with its time in milliseconds.
 */
public final class MediaStoreQuery {
    public static ArrayList<LocalFile> query(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs) {
        ArrayList<LocalFile> files = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor == null) {
                return files;
            }
            // Each of these throws IllegalArgumentException if its column is absent, so any
            // projection passed in must include all four.
            int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
            int pathColumn = cursor.getColumnIndexOrThrow("_data");
            int sizeColumn = cursor.getColumnIndexOrThrow("_size");
            int modifiedColumn = cursor.getColumnIndexOrThrow("date_modified");
            while (cursor.moveToNext()) {
                String fileName = cursor.getString(nameColumn);
                String filePath = cursor.getString(pathColumn);
                if (fileName == null || filePath == null) {
                    continue;
                }
                // date_modified is multiplied by 1000; for example, 90 seconds becomes 90000 ms.
                files.add(new LocalFile(fileName, filePath, 0, cursor.getLong(sizeColumn), cursor.getLong(modifiedColumn) * 1000L, true, true, 0));
            }
        }
        return files;
    }

    /** Images of at least minSize bytes. */
    public static ArrayList<LocalFile> queryImages(Context context, long minSize) {
        String[] projection = {"_display_name", "_data", "_size", "date_modified"};
        // minSize goes in as a selection argument, so 0 matches every image; no sort order is
        // given, so rows come in the provider's default order.
        return query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "_size>=?", new String[]{String.valueOf(minSize)});
    }
}
