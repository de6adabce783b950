package app.ui.handlers;

import com.tool.clean_planner.activity.AppProcessActivity;

/**
 * Runs the installed-apps and memory-usage loaders for one process screen.
 */
public final class AppProcessCoroutine extends oc.g_2 implements uc.p_2 {
    public Object p0;

    public final AppProcessActivity activity;

    public AppProcessCoroutine(AppProcessActivity appProcessActivity, mc.f_2 completion) {
        super(2, completion);
        this.activity = appProcessActivity;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((AppProcessCoroutine) h((dd.v_2) scope, (mc.f_2) continuation)).j(ic.x_2.a);
    }

    @Override
    public final mc.f_2 h(Object value, mc.f_2 completion) {
        // The scope is kept in p0 so j can give it to both loaders; the other coroutine classes
        // here drop it.
        AppProcessCoroutine this_ = new AppProcessCoroutine(activity, completion);
        this_.p0 = value;
        return this_;
    }

    @Override
    public final Object j(Object result) {
        nc.a_2 suspended = nc.a_2.COROUTINE_SUSPENDED;
        o5.a_2.h(result);
        // Both loaders receive the same scope as p0.
        dd.v_2 scope = (dd.v_2) p0;
        k5.b_2.h(scope, null, new InstalledAppsLoader(activity, null), 3);
        k5.b_2.h(scope, null, new MemoryUsageLoader(activity, null), 3);
        return ic.x_2.a;
    }
}
