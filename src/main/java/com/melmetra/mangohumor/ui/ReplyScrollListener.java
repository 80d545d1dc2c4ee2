/*
 * Scroll listener that refreshes the reply fragment once each time its list is scrolled to the
 * last row, using the fragment's atBottom field as a latch.
 */
package com.melmetra.mangohumor.ui;

import android.view.View;
import android.widget.AbsListView;

final class ReplyScrollListener
  implements AbsListView.OnScrollListener
{
  final JokePictureReplyFragment fragment;

  ReplyScrollListener(JokePictureReplyFragment fragment)
  {
    this.fragment = fragment;
  }

  /**
   * 滚动到底部时刷新，但是滚动到底部之后再在底部上下滚动就没用了。
   */
  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    //初次加载一次之后再进行下述操作。
    if (fragment.isResumed() && fragment.initialLoadDone)
    {
      //底部刷新操作
      if (firstVisibleItem + visibleItemCount == totalItemCount)
      {
        View child = view.getChildAt(view.getChildCount() - 1);
        // Child positions are relative to the list, so the list's own height is the bottom edge,
        // with 2 pixels of tolerance.
        if ((child != null) && (child.getBottom() <= view.getHeight() + 2))
        {
          // Further scroll events at the bottom do not refresh again until the last row leaves the
          // screen and atBottom is cleared.
          if (!fragment.atBottom)
          {
            fragment.refresh();
          }
          fragment.atBottom = true;
        }
      }
      else
      {
        fragment.atBottom = false;
      }
    }
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
  }
}
