/*
 * Opens the greenDAO database once when the class loads, which needs AppApplication.instance
 * already set, and hands out sessions on it.
 */
package app.emulator;

import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.greendao.gen.DaoMaster;
import com.prirebex.gamebox.greendao.gen.DaoSession;

public final class DaoManager {

    public static DaoMaster daoMaster;

    static {
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(AppApplication.instance, "xzsy.db");
        DaoMaster daoMaster2 = new DaoMaster(devOpenHelper.getWritableDatabase());
        daoMaster = daoMaster2;
        daoMaster2.newSession();
    }

    /**
     * Each call creates a new session, so callers do not share one.
     */
    public static final DaoSession getSession() {
        DaoSession newSession = daoMaster.newSession();
        return newSession;
    }
}
