/*
 * Checks three helpers on their own, with no rows: the 万 count format, the scheme added to cover
 * addresses, and the cache identity of the rounded-corner transform.
 */
package com.elledor.webtv.commonlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.bumptech.glide.load.Key;
import com.elledor.webtv.basiclib.utils.StringUtils;
import com.elledor.webtv.basiclib.utils.glide.GlideRoundTransform;
import com.elledor.webtv.commonlib.utils.qiniu.ImageUrlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Robolectric is needed because the GlideRoundTransform constructor reads the system display
 * density.
 */
@RunWith(RobolectricTestRunner.class)
public class FormatRulesTest {

    @Test
    public void countsBelowTenThousandStayAsGiven() {
        assertEquals("9999", StringUtils.formatNum("9999"));
        // 12345 / 10000.0 = 1.2345, which "%.1f" prints as "1.2".
        assertEquals("1.2万", StringUtils.formatNum("12345"));
    }

    @Test
    public void coverUrlsGetAScheme() {
        ImageUrlUtils urls = ImageUrlUtils.getInstance();
        assertNull(urls.formatUrl(null));
        assertEquals("", urls.formatUrl(""));
        assertEquals("http://img.test/a.jpg", urls.formatUrl("//img.test/a.jpg"));
        assertEquals("http://img.test/a.jpg", urls.formatUrl(" img.test/a.jpg "));
        assertEquals("https://img.test/a.jpg", urls.formatUrl("https://img.test/a.jpg"));
    }

    @Test
    public void roundCornersCacheByRadius() throws NoSuchAlgorithmException {
        assertEquals(new GlideRoundTransform(4), new GlideRoundTransform(4));
        assertEquals(new GlideRoundTransform(4).hashCode(), new GlideRoundTransform(4).hashCode());
        assertNotEquals(new GlideRoundTransform(4), new GlideRoundTransform(8));
        assertEquals(true, Arrays.equals(diskKey(new GlideRoundTransform(4)), diskKey(new GlideRoundTransform(4))));
        // Different radii put different bytes into the digest, because the key text is ID followed
        // by the pixel radius.
        assertEquals(false, Arrays.equals(diskKey(new GlideRoundTransform(4)), diskKey(new GlideRoundTransform(8))));
    }

    private static byte[] diskKey(Key key) throws NoSuchAlgorithmException {
        // SHA-256 serves only to turn what updateDiskCacheKey writes into bytes that can be
        // compared.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return digest.digest();
    }
}
