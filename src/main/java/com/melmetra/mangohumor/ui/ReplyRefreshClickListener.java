/*
 * Click listener that only forwards the click to the reply fragment's refresh method.
 */
package com.melmetra.mangohumor.ui;

import android.view.View;

final class ReplyRefreshClickListener
  implements View.OnClickListener
{
  final JokePictureReplyFragment fragment;

  ReplyRefreshClickListener(JokePictureReplyFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
	  fragment.refresh();
  }
}
