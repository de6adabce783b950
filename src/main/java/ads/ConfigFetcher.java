/*
 * Builds a config request URL from the stored install referrer, the advertising ID and a fresh
 * random id, then sends it asynchronously with the shared OkHttp client. The referrer read from
 * Prefs is Base64-encoded when it is non-empty and left empty otherwise. The response is handled
 * by a RequestCallback built with ResultHolder.instance and kind 1.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

import com.tool.clean_planner.base.BaseApplication;

import java.util.UUID;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import advertising.AdvertisingInfo;
import app.ui.handlers.AppContextSource;
import okhttp3.Call;
import okhttp3.Request;
import results.ResultHolder;

public final class ConfigFetcher {
    public static final void fetchConfig() {
        ResultHolder updateAds = ResultHolder.instance;
        String referrer = "";
        if (((String) Prefs.getAny("", "referrer")).length() > 0) {
            byte[] bytes = ((String) Prefs.getAny("", "referrer")).getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // Flag 0 is Base64.DEFAULT.
            referrer = Base64.encodeToString(bytes, 0);
            Intrinsics.checkNotNullExpressionValue(referrer, "encodeToString(...)");
        }

        System.out.println(StringsKt.append(new StringBuilder("------ getHttpConfig googleAdvertiserId: "), AdvertisingInfo.advertisingId, " ------"));

        // The server address is a setting (config.server); its default is the placeholder address.
        StringBuffer url = new StringBuffer(AppSettings.get("config.server"));
        url.append("/ccspk?pkg=com.utils.cleaner.total.qwer");
        String referrerString = "&referrer=" + referrer;
        url.append(referrerString);
        url.append("&vn=1.9&vc=11");
        url.append("&device=" + AdvertisingInfo.advertisingId);
        BaseApplication instance = BaseApplication.instance;
        AppContextSource.getContext();
        // A new value on every call: a 36-character UUID followed by the current epoch
        // milliseconds, which are currently 13 digits.
        String aid = UUID.randomUUID().toString() + System.currentTimeMillis();
        url.append("&aid=" + aid);
        RequestCallback callback = new RequestCallback(updateAds, 1);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url.toString());
        Request request = requestBuilder.build();
        Call call = HttpUtil.httpClient.newCall(request);
        // enqueue returns at once; the result arrives later through the callback on OkHttp's
        // thread.
        call.enqueue(callback);
    }
}
