/*
 * Shared constants and a few writable globals for the success code, cache directories, upgrade
 * package naming and platform identity.
 */
package com.elledor.webtv.commonlib.constant;

import com.elledor.webtv.commonlib.common.CommonUtils;

/**
 * The directory fields are computed once, during class initialization, from CommonUtils' base
 * path, so that path must be available before this class is first touched. A later change to the
 * base path is not picked up.
 */
public class PathConfigConstant {
    public static final int successCode = 200;
    //本地地址
    public static final String localHost = "127.0.0.1";

    //视频缓存路径
    public static final String videoPath = CommonUtils.getInstance().getBasePath() + "/video";

    /**
     * A relative path that is not joined to the base path like the cache directories.
     */
    public static final String voicePath = "/voice";
    public static final String apkFileName = "WebTV_YunShang.apk"; // 升级包名称

    //广告图片缓存路径
    public static final String advertisementPath = CommonUtils.getInstance().getBasePath() + "/advertisement";

    //图片缓存路径
    public static final String picturePath = CommonUtils.getInstance().getBasePath() + "/picture";

    //新版本下载路径
    public static final String apkPath = CommonUtils.getInstance().getBasePath() + "/apk";

    public static final int versionCode = 142;

    public static final String hshParam = "hsh";

    //图片token获取地址
    public static final String tokenUrl = "http://upload-service.example/upload/appGetToken.c";

    //平台标识名称
    public static final String platformName = "ANDROID";

    /**
     * Non-final, so any code can change it at run time; it starts as "1".
     */
    public static String mode = "1";

    /**
     * Writable shared state that starts as empty strings, zero and false; only these starting
     * values are fixed here.
     */
    public static String cachedValue = "";
    public static int counter = 0;
    public static int maxCount = 0;
    public static String cachedPath = "";
    public static String cachedName = "";
    public static boolean initFlag = false;
}
