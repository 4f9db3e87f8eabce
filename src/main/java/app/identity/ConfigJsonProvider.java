/*
 * Builds a small JSON report of one on/off switch: an object holding the app's appId and a nested
 * config object that holds the enabled flag under a label chosen by mode. All three constructor
 * arguments are final, so an instance reports the same switch and value on every call.
 */
package app.identity;

import devtools.AppLogListener;
import org.json.JSONObject;

public final class ConfigJsonProvider implements AppLogListener {

    // selects which switch is reported: 0 encryption, 1 detailed-info ban, 2 clipboard, else privacy mode
    public final int mode;
    public final AppConfig appConfig;
    public final boolean enabled;

    public ConfigJsonProvider(AppConfig appConfig, boolean enabled, int mode) {
        this.mode = mode;
        this.appConfig = appConfig;
        this.enabled = enabled;
    }

    @Override
    public JSONObject buildConfigJson() {
        switch (mode) {
            case 0: {
                JSONObject jo = new JSONObject();
                JSONObject configObj = new JSONObject();
                try {
                    jo.put("appId", appConfig.appId);
                    configObj.put("接口加密开关", enabled);
                    // config is attached to jo only after its switch has been put, so if an
                    // earlier put throws, the returned object has no config key at all.
                    jo.put("config", configObj);
                } catch (Throwable ignore) {
                }
                return jo;
            }
            case 1: {
                JSONObject jo = new JSONObject();
                JSONObject config = new JSONObject();
                try {
                    jo.put("appId", appConfig.appId);
                    config.put("禁止采集详细信息开关", enabled);
                    jo.put("config", config);
                } catch (Throwable ignore) {
                }
                return jo;
            }
            case 2: {
                // 剪贴板
                JSONObject jo = new JSONObject();
                JSONObject config = new JSONObject();
                try {
                    jo.put("appId", appConfig.appId);
                    config.put("剪切板开关", enabled);
                    jo.put("config", config);
                } catch (Throwable ignore) {
                }
                return jo;
            }
            // Modes other than 0, 1 and 2, including negative values, all land here.
            default: {
                JSONObject jo = new JSONObject();
                JSONObject config = new JSONObject();
                try {
                    jo.put("appId", appConfig.appId);
                    config.put("隐私模式开关", enabled);
                    jo.put("config", config);

                } catch (Throwable ignore) {
                }
                return jo;
            }
        }
    }
}
