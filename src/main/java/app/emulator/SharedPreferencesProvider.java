package app.emulator;

import android.content.Context;

public final class SharedPreferencesProvider extends h8.g implements g8.a_2 {

    public final Context context;

    public SharedPreferencesProvider(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final Object b() {
        return context.getApplicationContext().getSharedPreferences("shared_data", Context.MODE_PRIVATE);
    }
}
