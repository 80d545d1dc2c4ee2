/*
 * Opens a full-screen view of a picture's cached image. onCreate takes the picture from the
 * application, looks up its file in the image loader's disc cache, and decodes it with
 * BitmapDecoder. When any of those steps yields null, the activity finishes at once. GIF files go
 * to TouchImageView and other files to the zoomable view. Taps on either reach handleTap through
 * the listener classes.
 */
package com.melmetra.mangohumor.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.melmetra.mangohumor.ManGoHumorApplication;
import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.data.bean.JokePicture;
import com.melmetra.mangohumor.image.BitmapDecoder;
import com.melmetra.mangohumor.ui.widget.TouchImageView;
import com.melmetra.mangohumor.util.ImageUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.io.File;

/**
 * Shows the picture of the application's "JokePicture" extra full screen, from the image cache:
 * a still picture in the zoomable view, a GIF in the TouchImageView. A tap closes it.
 */
public class ViewerActivity extends BaseSherlockFragmentActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewer);
        final JokePicture picture = (JokePicture) ((ManGoHumorApplication) getApplication())
                .removeExtra("JokePicture");
        // A missing extra gives a null file here; the decode step is skipped in that case.
        final File file = picture == null ? null
                : ImageLoader.getInstance().getDiscCache().get(picture.getPictureUrl());
        final Bitmap bitmap = file == null ? null : BitmapDecoder.decode(this, Uri.fromFile(file));
        // Finishing and returning leaves the screen without any view setup when there is nothing
        // to show.
        if (bitmap == null) {
            finish();
            return;
        }
        final ImageViewTouch stillView = (ImageViewTouch) findViewById(R.id.iv_zoom);
        final TouchImageView gifView = (TouchImageView) findViewById(R.id.iv_gif);
        // The choice between the two views depends only on the cached file's path.
        if (ImageUtils.isGif(file.getPath())) {
            // Only the GIF branch changes visibility; otherwise the layout's own settings decide
            // what shows.
            stillView.setVisibility(View.GONE);
            gifView.setVisibility(View.VISIBLE);
            gifView.setBitmap(bitmap, 0, true);
            gifView.setOnClickListener(new ViewerClickListener(this));
        } else {
            stillView.setImageBitmap(bitmap);
            stillView.setSingleTapListener(new ViewerSingleTapListener(this));
        }
    }

    /**
     * A tap on the picture closes the viewer.
     */
    static void handleTap(final ViewerActivity viewer) {
        viewer.finish();
    }
}
