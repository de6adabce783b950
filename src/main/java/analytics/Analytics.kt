/*
 * Turns each event or user property into a JSON body and posts it to the event endpoint; both
 * kinds go through post, which adds params, the package name and a timestamp.
 */
package analytics

import ads.AppSettings
import ads.HttpUtil
import app.ui.handlers.AppContextSource
import app.util.AppUtils
import org.json.JSONObject

/**
 * App events: each is posted as JSON to the event address of the config server
 * (`<config.server>/event`); AppUtils.responseCallback reads the reply.
 */
object Analytics {
    @JvmStatic
    fun logEvent(name: String, params: JSONObject?) = logEvent(name, "", params)

    @JvmStatic
    fun logEvent(name: String, value: String?, params: JSONObject?) {
        // A null value is sent as an empty string, so the body always has a "value" key.
        post(JSONObject().put("event", name).put("value", value ?: ""), params)
    }

    /** A user property (e.g. "user_type" from the remote config) rather than an event. */
    @JvmStatic
    fun track(name: String, params: JSONObject?) {
        post(JSONObject().put("property", name), params)
    }

    private fun post(body: JSONObject, params: JSONObject?) {
        val server = AppSettings.get("config.server")
        // With no server configured, events are dropped and nothing is sent.
        if (server.isEmpty()) return
        // Null params become an empty object, so the body always has a "params" object.
        body.put("params", params ?: JSONObject())
        body.put("pkg", AppContextSource.getContext()?.packageName ?: "")
        // Milliseconds since the epoch, taken when the event is posted.
        body.put("time", System.currentTimeMillis())
        HttpUtil.postJson("$server/event", body.toString(), AppUtils.responseCallback)
    }
}
