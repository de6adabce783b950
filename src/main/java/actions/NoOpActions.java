package actions;

import android.app.Activity;

import java.util.ArrayList;

import ads.StackHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Actions that need no screen of their own. ON_CANCEL (the exit button of the home screen's exit
 * dialog) closes every open screen, which leaves the app; ON_GUIDE_SHOWN (end of the photo
 * screen's loading overlay) has nothing left to do.
 */
public final class NoOpActions extends Lambda implements Function0 {
    public static final NoOpActions ON_CANCEL = new NoOpActions(0);
    public static final NoOpActions ON_GUIDE_SHOWN = new NoOpActions(1);
    public final int kind;

    public NoOpActions(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                for (Object screen : new ArrayList<Object>(StackHolder.stack)) {
                    ((Activity) screen).finish();
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
