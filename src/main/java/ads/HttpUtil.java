package ads;

import java.util.regex.Pattern;

import calls.PendingCall;
import http.ContentType;
import http.HttpClient;
import http.HttpClientBuilder;
import http.HttpRequest;
import http.RequestBuilder;
import http.RequestContent;
import http.RequestContentBase;
import http.RequestContents;
import http.ResponseCallback;
import support.ActivityCompanion;

/**
 * One HTTP client is shared by every request in this package.
 */
public abstract class HttpUtil {
    public static final HttpClient httpClient = new HttpClient(new HttpClientBuilder());

    /**
     * Posts json as the request body with a UTF-8 JSON content type. The call is enqueued, so this
     * returns before any response and the result goes to callback.
     */
    public static void postJson(String url, String json, ResponseCallback callback) {
        Pattern tokenPattern = ContentType.tokenPattern;
        // Define the JSON media type
        ContentType JSON = ActivityCompanion.toMediaType("application/json; charset=utf-8");
            // Create a RequestBody with the JSON
            RequestContentBase.Companion companion = RequestContentBase.Companion;
            RequestContent body = RequestContents.create(json, JSON);
            // Build the request
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url(url);
            requestBuilder.post(body);
            HttpRequest request = requestBuilder.build();
            // Execute the request asynchronously
            new PendingCall(httpClient, request, false).enqueue(callback);
    }
}
