/*
 * Touch listener for the reply fragment that hides the soft keyboard from whichever view has focus
 * on every touch, and returns false so the touch still goes on to the view's normal handling.
 */
package com.melmetra.mangohumor.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class HideKeyboardTouchListener
  implements View.OnTouchListener
{
  InputMethodManager inputMethodManager;
  final JokePictureReplyFragment fragment;

  HideKeyboardTouchListener(JokePictureReplyFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    // The input manager is looked up on the first touch and cached, so the fragment must be
    // attached to an activity by then.
    if (inputMethodManager == null)
      inputMethodManager = (InputMethodManager) fragment.getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    View focusedView = fragment.getActivity().getCurrentFocus();
    // With no focused view there is no window token to hide from, so nothing is done.
    if (focusedView != null)
      inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    return false;
  }
}
