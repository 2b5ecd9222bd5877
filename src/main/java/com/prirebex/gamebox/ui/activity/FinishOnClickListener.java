/*
 * Click listener that closes the activity held by the given photo pager adapter each time the view
 * it is attached to is clicked.
 */
package com.prirebex.gamebox.ui.activity;

import android.view.View;

public final class FinishOnClickListener implements android.view.View.OnClickListener {
  public final PhotoViewPagerActivity.PhotoPagerAdapter holder;

  public FinishOnClickListener(PhotoViewPagerActivity.PhotoPagerAdapter holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View it) {
    holder.activity.finish();
  }
}
