/*
 * Holds the single OkHttpClient shared by the ads package. It also posts a JSON string to a URL
 * asynchronously, passing the response or failure to the given callback.
 */
package ads;


import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class HttpUtil {
    public static final OkHttpClient httpClient = new OkHttpClient(new OkHttpClient.Builder());

    /**
     * Returns before the request completes. The json string is sent as given, with no parsing, as
     * a UTF-8 JSON body.
     */
    public static void postJson(String url, String json, Callback callback) {
        // Define the JSON media type
        MediaType jsonType = MediaType.get("application/json; charset=utf-8");
            // Create a RequestBody with the JSON
            RequestBody.Companion companion = RequestBody.Companion;
            RequestBody body = RequestBody.create(json, jsonType);
            // Build the request
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.post(body);
            Request request = requestBuilder.build();
            // Execute the request asynchronously
            httpClient.newCall(request).enqueue(callback);
    }
}
