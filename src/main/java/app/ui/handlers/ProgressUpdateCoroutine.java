package app.ui.handlers;

import app.binding.LaunchScreenBinding;
import com.tool.clean_planner.activity.LaunchScreenActivity;

/**
 * Sets the launch progress bar to a fixed value.
 */
public final class ProgressUpdateCoroutine extends oc.g_2 implements uc.p_2 {
    public final LaunchScreenActivity activity;
    public final int progress;

    public ProgressUpdateCoroutine(LaunchScreenActivity activity, int progress, mc.f_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final Object g(Object o, Object o2) {
        ProgressUpdateCoroutine update = (ProgressUpdateCoroutine) h((dd.v_2) o, (mc.f_2) o2);
        ic.x_2 result = ic.x_2.a;
        update.j(result);
        return result;
    }

    @Override
    public final mc.f_2 h(Object o, mc.f_2 completion) {
        // progress is copied into each new instance, so every run shows the same captured value.
        return new ProgressUpdateCoroutine(activity, progress, completion);
    }

    @Override
    public final Object j(Object o) {
        nc.a_2 coroutineSuspended = nc.a_2.COROUTINE_SUSPENDED;
        o5.a_2.h(o);
        // The bar is a view, so this must run on the UI thread.
        int state = LaunchScreenActivity.DEFAULT_STATE2;
        ((LaunchScreenBinding) activity.getBinding()).pbLoad.setProgress(progress);
        return ic.x_2.a;
    }
}
