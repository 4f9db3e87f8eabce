package app.identity;

import android.text.TextUtils;
import storage.KeyValueStore;

/**
 * Mode 0 keeps its value under "serial_number", any other mode under "device_id". Every method
 * switches on mode the same way, so a read, write and check always use one key.
 */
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
                // A value that is not a String fails this cast with ClassCastException, while null
                // passes through to the store.
                prefs.put("serial_number", (String) value);
                return;
            default:
                prefs.put("device_id", (String) value);
                return;
        }
    }

    @Override
    public boolean isValidId(Object o) {
        switch (mode) {
            case 0:
                String sn = (String) o;
                // For serial numbers "unknown" is rejected just like null or empty.
                return !TextUtils.isEmpty(sn) && !TextUtils.equals(sn, "unknown");
            default:
                String s = (String) o;
                // Device ids are rejected only when null or empty.
                return !TextUtils.isEmpty(s);
        }
    }

    @Override
    public boolean equalsId(Object oldKey, Object newKey) {
        switch (mode) {
            case 0:
                String oldKey2 = (String) oldKey;
                String newKey2 = (String) newKey;
                return ToastUtil2.isEqual(oldKey2, newKey2);
            default:
                String oldKey3 = (String) oldKey;
                String newKey3 = (String) newKey;
                return ToastUtil2.isEqual(oldKey3, newKey3);
        }
    }

    @Override
    public Object resolveId(Object host, Object sn, AccountCacheHelper helper) {
        switch (mode) {
            case 0:
                String host2 = (String) host;
                String sn2 = (String) sn;
                // Without a helper, the host value comes back unchanged in both modes.
                if (helper != null) {
                    // the helper itself backs a serial-number store for the lookup
                    host2 = (String) helper.resolve(host2, sn2, new DeviceIdStore(helper, 0));
                }
                return host2;
            default:
                String host3 = (String)host;
                String sn3 = (String)sn;
                Object object3 = host3;
                if (helper != null) {
                    // Device ids go through resolveDeviceId rather than a store-backed lookup.
                    object3 = helper.resolveDeviceId(host3, sn3);
                }
                return object3;
        }
    }
}
