package app.ui.handlers;

import app.binding.CleanJunkBinding;
import app.companion.ActivityCompanion;
import com.tool.clean_planner.activity.CleanJunkActivity;
import com.tool.clean_planner.model.LocalFile;

/**
 * Shows the path of the file currently being processed in tvPath.
 */
public final class PathDisplayCoroutine extends oc.g_2 implements uc.p_2 {
    public final CleanJunkActivity activity;
    public final LocalFile file;

    public PathDisplayCoroutine(CleanJunkActivity activity, LocalFile file, mc.f_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final Object g(Object o, Object o2) {
        PathDisplayCoroutine display = (PathDisplayCoroutine) h((dd.v_2) o, (mc.f_2) o2);
        ic.x_2 result = ic.x_2.a;
        display.j(result);
        return result;
    }

    @Override
    public final mc.f_2 h(Object o, mc.f_2 completion) {
        // activity and file are copied into each new instance, so a restart shows the same path.
        return new PathDisplayCoroutine(activity, file, completion);
    }

    @Override
    public final Object j(Object o) {
        nc.a_2 coroutineSuspended = nc.a_2.COROUTINE_SUSPENDED;
        o5.a_2.h(o);
        ActivityCompanion companion = CleanJunkActivity.companion;
        CleanJunkBinding binding = (CleanJunkBinding) activity.getBinding();
        String path = file.getPath();
        // tvPath is a view, so this must run on the UI thread.
        binding.tvPath.setText(path);
        return ic.x_2.a;
    }
}
