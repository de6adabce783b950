// Stand-in for the SolarEngine attribution SDK (com.reyun.solar.engine, not served here): the listener
// that receives the attribution result.
package com.reyun.solar.engine;

import org.json.JSONObject;

public interface OnAttributionListener {
    void onAttributionSuccess(JSONObject result);

    void onAttributionFail(int errorCode);
}
