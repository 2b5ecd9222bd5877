package interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each download request and the status it got back; the request and response pass unchanged.
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d("LoggingInterceptor", request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d("LoggingInterceptor", response.code() + " " + request.url());
        return response;
    }
}
