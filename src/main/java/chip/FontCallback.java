package chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.d0_2;
import com.google.android.material.internal.e0_2;

import t5.a_2;

/**
 * Font callback shared by a chip (kind 0) and a text drawable helper (any other kind).
 */
public final class FontCallback extends a_2 {
    public final int kind;

    public final Object target;

    public FontCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void h(int reason) {
        switch (this.kind) {
            case 0:
                return;
            default:
                e0_2 textHelper = (e0_2) this.target;
                textHelper.e = true;
                d0_2 delegate = (d0_2) textHelper.f.get();
                if (delegate != null) {
                    delegate.a();
                    return;
                }
                return;
        }
    }

    @Override
    public final void i(Typeface typeface, boolean synchronous) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                f_2 drawable = chip.g;
                // When G0 is set, the chip shows the drawable's H text. Otherwise the current text
                // is set again. The layout and redraw requests then apply the new typeface to size
                // and drawing.
                chip.setText(drawable.G0 ? drawable.H : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // A synchronous result is ignored here. Only an asynchronous load marks the helper
                // changed and notifies the delegate.
                if (synchronous) {
                    return;
                }
                e0_2 textHelper = (e0_2) target;
                textHelper.e = true;
                d0_2 delegate = (d0_2) textHelper.f.get();
                if (delegate != null) {
                    delegate.a();
                    return;
                }
                return;
        }
    }
}
