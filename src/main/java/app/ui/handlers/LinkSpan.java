/*
 * Makes a span of text act as a link: a tap opens url with an ACTION_VIEW intent, and drawing
 * shows it underlined in the primary color with no background highlight.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tool.clean_planner.activity.LaunchScreenActivity;
import com.utils.cleaner.total.qwer.R;

public final class LinkSpan extends ClickableSpan {
    public final LaunchScreenActivity activity;
    public final String url;

    public LinkSpan(LaunchScreenActivity activity, String url) {
        super();
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // startActivity throws ActivityNotFoundException if no app can handle the URI; nothing
        // here catches it.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        activity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setColor(activity.getColor(R.color.colorPrimary));
        ds.setUnderlineText(true);
        // A bgColor of 0 is fully transparent, so no background is drawn behind the link text.
        ds.bgColor = 0;
    }
}
