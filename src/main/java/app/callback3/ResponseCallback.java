/*
 * Base contract for handling an OkHttp response: parseNetworkResponse turns the response and
 * request id into a value of type T, and onSuccess and onError receive the outcome. NO_OP_CALLBACK
 * is a shared instance that parses every response to null and ignores both events.
 */
package app.callback3;

import okhttp3.Call;
import okhttp3.Response;

public abstract class ResponseCallback<T> {

    /**
     * Callback that ignores every event.
     */
    public static ResponseCallback NO_OP_CALLBACK = new ResponseCallback() {

        @Override
        public final void onSuccess(Object data) {
        }

        @Override
        public final void onError(Call call, Response response, Exception e) {
        }

        @Override
        public final Object parseNetworkResponse(Response response, int id) throws Exception {
            return null;
        }
    };

    public abstract void onSuccess(Object data);

    public abstract void onError(Call call, Response response, Exception e);

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

}
