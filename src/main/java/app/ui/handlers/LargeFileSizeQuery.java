package app.ui.handlers;

import com.tool.clean_planner.activity.LargeFileCleanerActivity;

/**
 * Totals the size of files of at least 10 MiB.
 */
public final class LargeFileSizeQuery extends oc.g_2 implements uc.p_2 {
    public final LargeFileCleanerActivity activity;

    public LargeFileSizeQuery(LargeFileCleanerActivity largeFileCleanerActivity, mc.f_2 completion) {
        super(2, completion);
        this.activity = largeFileCleanerActivity;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((LargeFileSizeQuery) h((dd.v_2) scope, (mc.f_2) continuation)).j(ic.x_2.a);
    }

    @Override
    public final mc.f_2 h(Object value, mc.f_2 completion) {
        return new LargeFileSizeQuery(activity, completion);
    }

    @Override
    public final Object j(Object result) {
        nc.a_2 suspended = nc.a_2.COROUTINE_SUSPENDED;
        o5.a_2.h(result);
        // 10485760 bytes is 10 × 1024 × 1024, i.e. 10 MiB.
        return com.facebook.internal.w0_2.c(activity, 10485760L);
    }
}
