/*
 * Adapts a KeyValueStore to IdentityAccessor for one string identifier, the serial number or the
 * device id, chosen by mode at construction. Each method switches on mode to pick the storage key
 * and the rules for validity, for equality through ToastUtil2.isEqual, and for resolving a current
 * value against a fallback through an AccountCacheHelper.
 */
package app.identity;

import android.text.TextUtils;
import storage.KeyValueStore;

public final class DeviceIdStore implements IdentityAccessor {
    // 0 handles the serial number, any other value the device id
    public final int mode;
    public final KeyValueStore prefs;

    public DeviceIdStore(KeyValueStore prefs, int mode) {
        this.mode = mode;
        this.prefs = prefs;
    }

    @Override
    public Object readId() {
        switch (mode) {
            case 0:
                return prefs.get("serial_number");
            default:
                return prefs.get("device_id");
        }
    }

    @Override
    public void writeId(Object value) {
        switch (mode) {
            case 0:
                // The cast throws ClassCastException for a non-String value before anything is
                // stored.
                prefs.put("serial_number", (String) value);
                return;
            default:
                prefs.put("device_id", (String) value);
                return;
        }
    }

    @Override
    public boolean isValidId(Object id) {
        switch (mode) {
            case 0:
                String sn = (String) id;
                // A serial number is invalid when it is null, empty or exactly "unknown", whereas
                // a device id only has to be non-empty.
                return !TextUtils.isEmpty(sn) && !TextUtils.equals(sn, "unknown");
            default:
                return !TextUtils.isEmpty((String) id);
        }
    }

    @Override
    public boolean equalsId(Object oldKey, Object newKey) {
        switch (mode) {
            case 0:
                return ToastUtil2.isEqual((String) oldKey, (String) newKey);
            default:
                return ToastUtil2.isEqual((String) oldKey, (String) newKey);
        }
    }

    @Override
    public Object resolveId(Object current, Object fallback, AccountCacheHelper helper) {
        switch (mode) {
            case 0:
                String serial = (String) current;
                String fallbackSerial = (String) fallback;
                // Without a helper, the current value comes back unchanged in both modes.
                if (helper != null) {
                    // the helper itself backs a serial-number store for the lookup
                    serial = (String) helper.resolve(serial, fallbackSerial, new DeviceIdStore(helper, 0));
                }
                return serial;
            default:
                String deviceId = (String)current;
                String fallbackId = (String)fallback;
                Object resolved = deviceId;
                if (helper != null) {
                    // Device ids go through a dedicated helper method, while serial numbers use
                    // the generic resolve with a store.
                    resolved = helper.resolveDeviceId(deviceId, fallbackId);
                }
                return resolved;
        }
    }
}
