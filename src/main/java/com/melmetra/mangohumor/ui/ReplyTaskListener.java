/*
 * Result listener for the reply task: whatever the result code, it reloads the reply list, then
 * lets the base ResultListener handle the result.
 */
package com.melmetra.mangohumor.ui;

import com.melmetra.mangohumor.rpc.BaseResult;
import com.melmetra.mangohumor.task.ResultListener;

final class ReplyTaskListener extends ResultListener
{
  final JokePictureReplyFragment fragment;

  ReplyTaskListener(JokePictureReplyFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(int code, BaseResult result)
  {
	  fragment.refresh();
    super.onResult(code, result);
  }
}
