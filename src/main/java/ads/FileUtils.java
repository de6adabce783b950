/*
 * Static file helpers that turn File lists into LocalFile records, delete a path and recursively
 * gather empty directories. The class also holds a media directory path under external storage,
 * built once when the class loads. The methods share no other state.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.os.Environment;

import com.tool.clean_planner.model.LocalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class FileUtils {
    public static final String mediaDirectory = Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp/WhatsApp/Media/";

    /**
     * Each LocalFile takes the file's name, path and length. A missing file gets length 0.
     */
    public static ArrayList toLocalFiles(List files) {
        ArrayList localFiles = new ArrayList();
        Iterator it = files.iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
            localFiles.add(new LocalFile(name, path, file.length()));
        }
        return localFiles;
    }

    public static void deleteFile(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        File file = new File(filePath);
        // A missing path is skipped, and a failed delete is not reported.
        if (file.exists()) {
            file.delete();
        }
    }

    // Collects empty directories below the given one, skipping the excluded paths
    public static List findEmptyDirs(File dir, String[] excludedPaths) {
        if (!dir.exists() || dir.isFile()) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        File[] listFiles = dir.listFiles();
        if (listFiles != null) {
            for (File child : listFiles) {
                // Exclusion matches exact getPath strings and skips the whole subtree. Example: a/
                // holding an empty b/ and a c/ that holds only an empty d/ gives [a/b, a/c/d]; c
                // itself is not reported. An unreadable child also counts as empty.
                if (child.isDirectory() && ArraysKt.indexOf(excludedPaths, child.getPath()) < 0) {
                    String[] children = child.list();
                    if (children == null || children.length == 0) {
                        arrayList.add(child);
                    } else {
                        arrayList.addAll(findEmptyDirs(child, excludedPaths));
                    }
                }
            }
        }
        return arrayList;
    }
}
