/*
 * Closes every activity held in StackHolder.stack when invoked, and returns Unit so Kotlin code
 * can pass it wherever a no-argument function is expected; ON_CANCEL is one shared instance built
 * with kind 0.
 */
package actions;

import android.app.Activity;

import java.util.ArrayList;

import ads.StackHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * ON_CANCEL, the exit button of the home screen's exit dialog: closes every open screen, which
 * leaves the app.
 */
public final class NoOpActions extends Lambda implements Function0 {
    public static final NoOpActions ON_CANCEL = new NoOpActions(0);
    public final int kind;

    public NoOpActions(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The stack is copied first: if finishing an activity takes it out of StackHolder.stack,
        // looping over the live list would skip entries or throw ConcurrentModificationException;
        // every entry must be an Activity or the cast throws.
        for (Object screen : new ArrayList<Object>(StackHolder.stack)) {
            ((Activity) screen).finish();
        }
        return Unit.INSTANCE;
    }
}
