/*
 * Gives the install a random UUID as its device id, stored in an MMKV store named
 * device_info_mmkv. The constructor loads the stored value, or generates and saves a new one, and
 * getInstance hands out one shared instance.
 */
package unnamed;

import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;

import java.util.UUID;

public class DeviceIdentity {

	public static DeviceIdentity instance;

	public static DeviceIdentity getInstance() {
		if (instance == null) {
			instance = new DeviceIdentity();
		}
		return instance;
	}

    public final String mmkvName = "device_info_mmkv";

    public final String uuidKey = "device_uniquely_identified";

    public SharedPreferences preferences;

	public UUID uuid;

	public DeviceIdentity() {
        preferences = MMKV.mmkvWithID(mmkvName);
		if (uuid == null) {
			synchronized (DeviceIdentity.class) {
				if (uuid == null) {
					final String id = preferences.getString(uuidKey, null);
					if (id != null) {
						// A stored string that is not a valid UUID makes fromString throw
						// IllegalArgumentException.
						uuid = UUID.fromString(id);
					} else {
						uuid = UUID.randomUUID();
						// commit() writes before returning, so later instances and later launches
						// read back this same id.
						preferences.edit().putString(uuidKey, uuid.toString()).commit();
					}
				}
			}
		}
	}

	public String getDeviceId() {
		if (uuid == null) {
			new DeviceIdentity();
		}

		// Returns the standard 36-character hyphenated form.
		return uuid.toString();
	}

}
