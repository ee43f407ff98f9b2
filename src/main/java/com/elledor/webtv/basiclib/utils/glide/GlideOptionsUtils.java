package com.elledor.webtv.basiclib.utils.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The Glide options of the list covers: a placeholder while loading and an error image.
 */
public class GlideOptionsUtils {
    private static final GlideOptionsUtils instance = new GlideOptionsUtils();

    public static GlideOptionsUtils getInstance() {
        return instance;
    }

    public RequestOptions getOptions(int placeholder, int error) {
        // A new RequestOptions each call, so one caller's further changes never reach another's.
        return new RequestOptions().placeholder(placeholder).error(error);
    }

    /**
     * The same, with the corners rounded by radius dp.
     */
    public RequestOptions getOptions(int placeholder, int error, int radius) {
        // radius is in dp. GlideRoundTransform turns it into pixels.
        return getOptions(placeholder, error).transform(new GlideRoundTransform(radius));
    }
}
