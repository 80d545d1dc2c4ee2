package com.melmetra.mangohumor.ui;

import android.os.Bundle;

/**
 * Shows a picture with its comments; the picture comes as the application's "JokePicture" extra.
 */
public class PostActivity extends BaseSherlockFragmentActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment(savedInstanceState, new JokePictureReplyFragment());
    }
}
