package ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;


/**
 * Handles one HTTP reply. type 0 handles the blacklist request and any other value handles the
 * config request.
 */
public final class RequestCallback implements Callback {
    public final int type;
    public final Function0 updateAds;

    public RequestCallback(Function0 updateAds, int type) {
        this.type = type;
        this.updateAds = updateAds;
    }

    /**
     * After a transport failure only type 0 still runs updateAds. Other types just print the
     * stack trace.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                e.printStackTrace();
                this.updateAds.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                e.printStackTrace();
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // bodyText stays null when there is no body, so the empty-body check below skips parsing.
        String bodyText = null;
        switch (this.type) {
            case 0: {
                int code = response.code();
                ResponseBody body = response.body();
                try {
                    try {
                        if (response.isSuccessful()) {
                            if (body != null) {
                                bodyText = body.string();
                            }
                            if (bodyText != null && bodyText.length() != 0) {
                                String data = new JSONObject(bodyText).getJSONObject("result").getString("data");
                                // The stored flag is always 0 or 1 and is written as an Integer
                                // under "blacklist".
                                int blacklistFlag = !Intrinsics.areEqual(Decryptor.INSTANCE.decrypt(data.toString()), "true") ? 1 : 0;
                                String blacklistMessage = "------ blacklist: " + blacklistFlag + " ------ ";
                                System.out.println((Object) blacklistMessage);
                                Prefs.put(blacklistFlag, "blacklist");
                            }
                        } else {
                            String failureMessage = "getBlacklist Request failed with status code: " + code;
                            System.out.println((Object) failureMessage);
                            // A failed status only closes the body, the callback is not run
                            if (body != null) {
                                body.close();
                            }
                            return;
                        }
                    } catch (IOException | JSONException e) {
                        // An IOException from reading the body is only logged, and so is a reply
                        // that is not the expected JSON. The body is still closed and updateAds
                        // still runs below.
                        e.printStackTrace();
                    }
                } catch (Throwable th) {
                    // Any other throwable closes the body and propagates without running
                    // updateAds.
                    if (body != null) {
                        body.close();
                    }
                    throw rethrow(th);
                }
                if (body != null) {
                    body.close();
                }
                this.updateAds.invoke();
                return;
            }
            default: {
                int code = response.code();
                ResponseBody body = response.body();
                try {
                    try {
                        if (response.isSuccessful()) {
                            if (body != null) {
                                bodyText = body.string();
                            }
                            if (bodyText != null && bodyText.length() != 0) {
                                JSONObject reply = new JSONObject(bodyText);
                                // The payload is saved only when its own "status" field is 200.
                                // Other values are ignored without a log line.
                                if (reply.getInt("status") == 200) {
                                    String encrypted = reply.getJSONObject("result").getString("data").toString();
                                    String config = Decryptor.INSTANCE.decrypt(encrypted);
                                    // saveJsonConfig catches its own errors, so tracking below
                                    // still runs after a bad payload.
                                    Prefs.saveJsonConfig(config);
                                    JSONObject params = new JSONObject();
                                    params.put("ut", ((Number) Prefs.getAppValue(Integer.valueOf(0), "ut")).intValue());
                                    Analytics.track("user_type", params);
                                }
                            }
                        } else {
                            String failureMessage = "getHttpConfig Request failed with status code: " + code;
                            System.out.println((Object) failureMessage);
                        }
                    } catch (IOException | JSONException e2) {
                        e2.printStackTrace();
                    }
                } catch (Throwable th2) {
                    // Unlike type 0, this branch runs updateAds before rethrowing an unexpected
                    // throwable.
                    if (body != null) {
                        body.close();
                    }
                    this.updateAds.invoke();
                    throw rethrow(th2);
                }
                if (body != null) {
                    body.close();
                }
                // This also runs after a failed HTTP status, because the else branch here does not
                // return.
                this.updateAds.invoke();
                return;
            }
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the throwable is thrown unchanged. The return
        // type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
