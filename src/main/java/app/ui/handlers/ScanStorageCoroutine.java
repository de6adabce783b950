package app.ui.handlers;

import ads.FileUtils;
import android.os.Environment;

import com.tool.clean_planner.model.LocalFile;

import java.io.File;
import java.util.ArrayList;

/**
 * Collects empty directories under external storage as LocalFile entries.
 */
public final class ScanStorageCoroutine extends oc.g_2 implements uc.p_2 {
    public ScanStorageCoroutine(mc.f_2 completion) {
        super(2, completion);
    }

    @Override
    public final Object g(Object o, Object o2) {
        dd.v_2 scope = (dd.v_2) o;
        mc.f_2 completion = (mc.f_2) o2;
        // Unlike the other coroutines here, g returns the list produced by j, not Unit.
        return new ScanStorageCoroutine(completion).j(ic.x_2.a);
    }

    @Override
    public final mc.f_2 h(Object o, mc.f_2 completion) {
        return new ScanStorageCoroutine(completion);
    }

    @Override
    public final Object j(Object o) {
        nc.a_2 coroutineSuspended = nc.a_2.COROUTINE_SUSPENDED;
        o5.a_2.h(o);
        String mediaDirectory = FileUtils.mediaDirectory;
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        String[] paths = {"/storage/emulated/0/Android/data", "/storage/emulated/0/Android/obb"};
        hb.c_2.l(externalStorageDirectory);
        ArrayList list = FileUtils.toLocalFiles(FileUtils.findEmptyDirs(externalStorageDirectory, paths));
        for (LocalFile file : (ArrayList<LocalFile>) list) {
            // Each empty directory is given length 4, so five of them add 20 to any total.
            file.setLength(4L);
        }
        return list;
    }
}
