package com.talvavia.blade;

import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.Random;

import org.cocos2dx.javascript.AppActivity;

public class DeviceIdUtil {

    private static String sID = null;

    /**
     * 视为无效的 IMEI 值
     */
    private static String[] invalidDidArray = new String[]{
            "123456789012345", "000000000000000", "812345678912345", "012345678912345", "unknown", "0",
    };


    /**
     * 检测是否处于 Xposed 环境
     */
    private static boolean isXposedEnvironment() {
        boolean result = true;
        if (!System.getProperty("java.class.path", ".").contains("XposedBridge")) {
            try {
                Class.forName("de.robv.android.xposed.XposedBridge", true, ClassLoader.getSystemClassLoader());
            } catch (ClassNotFoundException e) {
                result = false;
            }
        }
        return result;
    }

    public static void clearUid() {
        FileUtil.safeDeleteFile(Environment.getExternalStorageDirectory() + "/.system_wid");
    }

    /**
     * 通过系统接口获取IMEI，无效时退回 ANDROID_ID（如果无权限或权限被禁止，会返回null）
     */
    public static String getDeviceId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            if (!isInvalidImei(imei)) {
                return "imei_" + imei;
            } else {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                if (!TextUtils.isEmpty(androidId) && !"9774d56d682e549c".equals(androidId)) {
                    return "anid_" + androidId;
                }
            }
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * 获取本地生成的设备id（一个随机数）
     */
    public static String getGenerateId() {
        String ret = "";
        try {
            String filePath = Environment.getExternalStorageDirectory() + "/.system_wid";
            File installation = new File(filePath);
            if (!FileUtil.fileExists(filePath)) {
                writeInstallationFile(installation);
            }
            ret = "uuid_" + readInstallationFile(installation);
        } catch (Exception e) {
            ret = "uuid_" + getRandomUuid();
        }
        return ret;
    }

    /**
     * 获取 设备id
     */
    public static String getID() {
        if (sID != null) {
            return sID;
        }
        String did = getDeviceId(AppActivity.getInstance());
        String id = (did == null) ? getGenerateId() : did;
        sID = (isXposedEnvironment() ? "XposedBridge_" : "") + id;
        return sID;
    }


    /**
     * 生成没有 imei 情况下的 uid, 生成规则: 当前时间(ms) + 随机数字, 不足 18 位时补齐
     */
    private static String getRandomUuid() {
        StringBuilder sb = new StringBuilder();
        sb.append(System.currentTimeMillis());
        Random random = new Random();
        sb.append(random.nextInt(10));
        sb.append(random.nextInt(10));
        sb.append(random.nextInt(10));
        sb.append(random.nextInt(10));
        sb.append(random.nextInt(10));
        for (int i = sb.length(); i < 18; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }


    public static boolean isInvalidImei(String imei) {
        if (TextUtils.isEmpty(imei) || imei.length() < 10) {
            return true;
        }
        for (String invalidDid : invalidDidArray) {
            if (invalidDid.equals(imei)) {
                return true;
            }
        }
        return false;
    }

    private static String readInstallationFile(File installation) throws Exception {
        try (RandomAccessFile f = new RandomAccessFile(installation, "r")) {
            byte[] bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            return new String(bytes);
        }
    }

    private static void writeInstallationFile(File installation) throws Exception {
        if (installation.getParentFile().exists() == false && installation.getParentFile().mkdirs() == false) {
            throw new RuntimeException("mkdir failed");
        }
        try (FileOutputStream out = new FileOutputStream(installation)) {
            out.write(getRandomUuid().getBytes());
        } catch (Exception e) {
            installation.delete();
            throw e;
        }
    }
}
