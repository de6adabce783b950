package app.ui.handlers;

import com.tool.clean_planner.activity.CleanJunkActivity;
import common.ActivityCompanion;

import java.util.function.ToLongFunction;

/**
 * Gives a function result as a long. Both modes behave the same.
 */
public final class LongValueMapper implements ToLongFunction {
    public final int mode;
    public final uc.l_2 function;


    public LongValueMapper(int i, vc.k_2 reference) {
        this.mode = i;
        this.function = reference;
    }

    @Override
    public final long applyAsLong(Object item) {
        switch (mode) {
            case 0:
                ActivityCompanion companion = CleanJunkActivity.companion;
                hb.c_2.o(function, "$tmp0");
                // The result must be a non-null Number, otherwise the cast or unboxing throws.
                long value = ((Number) function.invoke(item)).longValue();
                return value;
            default :
                hb.c_2.o(function, "$tmp0");
                uc.l_2 function1 = function;
                Object invoke = function1.invoke(item);
                long result = ((Number) invoke).longValue();
                return result;
        }
    }
}
