/*
 * Shows a user's payment records in pages. type 0 loads them through searchPtbOrder and any other
 * type through getGamePayRecords. Both loaders append to the same list, and reaching the last row
 * when scrolling stops asks for the next page. isLoading stops requests from overlapping, and
 * isDataOver stops further pages once the server reports its final page or an empty one.
 */
package com.prirebex.gamebox.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.adapter.PaymentRecordAdapter;
import com.prirebex.gamebox.domain.PayRecordsResult;
import com.prirebex.gamebox.network.GetDataImpl;
import com.prirebex.gamebox.util.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class ChargeRecordFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private List<PayRecordsResult.DataBean.ListsBean> lists = new ArrayList<>();
    private PaymentRecordAdapter paymentRecordAdapter;
    private int pageCode = 1;
    private int type = 0;
    private int lastVisibleItem = 0;
    private boolean isDataOver = false;
    private boolean isLoading = false;

    /**
     * type is also kept in arguments, so a fragment the system recreates keeps its type.
     */
    public static ChargeRecordFragment getInstance(int type){
        ChargeRecordFragment chargeRecordFragment = new ChargeRecordFragment();
        chargeRecordFragment.settype(type);
        Bundle args = new Bundle();
        args.putInt("type", type);
        chargeRecordFragment.setArguments(args);
        return chargeRecordFragment;
    }
    /**
     * Takes effect only before onCreateView; after that, type comes from the arguments when they
     * are present.
     */
    public void settype(int type){
        this.type = type;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built and loaded only once per instance. Later calls return the cached view
        // with the rows already loaded and start no new request.
        if(fragment_view == null) {
            fragment_view = inflater.inflate(R.layout.fragment_chargerecord, null);
            context = getActivity();
            if (getArguments() != null)
                type = getArguments().getInt("type", type);
            initView();
        }
        return fragment_view;
    }
    private void initView(){
        recyclerView = fragment_view.findViewById(R.id.charge_record_rv);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(null);
        paymentRecordAdapter = new PaymentRecordAdapter(context,lists);
        recyclerView.setAdapter(paymentRecordAdapter);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Saved on every scroll so that the idle check below can use the last position.
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == paymentRecordAdapter.getItemCount()){
                    // Returns before the increment, so an ignored scroll does not skip a page.
                    if (isDataOver || isLoading)
                        return;
                    pageCode++;
                    if (type == 0)
                        getData(pageCode);
                    else
                        getpayrecord(pageCode);
                }
            }
        });
        // The first page is loaded as soon as the list is set up.
        if (type == 0)
            getData(pageCode);
        else
            getpayrecord(pageCode);
    }


    private void getData(final int pagecode) {
        // Set before the task starts, so that scroll events during the request cannot start a
        // second one.
        isLoading = true;
        new AsyncTask<Void,Void, PayRecordsResult>() {
            @Override
            protected PayRecordsResult doInBackground(Void... voids) {
                PayRecordsResult getpay = GetDataImpl.getInstance(context).searchPtbOrder(MyApplication.id,MyApplication.username,pagecode);
                return getpay;
            }

            @Override
            protected void onPostExecute(PayRecordsResult payRecordsResult) {
                super.onPostExecute(payRecordsResult);
                // Cleared even when the result is null, so another scroll can start a request.
                isLoading = false;
                if (payRecordsResult==null  || payRecordsResult.getData()==null ||payRecordsResult.getData().getLists()==null){
                    return;
                }
                // For example, total_page 3 and now_page 3 mark the end, as does an empty list on
                // any page.
                if (payRecordsResult.getData().getTotal_page() == payRecordsResult.getData().getNow_page()
                        || payRecordsResult.getData().getLists().isEmpty()) {
                    isDataOver = true;
                }
                // Rows are appended and never replaced, so the list grows page by page.
                for(int i=0;i<payRecordsResult.getData().getLists().size();i++) {
                    lists.add(payRecordsResult.getData().getLists().get(i));
                }
                paymentRecordAdapter.notifyDataSetChanged();
            }
        }.execute();
    }
    /**
     * Same flow as getData, for the non-zero type, using its own endpoint.
     */
    private void getpayrecord(final int pagecode){
        isLoading = true;
        new AsyncTask<Void, Void, PayRecordsResult>() {
            @Override
            protected PayRecordsResult doInBackground(Void... voids) {
                PayRecordsResult payRecordsResult = GetDataImpl.getInstance(context).getGamePayRecords(MyApplication.id,MyApplication.username,pagecode);
                return payRecordsResult;
            }
            @Override
            protected void onPostExecute(PayRecordsResult payRecordsResult) {
                super.onPostExecute(payRecordsResult);
                isLoading = false;
                if (payRecordsResult==null || payRecordsResult.getData()==null || payRecordsResult.getData().getLists()==null){
                    return;
                }
                if (payRecordsResult.getData().getTotal_page() == payRecordsResult.getData().getNow_page()
                        || payRecordsResult.getData().getLists().isEmpty()) {
                    isDataOver = true;
                }
                for(int i=0;i<payRecordsResult.getData().getLists().size();i++) {
                    lists.add(payRecordsResult.getData().getLists().get(i));
                }
                paymentRecordAdapter.notifyDataSetChanged();
            }
        }.execute();
    }
}
