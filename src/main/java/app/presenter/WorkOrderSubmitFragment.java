/*
 * Submits a work order as a form request to the submit_order path and reports the result to a
 * KeywordCallback view. submitOrder adds the text fields first, then the files, then executes. On
 * success, the string from getB() goes to onKeyword; on failure, the message goes to showError.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import android.content.Context;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;

import java.io.File;
import java.util.Map;

import app.core.AppContext;
import app.callback2.KeywordCallback;
import http.FormRequest;

public final class WorkOrderSubmitFragment extends s_2 {

    public KeywordCallback workOrderView;

    public WorkOrderSubmitFragment(KeywordCallback workOrderView) {
        this.workOrderView = workOrderView;
    }

    /**
     * map holds the text form fields and map2 holds the files to upload, keyed by field name.
     */
    public final void submitOrder(Map<String, String> map, Map<String, ? extends File> map2) {
        Context context = AppContext.context;
        FormRequest formRequest = new FormRequest("/cdcloudv2/workorder/submit_order");

        formRequest.addParams(map);

        // The raw cast drops the wildcard type of map2 so it can be passed without matching
        // generic types; the entries themselves are not changed.
        formRequest.addFiles((Map) map2);

        formRequest.execute(new CommonNewCallBack<CommonNewBean<Object>>() {

            @Override
            public final void onData(CommonNewBean<Object> commonNewBean) {
                // workOrderView is read when the response arrives, so a view assigned after
                // submitOrder was called receives the result.
                KeywordCallback keywordCallback = workOrderView;
                String message = commonNewBean.getB();
                keywordCallback.onKeyword(message);
            }

            @Override
            public final void onFail(String msg) {
                workOrderView.showError(msg);
            }
        });
    }
}
