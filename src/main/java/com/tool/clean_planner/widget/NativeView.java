/*
 * Frame layout that builds a text-only rendering of a NativeAd in code. show destroys any earlier,
 * different ad, removes the old children, adds a vertical column of text views and makes the view
 * visible. The view owns the ad it holds and destroys it on detach.
 */
package com.tool.clean_planner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows one native ad: an "Ad" mark, the headline, the body and the call to action. The screens
 * use the full form (setNativeAd); the exit dialog a compact one without the body
 * (setExitNativeAd). The view appears once an ad is set and destroys the ad when it leaves the
 * window.
 */
public class NativeView extends FrameLayout {
    /**
     * The ad currently shown; null before the first set and after a detach.
     */
    public NativeAd nativeAd;

    public NativeView(Context context) {
        super(context);
    }

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        show(ad, true);
    }

    public void setExitNativeAd(NativeAd ad) {
        show(ad, false);
    }

    private void show(NativeAd ad, boolean withBody) {
        // Setting the same ad again keeps it alive; only an ad that is being replaced is
        // destroyed.
        if (this.nativeAd != null && this.nativeAd != ad) {
            this.nativeAd.destroy();
        }
        this.nativeAd = ad;
        // Clearing first stops repeated calls from stacking columns.
        removeAllViews();
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        addText(content, "Ad");
        addText(content, ad.getHeadline());
        if (withBody) {
            addText(content, ad.getBody());
        }
        addText(content, ad.getCallToAction());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Made visible only after the content exists.
        setVisibility(View.VISIBLE);
    }

    private void addText(LinearLayout parent, String text) {
        TextView view = new TextView(getContext());
        // A null field from the ad becomes empty text, so a missing body leaves an empty row
        // instead of failing.
        view.setText(text == null ? "" : text);
        parent.addView(view);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
            // Cleared so that a later detach does not destroy the same ad twice.
            this.nativeAd = null;
        }
    }
}
