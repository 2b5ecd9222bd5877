package app.presenter;

import app.callback2.SaleGameListCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the view callback only; this class sends no requests itself.
 */
public final class SaleGameListFragment extends BasePresenter {
  public SaleGameListCallback saleGameListView;

  public SaleGameListFragment(SaleGameListCallback saleGameListView) {
    Intrinsics.checkNotNullParameter(saleGameListView, "saleGameListView");
    this.saleGameListView = saleGameListView;
  }
}
