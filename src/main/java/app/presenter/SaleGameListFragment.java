/*
 * Holds the SaleGameListCallback for a list of games on sale. The constructor throws if the
 * callback is null.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.SaleGameListCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SaleGameListFragment extends s_2 {
  public SaleGameListCallback saleGameListView;

  public SaleGameListFragment(SaleGameListCallback saleGameListView) {
    Intrinsics.checkNotNullParameter(saleGameListView, "saleGameListView");
    this.saleGameListView = saleGameListView;
  }
}
