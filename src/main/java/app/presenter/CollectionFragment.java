package app.presenter;

import app.callback2.ValueCallback;
import http.RequestBuilder;
import http.RequestHelper;

/**
 * Sends a collect request: model "1" for a game, "2" for a listed account. The server's message
 * goes to the view through CollectionCallback.
 */
public final class CollectionFragment extends BasePresenter {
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
