/*
 * Builds a greenDAO session for the search history table. The constructor copies the shared
 * DaoConfig for SearchHistoryDaoBeanDao and gives the copy an identity scope of the requested
 * type. It then creates the DAO on that copy and registers it under the entity class, so generic
 * session calls reach it.
 */
package com.prirebex.gamebox.greendao.gen;

import com.prirebex.gamebox.bean.SearchHistoryDaoBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchHistoryDaoBeanDaoConfig;

    private final SearchHistoryDaoBeanDao searchHistoryDaoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig>daoConfigMap) {
        super(db);

        // The config is cloned so the identity scope set up next belongs to this session alone.
        // The map must hold an entry for SearchHistoryDaoBeanDao, or get returns null and the
        // clone call throws.
        searchHistoryDaoBeanDaoConfig = daoConfigMap.get(SearchHistoryDaoBeanDao.class).clone();
        searchHistoryDaoBeanDaoConfig.initIdentityScope(type);

        searchHistoryDaoBeanDao = new SearchHistoryDaoBeanDao(searchHistoryDaoBeanDaoConfig, this);

        registerDao(SearchHistoryDaoBean.class, searchHistoryDaoBeanDao);
    }
    
    /**
     * Drops the entities cached in this session's identity scope; rows in the table are not
     * touched.
     */
    public void clear() {
        searchHistoryDaoBeanDaoConfig.clearIdentityScope();
    }

    public SearchHistoryDaoBeanDao getSearchHistoryDaoBeanDao() {
        return searchHistoryDaoBeanDao;
    }

}
