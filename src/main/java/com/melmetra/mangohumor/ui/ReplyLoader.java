/*
 * Loader for the reply fragment that refreshes the fragment's replyStore and returns its snapshot;
 * a LoadException thrown by refresh leaves loadData without a snapshot.
 */
package com.melmetra.mangohumor.ui;

import android.content.Context;

import com.melmetra.mangohumor.ExceptionSafeLoader;
import com.melmetra.mangohumor.data.repository.LoadException;

import java.util.List;

final class ReplyLoader extends ExceptionSafeLoader
{
  final JokePictureReplyFragment fragment;

  ReplyLoader(JokePictureReplyFragment fragment, Context context, List list)
  {
    super(context, list);
    this.fragment = fragment;
  }

  @Override
  public final Object loadData()
    throws LoadException
  {
	  fragment.replyStore.refresh();
	  return fragment.replyStore.snapshot();
  }
}
