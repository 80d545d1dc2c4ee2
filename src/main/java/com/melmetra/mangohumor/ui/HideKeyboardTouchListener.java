package com.melmetra.mangohumor.ui;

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
    // Looked up once on the first touch, then reused.
    if (inputMethodManager == null)
      inputMethodManager = ((InputMethodManager)fragment.getActivity().getApplicationContext().getSystemService("input_method"));
    View focusedView = fragment.getActivity().getCurrentFocus();
    if (focusedView != null)
      inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 2);
    // Returns false so the touch still reaches the view's normal handling after the keyboard is
    // hidden.
    return false;
  }
}
