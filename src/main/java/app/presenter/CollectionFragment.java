package app.presenter;

import androidx.fragment.app.s_2;
import app.callback2.ValueCallback;
import http.RequestBuilder;
import http.RequestHelper;

/**
 * Sends a collect request: model "1" for a game, "2" for a listed account. The server's message
 * goes to the view through CollectionCallback.
 */
public final class CollectionFragment extends s_2 {
    public ValueCallback view;

    public CollectionFragment(ValueCallback view) {
        this.view = view;
    }

    public final void collect(String uid, String model, String modelId) {
        RequestBuilder request = RequestHelper.request("/yiyou/cdcloud/collection/collect", "uid", uid, "model", model);
        request.addParam("model_id", modelId);
        request.execute(new CollectionCallback(new CollectionHolder(view)));
    }
}
