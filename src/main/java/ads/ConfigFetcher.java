package ads;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

import com.tool.clean_planner.base.BaseApplication;

import java.util.UUID;

import builders.StringBuilders;
import calls.PendingCall;
import app.ui.handlers.AppContextSource;
import http.HttpRequest;
import http.RequestBuilder;
import results.ResultHolder;
import support.Captchas;
import text.TextCharsets;

/**
 * Builds a GET request from query parameters and hands the response to RequestCallback.
 */
public final class ConfigFetcher {
    public static final void fetchConfig() {
        ResultHolder result = ResultHolder.instance;
        String input = "";
        // The referrer parameter stays empty unless a referrer has been stored. Base64 flag 0 is
        // DEFAULT, which can append a line break.
        if (((String) Prefs.getAppValue("", "referrer")).length() > 0) {
            byte[] bytes = "".getBytes(TextCharsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            input = Base64.encodeToString(bytes, 0);
            Intrinsics.checkNotNullExpressionValue(input, "encodeToString(...)");
        }

        System.out.println(StringBuilders.appendAndBuild(new StringBuilder("------ getHttpConfig googleAdvertiserId: "), Captchas.captcha, " ------"));

        StringBuffer builder = new StringBuffer("https://api.config.example/ccspk?pkg=com.utils.cleaner.total.qwer");
        String referrerString = "&referrer=" + input;
        builder.append(referrerString);
        builder.append("&vn=1.9&vc=11");
        builder.append("&device=" + Captchas.captcha);
        BaseApplication instance = BaseApplication.instance;
        AppContextSource.getContext();
        // A random UUID followed by the current millisecond time, so every call sends a new aid.
        String aid = UUID.randomUUID().toString() + System.currentTimeMillis();
        builder.append("&aid=" + aid);
        // The request is asynchronous, and this method returns before any response arrives.
        RequestCallback callback = new RequestCallback(result, 1);
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url(builder.toString());
        HttpRequest request = requestBuilder.build();
        new PendingCall(HttpUtil.httpClient, request, false).enqueue(callback);
    }
}
