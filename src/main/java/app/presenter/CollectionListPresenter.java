/*
 * Requests one page of a special-edition collection and hands the result to its
 * CollectionListCallback. loadSpecialEdition builds the request through RequestHelper, adds the
 * page number and runs it with an inline callback. That callback sends success to
 * onCollectionListLoaded and failure to showError, both through the view field as it stands when
 * the reply arrives.
 */
package app.presenter;

import androidx.fragment.app.s_2;
import android.content.Context;

import app.callback2.CollectionListCallback;
import com.prirebex.gamebox.bean.CollectionListBean;
import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import app.core.AppContext;
import kotlin.jvm.internal.Intrinsics;
import http.RequestBuilder;
import http.RequestHelper;

/**
 * 专辑列表Presenter
 */
public final class CollectionListPresenter extends s_2 {

    public CollectionListCallback view;

    public CollectionListPresenter(CollectionListCallback collectionListView) {
        Intrinsics.checkNotNullParameter(collectionListView, "collectionListView");
        this.view = collectionListView;
    }

    public final void loadSpecialEdition(String cid, int i) {
        Intrinsics.checkNotNullParameter(cid, "cid");
        Context context = AppContext.context;
        RequestBuilder builder = RequestHelper.request("/cdcloudv2/boxindex/special_edition_inner", "mid", cid, "type", "");
        // The page index is sent as its decimal text, so i = 2 gives pagecode "2"; no range is
        // checked here.
        builder.addParam("pagecode", String.valueOf(i));
        builder.execute(new CommonNewCallBack<CommonNewBean<CollectionListBean>>() {

            @Override
            public void onData(CommonNewBean<CollectionListBean> commonNewBean) {
                Intrinsics.checkNotNullParameter(commonNewBean, "t");
                CollectionListCallback collectionListCallback = CollectionListPresenter.this.view;
                CollectionListBean collectionListBean = commonNewBean.getD();
                // A reply without data throws here and reaches neither view method.
                Intrinsics.checkNotNullExpressionValue(collectionListBean, "t.d");
                collectionListCallback.onCollectionListLoaded(collectionListBean);
            }

            @Override
            public void onFail(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                CollectionListPresenter.this.view.showError(msg);
            }
        });
    }
}
