package app.ui.handlers;

import com.tool.clean_planner.activity.UninstallAppsActivity;
import app.ui.BaseListAdapter;

import java.util.List;

/**
 * Replaces the uninstall list's adapter contents with a given list of items.
 */
public final class UninstallListUpdater extends oc.g_2 implements uc.p_2 {
    public final List items;
    public final UninstallAppsActivity activity;

    public UninstallListUpdater(UninstallAppsActivity uninstallAppsActivity, List list, mc.f_2 completion) {
        super(2, completion);
        this.activity = uninstallAppsActivity;
        this.items = list;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((UninstallListUpdater) h((dd.v_2) scope, (mc.f_2) continuation)).j(ic.x_2.a);
    }

    @Override
    public final mc.f_2 h(Object value, mc.f_2 completion) {
        // Both the activity and the item list carry over into the new instance.
        return new UninstallListUpdater(activity, items, completion);
    }

    @Override
    public final Object j(Object result) {
        nc.a_2 suspended = nc.a_2.COROUTINE_SUSPENDED;
        o5.a_2.h(result);
        // The adapter may still be unset; that case never returns normally.
        BaseListAdapter baseListAdapter = activity.adapter;
        if (baseListAdapter != null) {
            baseListAdapter.setItems(items);
            return ic.x_2.a;
        }
        hb.c_2.K("adapter");
        throw null;
    }
}
