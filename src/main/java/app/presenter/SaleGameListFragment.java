package app.presenter;

import app.callback2.SaleGameListCallback;
import h8.f_2;

/**
 * Holds the view callback only; this class sends no requests itself.
 */
public final class SaleGameListFragment extends androidx.fragment.app.s_2 {
  public SaleGameListCallback saleGameListView;

  public SaleGameListFragment(SaleGameListCallback saleGameListView) {
    f_2.e(saleGameListView, "saleGameListView");
    this.saleGameListView = saleGameListView;
  }
}
