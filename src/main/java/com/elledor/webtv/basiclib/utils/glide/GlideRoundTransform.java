/*
 * Rounds the corners of a loaded bitmap using a radius that is fixed in pixels when the transform
 * is built. Equals, hashCode and the disk-cache key all derive from that pixel radius, so Glide
 * shares cached results only between transforms of the same radius.
 */
package com.elledor.webtv.basiclib.utils.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Rounds a loaded image's corners by a radius given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.elledor.webtv.basiclib.utils.glide.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(int dp) {
        // Converts dp to px at the system density: 4 dp at density 2.0 gives 8 px. Two dp values
        // that round to the same px compare equal.
        this.radius = Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
