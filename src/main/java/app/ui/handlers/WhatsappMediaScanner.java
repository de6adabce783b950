package app.ui.handlers;

import android.media.MediaScannerConnection;

import ads.FileUtils;
import app.ui.list.GroupedAdapter;
import com.tool.clean_planner.activity.WhatsappCleanerActivity;
import com.tool.clean_planner.model.LocalFile;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Deletes the files selected in the adapter, then rescans their paths so the media index drops
 * them.
 */
public final class WhatsappMediaScanner extends oc.g_2 implements uc.p_2 {
    public final WhatsappCleanerActivity activity;

    public WhatsappMediaScanner(WhatsappCleanerActivity whatsappCleanerActivity, mc.f_2 completion) {
        super(2, completion);
        this.activity = whatsappCleanerActivity;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((WhatsappMediaScanner) h((dd.v_2) scope, (mc.f_2) continuation)).j(ic.x_2.a);
    }

    @Override
    public final mc.f_2 h(Object value, mc.f_2 completion) {
        return new WhatsappMediaScanner(activity, completion);
    }

    @Override
    public final Object j(Object result) {
        nc.a_2 suspended = nc.a_2.COROUTINE_SUSPENDED;
        o5.a_2.h(result);
        GroupedAdapter adapter_ = activity.adapter;
        // Without an adapter this never returns normally.
        if (adapter_ == null) {
            hb.c_2.K("adapter");
            throw null;
        }
        ArrayList selectedFiles = adapter_.getSelectedFiles();
        Iterator iterator_ = selectedFiles.iterator();
        // Deleting comes first, so the scan below finds the paths gone.
        while (iterator_.hasNext()) {
            LocalFile localFileVar = (LocalFile) iterator_.next();
            String str = FileUtils.mediaDirectory;
            FileUtils.deleteFile(localFileVar.getPath());
        }
        ArrayList list = new ArrayList(jc.j_2.P(selectedFiles, 10));
        iterator_ = selectedFiles.iterator();
        while (iterator_.hasNext()) {
            LocalFile localFileVar = (LocalFile) iterator_.next();
            list.add(localFileVar.getPath());
        }
        // The paths keep the selection order; an empty selection scans an empty array.
        String[] strArr = (String[]) list.toArray(new String[0]);
        MediaScannerConnection.scanFile(activity, strArr, null, null);
        return ic.x_2.a;
    }
}
