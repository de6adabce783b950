package app.ui.handlers;

import app.ui.list.GroupedAdapter;
import com.tool.clean_planner.activity.WhatsappCleanerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts new group and child lists into the WhatsApp adapter and redraws it.
 */
public final class GroupListUpdater extends oc.g_2 implements uc.p_2 {
    public final List groupList;
    public final WhatsappCleanerActivity activity;
    public final ArrayList childList;

    public GroupListUpdater(WhatsappCleanerActivity whatsappCleanerActivity, List list, ArrayList arrayList, mc.f_2 completion) {
        super(2, completion);
        this.activity = whatsappCleanerActivity;
        this.groupList = list;
        this.childList = arrayList;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((GroupListUpdater) h((dd.v_2) scope, (mc.f_2) continuation)).j(ic.x_2.a);
    }

    @Override
    public final mc.f_2 h(Object value, mc.f_2 completion) {
        return new GroupListUpdater(activity, groupList, childList, completion);
    }

    @Override
    public final Object j(Object result) {
        nc.a_2 suspended = nc.a_2.COROUTINE_SUSPENDED;
        o5.a_2.h(result);
        GroupedAdapter adapter_ = activity.adapter;
        if (adapter_ != null) {
            List list_ = this.groupList;
            hb.c_2.o(list_, "groupList");
            ArrayList arrayList_ = this.childList;
            hb.c_2.o(arrayList_, "childList");
            // Both lists are assigned before refreshItems runs, so it sees a matching pair.
            adapter_.groupList = list_;
            adapter_.childList = arrayList_;
            adapter_.refreshItems();
            // Only the first groupList.size() positions are marked changed.
            adapter_.notifyItemRangeChanged(0, list_.size());
            return ic.x_2.a;
        }
        // Without an adapter this never returns normally.
        hb.c_2.K("adapter");
        throw null;
    }
}
