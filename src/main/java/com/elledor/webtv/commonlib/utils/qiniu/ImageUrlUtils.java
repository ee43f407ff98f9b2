package com.elledor.webtv.commonlib.utils.qiniu;

import com.elledor.webtv.basiclib.utils.StringUtils;

/**
 * Turns an image address from the server into one that Glide can load.
 */
public class ImageUrlUtils {
    private static final ImageUrlUtils instance = new ImageUrlUtils();

    public static ImageUrlUtils getInstance() {
        return instance;
    }

    /**
     * Null or empty as given; otherwise trimmed, and an address without a scheme gets http.
     */
    public String formatUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            return url;
        }
        String trimmed = url.trim();
        if (trimmed.startsWith("//")) {
            return "http:" + trimmed;
        }
        // Any scheme already given, such as https, is kept.
        if (trimmed.contains("://")) {
            return trimmed;
        }
        return "http://" + trimmed;
    }
}
