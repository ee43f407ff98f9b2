/*
 * Checks the paths that CommonUtils.init sets up, which RowTestBase runs before each test. The
 * base path must be the activity's files directory, and the four cache folders in
 * PathConfigConstant must sit directly under it.
 */
package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;

import com.elledor.webtv.commonlib.common.CommonUtils;
import com.elledor.webtv.commonlib.constant.PathConfigConstant;

import org.junit.Test;

public class PathConfigTest extends RowTestBase {

    @Test
    public void cachePathsStandUnderTheBasePathAfterInit() {
        String base = CommonUtils.getInstance().getBasePath();
        assertEquals(activity.getFilesDir().getAbsolutePath(), base);
        assertEquals(base + "/video", PathConfigConstant.videoPath);
        assertEquals(base + "/advertisement", PathConfigConstant.advertisementPath);
        assertEquals(base + "/picture", PathConfigConstant.picturePath);
        assertEquals(base + "/apk", PathConfigConstant.apkPath);
    }
}
