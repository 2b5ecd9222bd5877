/*
 * Property delegate backed by the app's "shared_data" SharedPreferences, opened lazily on the
 * first getValue or setValue through SharedPreferencesProvider. The default value is always the
 * empty string. getValue therefore takes the String branch and returns the stored string for key,
 * or "" when the key is absent. setValue stores Long values with putLong and any other value as a
 * String.
 */
package app.emulator;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PreferenceDelegate<T> {

    public final T defaultValue;
    public final String key;
    /**
     * Lazy, so the preferences file is only looked up when the property is first read or written.
     */
    public final Lazy<SharedPreferences> prefs;

    public PreferenceDelegate(Context context, String key) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.key = key;
        // Callers must use T = String: the default is always a String, so with any other T the
        // value from getValue fails on the caller's implicit cast.
        this.defaultValue = (T) "";
        SharedPreferencesProvider sharedPreferencesProvider = new SharedPreferencesProvider(context);
        prefs = LazyKt.lazy(sharedPreferencesProvider);
    }

    public final T getValue(KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        String key = this.key;
        T value = this.defaultValue;
        SharedPreferences sharedPreferences = prefs.getValue();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-prefs>(...)");
        SharedPreferences sPs = sharedPreferences;
        // The branch is chosen by the runtime type of the default, not of T; with the "" default
        // only the String branch is reached.
        if ((value instanceof Long)) {
            return (T) (Long) sPs.getLong(key, ((Number) value).longValue());
        } else if ((value instanceof String)) {
            String string = sPs.getString(key, (String) value);
            // With a non-null default, getString returns that default for a missing key, so the
            // check passes in that case.
            Intrinsics.checkNotNull(string);
            return (T) string;
        } else if ((value instanceof Integer)) {
            return (T) (Integer) sPs.getInt(key, ((Number) value).intValue());
        } else if ((value instanceof Boolean)) {
            return (T) (Boolean) sPs.getBoolean(key, ((Boolean) value).booleanValue());
        } else if ((value instanceof Float)) {
            return (T) (Float) sPs.getFloat(key, ((Number) value).floatValue());
        } else {
            throw new IllegalArgumentException("SharedPreferences can't be get this type");
        }
    }

    public final void setValue(KProperty<?> property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        String key = this.key;
        SharedPreferences sharedPreferences = prefs.getValue();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-prefs>(...)");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if ((value instanceof Long)) {
            // apply commits in the background and reports no failure.
            edit.putLong(key, ((Number) value).longValue()).apply();
        } else {
            // Any value that is not a Long is cast to String, so an Integer, Boolean or Float
            // throws ClassCastException here; a null value is passed to putString, which removes
            // the key.
            edit.putString(key, (String) value).apply();
        }
    }
}
