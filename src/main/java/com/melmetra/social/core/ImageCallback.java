/*
 * Starts an image load as soon as it is built and hands the finished bitmap to subclasses as a
 * drawable.
 */
package com.melmetra.social.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;

/**
 * Loads an image url through the image loader and hands the image to onAvatarLoaded.
 */
public abstract class ImageCallback extends SimpleImageLoadingListener {

    public ImageCallback(final String url) {
        // The load starts in this constructor, before a subclass's own constructor body runs.
        ImageLoader.getInstance().loadImage(url, this);
    }

    public abstract void onAvatarLoaded(Drawable avatar);

    @Override
    public void onLoadingComplete(final String imageUri, final View view, final Bitmap loadedImage) {
        // A null bitmap is dropped, so onAvatarLoaded never receives null. Failure callbacks keep
        // SimpleImageLoadingListener's empty versions, so a failed load calls nothing here.
        if (loadedImage != null) {
            onAvatarLoaded(new BitmapDrawable(loadedImage));
        }
    }
}
