// Stand-in for the SolarEngine attribution SDK (com.reyun.solar.engine, not served here): the
// initialization options; only the attribution listener is used by the app.
package com.reyun.solar.engine;

public final class SolarEngineConfig {
    OnAttributionListener attributionListener;

    public void setOnAttributionListener(OnAttributionListener listener) {
        this.attributionListener = listener;
    }

    public static final class Builder {
        public SolarEngineConfig build() {
            return new SolarEngineConfig();
        }
    }
}
