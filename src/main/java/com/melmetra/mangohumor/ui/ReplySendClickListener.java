/*
 * Click listener that hands the send click to the reply fragment's sendReply.
 */
package com.melmetra.mangohumor.ui;

import android.view.View;

final class ReplySendClickListener
  implements View.OnClickListener
{
  final JokePictureReplyFragment fragment;

  ReplySendClickListener(JokePictureReplyFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
	  fragment.sendReply();
  }
}
