// Stand-in for the SDK the app starts after privacy consent through SdkInitializer.preInit/init
// (its classes are not served by Maven Central): it starts nothing and only records that it was
// called. Written from the app's callers (SplashActivity, listeners/PrivacyAgreeListener).
package sdk;

import android.app.Application;

public final class SdkInitializer {
    public static boolean preInitCalled;
    public static boolean initCalled;

    private SdkInitializer() {
    }

    public static void preInit(Application application) {
        preInitCalled = true;
    }

    public static void init(Application application) {
        initCalled = true;
    }
}
