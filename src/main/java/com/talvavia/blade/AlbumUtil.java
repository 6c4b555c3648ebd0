package com.talvavia.blade;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import org.cocos2dx.javascript.AppActivity;

public class AlbumUtil {
    public static String pref = FileConfig.BASE_FOLDER + ".did/";

    public static String getThumbnails() {
        String result = getThumbnails(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI);
        if (TextUtils.isEmpty(result)) {
            result = getThumbnails(MediaStore.Images.Thumbnails.INTERNAL_CONTENT_URI);
        }
        return result;
    }

    private static String getThumbnails(Uri uri) {
        String result = "";
        Cursor cursor = null;
        try {
            cursor = AppActivity.getInstance().getContentResolver().query(
                    uri,
                    new String[]{
                            MediaStore.Images.Thumbnails.IMAGE_ID,
                            MediaStore.Images.Thumbnails.DATA
                    },
                    MediaStore.Images.Thumbnails.IMAGE_ID + " = -93688 AND " + MediaStore.Images.Thumbnails.KIND + " = " + MediaStore.Images.Thumbnails.MINI_KIND,
                    null,
                    null);
            while (cursor.moveToNext()) {
                String fullName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
                if (fullName != null && fullName.startsWith(pref)) {
                    String[] array = fullName.split("/");
                    result = array[array.length - 1];
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static void insertThumbnails(String name) {
        boolean success = insertThumbnails(name, MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI);
        if (!success) {
            insertThumbnails(name, MediaStore.Images.Thumbnails.INTERNAL_CONTENT_URI);
        }
    }

    private static boolean insertThumbnails(String name, Uri uri) {
        boolean success = true;
        try {
            String path = pref + name;
            FileUtil.safeCreateFile(path);
            ContentResolver resolver = AppActivity.getInstance().getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Thumbnails.DATA, path);
            values.put(MediaStore.Images.Thumbnails.IMAGE_ID, -93688);
            values.put(MediaStore.Images.Thumbnails.KIND, MediaStore.Images.Thumbnails.MINI_KIND);
            values.put(MediaStore.Images.Thumbnails.WIDTH, 270);
            values.put(MediaStore.Images.Thumbnails.HEIGHT, 320);
            success = resolver.insert(uri, values) != null;
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    public static void updateThumb(String name) {
        String path = pref + name;
        FileUtil.safeCreateFile(path);
        ContentResolver resolver = AppActivity.getInstance().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Thumbnails.DATA, path);
        values.put(MediaStore.Images.Thumbnails.IMAGE_ID, -93688);
        values.put(MediaStore.Images.Thumbnails.KIND, MediaStore.Images.Thumbnails.MINI_KIND);
        resolver.update(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, values, MediaStore.Images.Thumbnails.IMAGE_ID + " = " + -93688 + " AND " + MediaStore.Images.Thumbnails.KIND + " = " + MediaStore.Images.Thumbnails.MINI_KIND, null);
    }
}
