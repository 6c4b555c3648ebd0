/*
 * Robolectric test that PrefUtil keeps strings in the created AppActivity's private "BLADE_PREF"
 * shared preferences and returns an empty string for a key that was never set.
 */
package com.talvavia.blade;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefUtilTest {

    @Test
    public void aValueSetIsReadBackAndAnUnsetKeyGivesEmpty() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        PrefUtil.setString("hero", "blade");
        assertEquals("blade", PrefUtil.getString("hero"));
        // Reading the preferences directly shows that the value is stored under BLADE_PREF.
        assertEquals("blade", activity.getSharedPreferences("BLADE_PREF", Context.MODE_PRIVATE).getString("hero", null));
        assertEquals("", PrefUtil.getString("never_set"));
    }
}
