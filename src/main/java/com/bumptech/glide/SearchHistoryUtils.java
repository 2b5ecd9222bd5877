package com.bumptech.glide;

import android.text.TextUtils;

import app.emulator.DaoManager;
import com.prirebex.gamebox.bean.SearchHistoryDaoBean;
import com.prirebex.gamebox.greendao.gen.SearchHistoryDaoBeanDao;

/**
 * The app's local search history (not Glide's: the app keeps it under this name). Each user's
 * keywords are kept once, stamped with the time of their last search.
 */
public final class SearchHistoryUtils {

    private SearchHistoryUtils() {
    }

    /** Saves keyword for uid, replacing an earlier entry of the same keyword; empty text is not kept. */
    public static void saveSearchHot(String uid, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        SearchHistoryDaoBeanDao dao = DaoManager.getSession().getSearchHistoryDaoBeanDao();
        dao.queryBuilder()
                .where(SearchHistoryDaoBeanDao.Properties.Uid.eq(uid),
                        SearchHistoryDaoBeanDao.Properties.Keyword.eq(keyword))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        dao.insert(new SearchHistoryDaoBean(null, keyword, uid, System.currentTimeMillis()));
    }
}
