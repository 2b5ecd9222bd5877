/*
 * Subclasses reuse the parameter map and timeouts and override only buildRequest to change the
 * method and body, while execute, error routing and reply parsing stay here. The self-type R lets
 * addParam return the subclass, so a chain like new FormRequest(p).addParam(k, v).addFiles(m)
 * compiles. Every listener callback, success or failure, is posted to a Handler on the main
 * looper, so listeners may touch views.
 */
package http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.core.AppContext;
import app.listener.ResponseListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A request of the main API stack: a path (relative to AppContext's base URL) or an absolute URL,
 * its parameters, and execute(), which sends it in the background. The reply body is parsed with
 * Gson into the type argument of the listener's generic superclass and handed to the listener on
 * the main thread; a transport error, an HTTP error status or an unreadable body reaches
 * onFail(code, msg). This class sends the parameters as a GET query string.
 */
public class RequestBuilder<R extends RequestBuilder<R>> {

    /**
     * One shared client, so all requests share its connection pool; client() derives per-request
     * variants from it.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    protected final String path;
    /**
     * Insertion order is kept, so query parameters and form fields go out in the order they were
     * added.
     */
    protected final Map<String, String> params = new LinkedHashMap<>();

    /** Per-request timeouts in seconds; 0 keeps the client's default. */
    public long connectTimeout;
    public long readTimeout;
    public long writeTimeout;

    public RequestBuilder(String path) {
        this.path = path;
    }

    @SuppressWarnings("unchecked")
    public R addParam(String key, String value) {
        // A null value is stored as an empty string, so key= is sent rather than the key being
        // dropped or a body builder being handed null.
        params.put(key, value == null ? "" : value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addParams(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Goes through addParam so null values get the same empty-string rule.
            addParam(entry.getKey(), entry.getValue());
        }
        return (R) this;
    }

    protected Request buildRequest(String url) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return new Request.Builder().url(builder.build()).get().build();
    }

    public void execute(final ResponseListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request;
        try {
            // Built on the calling thread; a malformed URL makes HttpUrl.get throw
            // IllegalArgumentException, which becomes onFail(-1, message) instead of a crash in
            // the caller.
            request = buildRequest(AppContext.baseUrlConfig.resolve(path));
        } catch (RuntimeException e) {
            fail(main, listener, -1, String.valueOf(e.getMessage()));
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // -1 marks a failure with no HTTP status, the same as the build error above.
                fail(main, listener, -1, e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                Object data;
                try (ResponseBody body = response.body()) {
                    // A non-2xx status goes to onFail with the real code and status text;
                    // try-with-resources still closes the body.
                    if (!response.isSuccessful()) {
                        fail(main, listener, code, response.message());
                        return;
                    }
                    // A missing body is treated as empty text. Gson reads empty text as null,
                    // which ends in the empty reply failure below.
                    String text = body == null ? "" : body.string();
                    // Parsing runs on OkHttp's background thread. A JSON syntax error is a
                    // RuntimeException, so it is caught below and reported with the HTTP code.
                    data = GSON.fromJson(text, responseType(listener.getClass()));
                } catch (IOException | RuntimeException e) {
                    fail(main, listener, code, String.valueOf(e.getMessage()));
                    return;
                }
                // A body of literally null, or an empty one, lands here with the success code
                // still attached.
                if (data == null) {
                    fail(main, listener, code, "empty reply");
                    return;
                }
                final Object result = data;
                main.post(() -> listener.onSuccess(result));
            }
        });
    }

    private OkHttpClient client() {
        // With all three at 0, the default, the shared client is reused. Any positive value builds
        // a derived client that shares CLIENT's pool but overrides that timeout; for example,
        // readTimeout = 30 gives a 30-second read timeout while connect and write keep the
        // defaults.
        if (connectTimeout <= 0 && readTimeout <= 0 && writeTimeout <= 0) {
            return CLIENT;
        }
        OkHttpClient.Builder builder = CLIENT.newBuilder();
        if (connectTimeout > 0) {
            builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        }
        if (readTimeout > 0) {
            builder.readTimeout(readTimeout, TimeUnit.SECONDS);
        }
        if (writeTimeout > 0) {
            builder.writeTimeout(writeTimeout, TimeUnit.SECONDS);
        }
        return builder.build();
    }

    private static void fail(Handler main, ResponseListener listener, int code, String msg) {
        main.post(() -> listener.onFail(code, msg));
    }

    /**
     * The T of ResponseListener&lt;T&gt; as the listener's class fixes it, through its chain of
     * generic superclasses (an anonymous new CommonNewCallBack&lt;CommonNewBean&lt;X&gt;&gt;() {}
     * gives CommonNewBean&lt;X&gt;). A raw listener gives Object.
     */
    static Type responseType(Class<?> listenerClass) {
        // bound maps the type variables of the current class c to what its subclass fixed them to.
        // Example: A extends B<String>, and B<V> extends ResponseListener<List<V>>. Step one gives
        // {V→String} and c = B. Step two resolves List<V> to List<String>, giving
        // {T→List<String>}, and c = ResponseListener. The loop stops and List<String> is returned.
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> c = listenerClass;
        while (c != null && c != ResponseListener.class) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) superType;
                Class<?> raw = (Class<?>) p.getRawType();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                Type[] args = p.getActualTypeArguments();
                Map<TypeVariable<?>, Type> next = new HashMap<>();
                for (int i = 0; i < vars.length; i++) {
                    next.put(vars[i], resolve(args[i], bound));
                }
                bound = next;
                c = raw;
            } else {
                // A raw or non-generic superclass passes no arguments on, so earlier bindings no
                // longer apply and variables above it fall back to their bounds.
                bound = new HashMap<>();
                c = (Class<?>) superType;
            }
        }
        // null means ResponseListener never appeared among the superclasses; getGenericSuperclass
        // never returns interfaces, so a listener that only implements it lands here and the reply
        // is parsed as Object.
        if (c == null) {
            return Object.class;
        }
        return resolve(ResponseListener.class.getTypeParameters()[0], bound);
    }

    private static Type resolve(Type type, Map<TypeVariable<?>, Type> bound) {
        if (type instanceof TypeVariable) {
            Type t = bound.get(type);
            // An unbound variable falls back to its first bound, resolved with no bindings; an
            // unbounded T therefore gives Object.
            return t != null ? t : resolve(((TypeVariable<?>) type).getBounds()[0], new HashMap<>());
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type[] args = p.getActualTypeArguments().clone();
            for (int i = 0; i < args.length; i++) {
                args[i] = resolve(args[i], bound);
            }
            // Rebuilt as a Gson TypeToken type so Gson sees the fully resolved arguments rather
            // than type variables.
            return TypeToken.getParameterized(p.getRawType(), args).getType();
        }
        if (type instanceof WildcardType) {
            // A wildcard such as ? extends Foo is parsed as its upper bound Foo; a bare ? gives
            // Object.
            return resolve(((WildcardType) type).getUpperBounds()[0], bound);
        }
        if (type instanceof GenericArrayType) {
            // A generic array such as V[] with V bound to String becomes an array of String.
            return TypeToken.getArray(resolve(((GenericArrayType) type).getGenericComponentType(), bound)).getType();
        }
        return type;
    }
}
