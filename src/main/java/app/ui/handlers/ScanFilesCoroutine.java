package app.ui.handlers;

import android.media.MediaScannerConnection;

import app.ui.list.CleanJunkAdapter;
import ads.FileUtils;
import com.tool.clean_planner.activity.CleanJunkActivity;

/**
 * Deletes every selected file, then asks the media scanner to rescan the same paths.
 */
public final class ScanFilesCoroutine extends oc.g_2 implements uc.p_2 {
    public final CleanJunkActivity activity;

    public ScanFilesCoroutine(CleanJunkActivity activity, mc.f_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object g(Object o, Object o2) {
        ScanFilesCoroutine scan = (ScanFilesCoroutine) h((dd.v_2) o, (mc.f_2) o2);
        ic.x_2 result = ic.x_2.a;
        scan.j(result);
        return result;
    }

    @Override
    public final mc.f_2 h(Object o, mc.f_2 completion) {
        return new ScanFilesCoroutine(activity, completion);
    }

    @Override
    public final Object j(Object o) {
        nc.a_2 coroutineSuspended = nc.a_2.COROUTINE_SUSPENDED;
        o5.a_2.h(o);
        CleanJunkActivity activity = this.activity;
        CleanJunkAdapter adapter = activity.adapter;
        if (adapter == null) {
            hb.c_2.K("adapter");
            throw null;
        }
        // An empty selection deletes nothing and still calls scanFile with an empty path array.
        java.util.ArrayList list = adapter.getSelectedFiles();
        for (com.tool.clean_planner.model.LocalFile file : (java.util.ArrayList<com.tool.clean_planner.model.LocalFile>) list) {
            String mediaDirectory = FileUtils.mediaDirectory;
            FileUtils.deleteFile(file.getPath());
        }
        // Paths are read from the same list after deletion, so the rescan covers exactly the files
        // just removed.
        java.util.ArrayList list2 = new java.util.ArrayList(jc.j_2.P(list, 10));
        for (com.tool.clean_planner.model.LocalFile file : (java.util.ArrayList<com.tool.clean_planner.model.LocalFile>) list) {
            list2.add(file.getPath());
        }
        // Null MIME types and a null callback mean the rescan result is not observed.
        MediaScannerConnection.scanFile(activity, (String[]) list2.toArray(new String[0]), null, null);
        return ic.x_2.a;
    }
}
