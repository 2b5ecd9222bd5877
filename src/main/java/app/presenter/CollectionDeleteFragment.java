package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.LabelCallback;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import http.RequestBuilder;
import http.RequestHelper;

/**
 * Deletes the checked entries of one of my collection lists (collection_type 1 games, 2 accounts
 * on sale, 3 guides and events); ids is a comma list, count how many it holds. The server's
 * message goes to onLabel, a failure to showError.
 */
public final class CollectionDeleteFragment extends s_2 {
    public LabelCallback view;

    public CollectionDeleteFragment(LabelCallback view) {
        this.view = view;
    }

    public final void deleteCollections(String uid, String type, String ids, String count) {
        RequestBuilder request = RequestHelper.request("/cdcloudv2/mycenter/del_collection", "uid", uid,
                "collection_type", type);
        request.addParam("ids", ids);
        request.addParam("count", count);
        request.execute(new CommonNewCallBack<CommonNewBean<Object>>() {
            @Override
            public void onData(CommonNewBean<Object> t) {
                view.onLabel(t.getB());
            }

            @Override
            public void onFail(String msg) {
                view.showError(msg);
            }
        });
    }
}
