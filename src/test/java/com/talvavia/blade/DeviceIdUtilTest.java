/*
 * Robolectric tests for DeviceIdUtil's identifiers. Each test builds AppActivity and points at the
 * .system_wid file in external storage, where the generated id is kept. The tests check that getID
 * falls back to a stored "uuid_" id that repeats across calls. They check that getDeviceId prefers
 * a valid IMEI, then an accepted Android ID, and returns null without phone-state permission. They
 * also cover which IMEI values count as invalid, and show that clearUid deletes the file so the
 * next id is a new one.
 */
package com.talvavia.blade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.nio.file.Files;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdUtilTest {
    private AppActivity activity;
    private File wid;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        wid = new File(Environment.getExternalStorageDirectory(), ".system_wid");
    }

    @Test
    public void getIdWithoutImeiOrAndroidIdIsTheGeneratedIdAndStaysTheSame() throws Exception {
        String id = DeviceIdUtil.getID();
        // The id equals "uuid_" plus the file's exact contents, so the file holds only the digits,
        // with no prefix or trailing newline.
        assertEquals("uuid_" + new String(Files.readAllBytes(wid.toPath())), id);
        // At least 18 digits must follow the prefix; passing id as the message shows the actual
        // value when the match fails.
        assertTrue(id, id.matches("uuid_\\d{18,}"));
        assertEquals(id, DeviceIdUtil.getID());
    }

    @Test
    public void getDeviceIdTakesAValidImeiThenAnAcceptedAndroidId() {
        ShadowTelephonyManager tm = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
        ContentResolver resolver = activity.getContentResolver();
        // A 15-digit IMEI that is not on the invalid list is returned with an "imei_" prefix.
        tm.setDeviceId("356938035643809");
        assertEquals("imei_356938035643809", DeviceIdUtil.getDeviceId(activity));

        // This IMEI is rejected, and with no Android ID set yet the result is null.
        tm.setDeviceId("000000000000000");
        assertNull(DeviceIdUtil.getDeviceId(activity));
        // This Android ID is refused as well, while the different one set next is returned with an
        // "anid_" prefix.
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        assertNull(DeviceIdUtil.getDeviceId(activity));
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        assertEquals("anid_a1b2c3d4e5f60718", DeviceIdUtil.getDeviceId(activity));

        // With phone-state permission taken away, null comes back even though an accepted Android
        // ID is still stored, so the permission governs the Android ID path too.
        tm.setReadPhoneStatePermission(false);
        assertNull(DeviceIdUtil.getDeviceId(activity));
    }

    @Test
    public void isInvalidImeiRejectsEmptyShortAndListedValues() {
        assertTrue(DeviceIdUtil.isInvalidImei(null));
        assertTrue(DeviceIdUtil.isInvalidImei(""));
        // Nine digits fail and the ten digits below pass, while the 15-digit value after it is
        // still refused, so length is not the only rule.
        assertTrue(DeviceIdUtil.isInvalidImei("123456789"));
        assertTrue(DeviceIdUtil.isInvalidImei("812345678912345"));
        assertFalse(DeviceIdUtil.isInvalidImei("1234567890"));
    }

    @Test
    public void clearUidMakesTheNextGeneratedIdANewOne() {
        String first = DeviceIdUtil.getGenerateId();
        assertEquals(first, DeviceIdUtil.getGenerateId());
        // Clearing removes the file, and the next call writes a new file holding a different id.
        DeviceIdUtil.clearUid();
        assertFalse(wid.exists());
        assertNotEquals(first, DeviceIdUtil.getGenerateId());
        assertTrue(wid.exists());
    }
}
