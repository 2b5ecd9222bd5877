/*
 * Zero-argument Kotlin lambda that PreferenceDelegate wraps in a Lazy. Invoking it opens the
 * private "shared_data" preferences file through the application context.
 */
package app.emulator;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedPreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {

    public final Context context;

    public SharedPreferencesProvider(Context context) {
        // 0 is the lambda's arity, matching Function0.
        super(0);
        this.context = context;
    }

    @Override
    public final SharedPreferences invoke() {
        return context.getApplicationContext().getSharedPreferences("shared_data", Context.MODE_PRIVATE);
    }
}
