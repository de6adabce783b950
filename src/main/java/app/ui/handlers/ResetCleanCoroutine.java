package app.ui.handlers;

import com.tool.clean_planner.activity.CleanJunkActivity;

public final class ResetCleanCoroutine extends oc.g_2 implements uc.p_2 {
    public final CleanJunkActivity activity;

    public ResetCleanCoroutine(CleanJunkActivity activity, mc.f_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object g(Object o, Object o2) {
        ResetCleanCoroutine reset = (ResetCleanCoroutine) h((dd.v_2) o, (mc.f_2) o2);
        ic.x_2 result = ic.x_2.a;
        reset.j(result);
        return result;
    }

    @Override
    public final mc.f_2 h(Object o, mc.f_2 completion) {
        return new ResetCleanCoroutine(activity, completion);
    }

    @Override
    public final Object j(Object o) {
        nc.a_2 coroutineSuspended = nc.a_2.COROUTINE_SUSPENDED;
        o5.a_2.h(o);
        CleanJunkActivity activity = this.activity;
        // A null job skips the handoff and goes straight to refreshing.
        dd.n1_2 cleanJob = activity.cleanJob;
        if (cleanJob != null) {
            d6.e0_2.i(cleanJob);
        }
        // The scan state is refreshed before navigating away.
        activity.refreshScanState();
        activity.navigateNext(null, e9.b_2.g);
        return ic.x_2.a;
    }
}
