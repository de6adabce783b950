/*
 * Stand-in for the device's media provider (authority "media", the one that answers MediaStore
 * queries on a phone), which does not exist under Robolectric. It answers queries on the Files,
 * Images, Video and Audio content URIs of a volume (e.g. MediaStore.Files.getContentUri("external"),
 * MediaStore.Images.Media.EXTERNAL_CONTENT_URI) from the real files under
 * Environment.getExternalStorageDirectory(): one row per regular file with _id, _display_name, title,
 * _data, _size, date_added and date_modified (seconds), mime_type and media_type. Each query loads
 * the rows into an in-memory SQLite table, so its projection, selection, arguments and sort order
 * apply as SQL, as they do in the real provider. Nothing is written; insert/update/delete do nothing.
 *
 * Register it in a test (or a run under Robolectric) before the app queries:
 *   Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaStore.AUTHORITY);
 */
package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Locale;

public class MediaProviderStandIn extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String kind = mimePrefix(uri);
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            // Many real columns, such as width, height, duration and bucket_display_name, are
            // absent, so projecting them throws.
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, title TEXT, _data TEXT,"
                    + " _size INTEGER, date_added INTEGER, date_modified INTEGER, mime_type TEXT, media_type INTEGER)");
            ArrayDeque<File> dirs = new ArrayDeque<>();
            dirs.add(Environment.getExternalStorageDirectory());
            while (!dirs.isEmpty()) {
                File[] children = dirs.poll().listFiles();
                if (children == null) {
                    continue;
                }
                for (File file : children) {
                    // Directories get no row here, though the real Files table lists them.
                    if (file.isDirectory()) {
                        dirs.add(file);
                        continue;
                    }
                    String mime = mimeType(file.getName());
                    // A .nomedia file hides nothing here, unlike on a device.
                    if (!kind.isEmpty() && (mime == null || !mime.startsWith(kind))) {
                        continue;
                    }
                    ContentValues row = new ContentValues();
                    String name = file.getName();
                    row.put("_display_name", name);
                    row.put("title", name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name);
                    row.put("_data", file.getAbsolutePath());
                    row.put("_size", file.length());
                    // date_added is the last-modified time, not when the real provider first
                    // indexed the file.
                    row.put("date_added", file.lastModified() / 1000L);
                    row.put("date_modified", file.lastModified() / 1000L);
                    row.put("mime_type", mime);
                    row.put("media_type", mediaType(mime));
                    // _id follows walk order and is renumbered on every query, unlike the real
                    // provider's stable ids.
                    db.insert("files", null, row);
                }
            }
            try (Cursor cursor = db.query("files", projection, selection, selectionArgs, null, null, sortOrder)) {
                MatrixCursor result = new MatrixCursor(cursor.getColumnNames());
                while (cursor.moveToNext()) {
                    Object[] values = new Object[cursor.getColumnCount()];
                    for (int i = 0; i < values.length; i++) {
                        switch (cursor.getType(i)) {
                            case Cursor.FIELD_TYPE_INTEGER: values[i] = cursor.getLong(i); break;
                            case Cursor.FIELD_TYPE_FLOAT: values[i] = cursor.getDouble(i); break;
                            case Cursor.FIELD_TYPE_STRING: values[i] = cursor.getString(i); break;
                            case Cursor.FIELD_TYPE_BLOB: values[i] = cursor.getBlob(i); break;
                            default: values[i] = null;
                        }
                    }
                    result.addRow(values);
                }
                return result;
            }
        } finally {
            db.close();
        }
    }

    /** "" for the Files table, else the mime type prefix the Images/Video/Audio tables keep. */
    private static String mimePrefix(Uri uri) {
        // The volume segment is ignored, so "internal" lists external storage too.
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 2 && segments.get(1).equals("file")) {
            return "";
        }
        if (segments.size() == 3 && segments.get(2).equals("media")) {
            switch (segments.get(1)) {
                case "images": return "image/";
                case "video": return "video/";
                case "audio": return "audio/";
                default: break;
            }
        }
        // Item URIs such as .../images/media/42 throw here; the real provider answers them.
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    private static String mimeType(String name) {
        int dot = name.lastIndexOf('.');
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return mime != null ? mime : URLConnection.guessContentTypeFromName(name);
    }

    /** MediaStore.Files.FileColumns.MEDIA_TYPE_*: 1 image, 2 audio, 3 video, 0 anything else. */
    private static int mediaType(String mime) {
        if (mime == null) {
            return 0;
        }
        return mime.startsWith("image/") ? 1 : mime.startsWith("audio/") ? 2 : mime.startsWith("video/") ? 3 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
