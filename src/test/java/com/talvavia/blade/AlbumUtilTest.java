/*
 * Robolectric tests for AlbumUtil's marker name. Each test first registers MediaProvider under the
 * "media" authority and creates AppActivity, because insertRow reaches the content resolver
 * through AppActivity.getInstance. The tests check that a name is written as a file in the .did
 * folder under FileConfig.BASE_FOLDER, read back and replaced. They also check that the name is
 * found on the internal volume when an external row lies outside that folder.
 */
package com.talvavia.blade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;

import java.io.File;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumUtilTest {

    @Before
    public void setUp() {
        // The provider must be registered before any query; MediaProvider takes the volume from
        // the URI's first path segment, so both the external and internal thumbnail URIs reach it.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void markerIsInsertedFoundAndUpdated() {
        // With nothing inserted yet, the lookup returns an empty string rather than null.
        assertEquals("", AlbumUtil.getThumbnails());
        AlbumUtil.insertThumbnails("hero01");
        assertTrue(new File(FileConfig.BASE_FOLDER + ".did/hero01").isFile());
        assertEquals("hero01", AlbumUtil.getThumbnails());
        AlbumUtil.updateThumb("hero02");
        assertEquals("hero02", AlbumUtil.getThumbnails());
    }

    @Test
    public void markerOnlyOnTheInternalVolumeIsFoundPastRowsOutsideTheFolder() {
        // This row's path lies outside the marker folder, so the lookup has to pass over it; the
        // only marker is the internal row built from AlbumUtil.pref plus the name.
        insertRow(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/hero04");
        insertRow(MediaStore.Images.Thumbnails.INTERNAL_CONTENT_URI, AlbumUtil.pref + "hero03");
        assertEquals("hero03", AlbumUtil.getThumbnails());
    }

    private static void insertRow(Uri uri, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Thumbnails.DATA, path);
        values.put(MediaStore.Images.Thumbnails.IMAGE_ID, -93688);
        values.put(MediaStore.Images.Thumbnails.KIND, MediaStore.Images.Thumbnails.MINI_KIND);
        AppActivity.getInstance().getContentResolver().insert(uri, values);
    }
}
