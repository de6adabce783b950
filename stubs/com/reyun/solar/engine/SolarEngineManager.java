// Stand-in for the SolarEngine attribution SDK (com.reyun.solar.engine, not served here). Initializing
// does nothing; there is no attribution service to reach, so the attribution result is a failure,
// delivered later on the main thread as the SDK delivers its result.
package com.reyun.solar.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class SolarEngineManager {
    /** The code the listener gets: the attribution request could not reach its server. */
    public static final int ERROR_NO_NETWORK = 100;
    private static final SolarEngineManager INSTANCE = new SolarEngineManager();

    public static SolarEngineManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context, String appKey) {
    }

    public void initialize(Context context, String appKey, SolarEngineConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.attributionListener != null) {
                config.attributionListener.onAttributionFail(ERROR_NO_NETWORK);
            }
        });
    }
}
