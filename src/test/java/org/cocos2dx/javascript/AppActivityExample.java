package org.cocos2dx.javascript;

import com.android.providers.media.MediaProvider;
import com.talvavia.blade.AlbumUtil;
import com.talvavia.blade.DeviceIdUtil;
import com.talvavia.blade.PrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric plays Android, with the media provider's stand-in in place, and creates AppActivity
 * as the launcher would; then each job is called with the values given on the command line, as the game's scripts would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityExample {

    @Test
    public void start() {
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Robolectric.buildActivity(AppActivity.class).setup();
        System.out.println("getID: " + DeviceIdUtil.getID());
        AlbumUtil.insertThumbnails(System.getProperty("album", "hero01"));
        System.out.println("getThumbnails after insertThumbnails: " + AlbumUtil.getThumbnails());
        AlbumUtil.updateThumb(System.getProperty("album.update", "hero02"));
        System.out.println("getThumbnails after updateThumb: " + AlbumUtil.getThumbnails());
        String key = System.getProperty("pref.key", "hero");
        PrefUtil.setString(key, System.getProperty("pref.value", "blade"));
        System.out.println("getString(" + key + "): " + PrefUtil.getString(key));
    }
}
