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
    public NativeAd nativeAd;
    public TextView headlineView;
    public TextView bodyView;
    public TextView callToActionView;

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
        if (this.nativeAd != null && this.nativeAd != ad) {
            this.nativeAd.destroy();
        }
        this.nativeAd = ad;
        removeAllViews();
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        TextView mark = new TextView(getContext());
        mark.setText("Ad");
        content.addView(mark);
        this.headlineView = addText(content, ad.getHeadline());
        this.bodyView = withBody ? addText(content, ad.getBody()) : null;
        this.callToActionView = addText(content, ad.getCallToAction());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(View.VISIBLE);
    }

    private TextView addText(LinearLayout parent, String text) {
        TextView view = new TextView(getContext());
        view.setText(text == null ? "" : text);
        parent.addView(view);
        return view;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
            this.nativeAd = null;
        }
    }
}
