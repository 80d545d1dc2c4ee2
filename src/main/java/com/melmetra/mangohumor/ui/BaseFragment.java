package com.melmetra.mangohumor.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.actionbarsherlock.app.SherlockFragment;
import com.github.kevinsawicki.wishlist.ViewFinder;
import com.melmetra.mangohumor.R;
import com.melmetra.mangohumor.data.repository.LoadException;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

/**
 * Base of the list fragments: finds views in the fragment's view and fades views in.
 */
public abstract class BaseFragment extends SherlockFragment {
    /**
     * Finder for the views of the fragment's view, set in onViewCreated.
     */
    protected ViewFinder helper;

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        helper = new ViewFinder(view);
    }

    /**
     * Whether the fragment is attached to an activity and still has its view.
     */
    protected boolean isAttached() {
        return getActivity() != null && !isDetached() && getView() != null;
    }

    /**
     * Fades the view in when animate is set, else shows it at once.
     */
    protected BaseFragment fadeView(final View view, final boolean animate) {
        if (animate) {
            view.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        } else {
            view.clearAnimation();
        }
        return this;
    }

    /**
     * Shows the message for a failed load: the LoadException kind picks the net or local failure
     * message; unknown kinds and any other exception get the generic one.
     */
    protected void showLoadError(final Exception exception) {
        final CharSequence message;
        if (exception instanceof LoadException) {
            switch (((LoadException) exception).getKind()) {
                case Net:
                    message = getActivity().getText(R.string.message_fetch_failure_net);
                    break;
                case Local:
                    message = getActivity().getText(R.string.message_fetch_failure_local);
                    break;
                default:
                    message = getActivity().getText(R.string.message_fetch_failure);
                    break;
            }
        } else {
            message = getActivity().getText(R.string.message_fetch_failure);
        }
        Crouton.cancelAllCroutons();
        Crouton.showText(getActivity(), message, Style.ALERT);
    }
}
