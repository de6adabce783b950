package app.ui.handlers;

import ads.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Collects every regular file under FileUtils.mediaDirectory as local files.
 */
public final class MediaFileScanner extends oc.g_2 implements uc.p_2 {

    public MediaFileScanner(mc.f_2 completion) {
        super(2, completion);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((MediaFileScanner) h((dd.v_2) scope, (mc.f_2) continuation)).j(ic.x_2.a);
    }

    @Override
    public final mc.f_2 h(Object value, mc.f_2 completion) {
        return new MediaFileScanner(completion);
    }

    @Override
    public final Object j(Object result) {
        nc.a_2 suspended = nc.a_2.COROUTINE_SUSPENDED;
        o5.a_2.h(result);
        String mediaDir = FileUtils.mediaDirectory;
        File directory = new File(FileUtils.mediaDirectory);
        ArrayList files = new ArrayList();
        // Walks the media directory top-down and collects every regular file.
        if (directory.exists() && directory.isDirectory()) {
            tc.i_2 direction = tc.i_2.TOP_DOWN;
            tc.h_2 walker = new tc.h_2(directory, direction);
            tc.f_2 iterator = new tc.f_2(walker);
            while (iterator.b()) {
                File file = (File) iterator.c();
                // Directories produced by the walk are skipped; only their files are kept.
                if (file.isFile()) {
                    hb.c_2.n(file.getName(), "getName(...)");
                    files.add(file);
                }
            }
        }
        return FileUtils.toLocalFiles(files);
    }
}
