package chip;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.utils.cleaner.total.qwer.R;

import java.util.ArrayList;

import p0.k_2;
import x0.b_2;

/**
 * Accessibility helper exposing the chip itself (virtual view 0) and its close icon (virtual view 1).
 */
public final class ChipExploreHelper extends b_2 {
	public final Chip chip;

	public ChipExploreHelper(Chip chip, Chip host) {
		super(host);
		this.chip = chip;
	}

	@Override // x0.b_2
	public final int n(float x, float y) {
		Rect rect = Chip.z;
		Chip chip = this.chip;
		// Virtual view 1 (close icon) is returned only when d() holds and the point lies in the
		// Chip.a rect. Every other point belongs to view 0, the chip body.
		return chip.d() && Chip.a(chip).contains(x, y) ? 1 : 0;
	}

	@Override // x0.b_2
	public final void o(ArrayList virtualViewIds) {
		boolean closeIconVisible = false;
		// View 0 is always listed. View 1 is added only when d() holds, the drawable has N set and
		// a close icon listener j exists.
		virtualViewIds.add(0);
		Rect rect = Chip.z;
		Chip chip = this.chip;
		if (chip.d()) {
			f_2 drawable = chip.g;
			if (drawable != null && drawable.N) {
				closeIconVisible = true;
			}
			if (closeIconVisible && chip.j != null) {
				virtualViewIds.add(1);
			}
		}
	}

	@Override // x0.b_2
	public final boolean s(int virtualViewId, int action, Bundle arguments) {
		boolean handled = false;
		// 16 is the click action
		if (action == 16) {
			Chip chip = this.chip;
			if (virtualViewId == 0) {
				// View 0 returns whatever performClick returns. View 1 counts as handled only if a
				// listener ran, even though the click sound always plays.
				return chip.performClick();
			} else if (virtualViewId == 1) {
				chip.playSoundEffect(0);
				View.OnClickListener onClickListener = chip.j;
				if (onClickListener != null) {
					onClickListener.onClick(chip);
					handled = true;
				}
				if (chip.v) {
					chip.u.x(1, 1);
				}
			}
		}
		return handled;
	}

	@Override // x0.b_2
	public final void t(k_2 node) {
		Chip chip = this.chip;
		f_2 drawable = chip.g;
		node.a.setCheckable(drawable != null && drawable.T);
		node.a.setClickable(chip.isClickable());
		node.j(chip.getAccessibilityClassName());
		node.o(chip.getText());
	}

	@Override // x0.b_2
	public final void u(int virtualViewId, k_2 node) {
		if (virtualViewId != 1) {
			// Any id other than 1 gets an empty description and Chip.z bounds.
			node.l("");
			node.i(Chip.z);
			return;
		}
		Chip chip = this.chip;
		CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
		// An explicit close icon description wins. Otherwise the text is formatted with the chip
		// text, with null or empty text becoming "". The trim removes whitespace left by an empty
		// argument.
		if (closeIconContentDescription != null) {
			node.l(closeIconContentDescription);
		} else {
			CharSequence text = chip.getText();
			boolean isEmpty = TextUtils.isEmpty(text);
			Context context = chip.getContext();
			int descriptionRes = R.string.mtrl_chip_close_icon_content_description;
			Object[] formatArgs = new Object[1];
			if (isEmpty) {
				text = "";
			}
			formatArgs[0] = text;
			node.l(context.getString(descriptionRes, formatArgs).trim());
		}
		node.i(Chip.b(chip));
		node.b(p0.f_2.g);
		node.a.setEnabled(chip.isEnabled());
	}

	@Override // x0.b_2
	public final void v(int virtualViewId, boolean focused) {
		if (virtualViewId == 1) {
			Chip chip = this.chip;
			// Close icon focus is kept in p. The drawable state is refreshed so the focus appears
			// on screen.
			chip.p = focused;
			chip.refreshDrawableState();
		}
	}
}
