package app.emulator;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceDelegate<T> {

    public final T defaultValue;
    public final String key;
    public final a8.e_2<SharedPreferences> prefs;

    public PreferenceDelegate(Context context, String key) {
        h8.f_2.e(context, "context");
        this.key = key;
        this.defaultValue = (T) "";
        SharedPreferencesProvider sharedPreferencesProvider = new SharedPreferencesProvider(context);
        prefs = new a8.e_2<>(sharedPreferencesProvider);
    }

    public final Object a(l8.h_2 property) {
        h8.f_2.e(property, "property");
        String key = this.key;
        T value = this.defaultValue;
        SharedPreferences sharedPreferences = prefs.a();
        h8.f_2.d(sharedPreferences, "<get-prefs>(...)");
        SharedPreferences sPs = sharedPreferences;
        if ((value instanceof Long)) {
            return sPs.getLong(key, ((Number) value).longValue());
        } else if ((value instanceof String)) {
            String string = sPs.getString(key, (String) value);
            h8.f_2.c(string);
            return string;
        } else if ((value instanceof Integer)) {
            return sPs.getInt(key, ((Number) value).intValue());
        } else if ((value instanceof Boolean)) {
            return sPs.getBoolean(key, ((Boolean) value).booleanValue());
        } else if ((value instanceof Float)) {
            return sPs.getFloat(key, ((Number) value).floatValue());
        } else {
            throw new IllegalArgumentException("SharedPreferences can't be get this type");
        }
    }

    public final void b(l8.h_2 property, Object value) {
        h8.f_2.e(property, "property");
        String key = this.key;
        SharedPreferences sharedPreferences = prefs.a();
        h8.f_2.d(sharedPreferences, "<get-prefs>(...)");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if ((value instanceof Long)) {
            edit.putLong(key, ((Number) value).longValue()).apply();
        } else {
            edit.putString(key, (String) value).apply();
        }
    }
}
