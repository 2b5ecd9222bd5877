/*
 * Stores two search-history rows through the session DaoManager opens and reads them back filtered
 * by user and newest first.
 */
package app.emulator;

import static org.junit.Assert.assertEquals;

import com.prirebex.gamebox.bean.SearchHistoryDaoBean;
import com.prirebex.gamebox.greendao.gen.SearchHistoryDaoBeanDao;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search history is kept in the greenDAO database the app opens. */
@RunWith(RobolectricTestRunner.class)
public class DaoManagerTest {

    @Test
    public void searchHistoryIsStoredAndRead() {
        SearchHistoryDaoBeanDao dao = DaoManager.getSession().getSearchHistoryDaoBeanDao();
        // A null id lets greenDAO assign the key, so both inserts add rows.
        dao.insert(new SearchHistoryDaoBean(null, "rpg", "7", 1000L));
        dao.insert(new SearchHistoryDaoBean(null, "race", "7", 2000L));
        // Ordering by Time descending puts the 2000L entry first, hence "race" at index 0.
        List<SearchHistoryDaoBean> list = dao.queryBuilder()
                .where(SearchHistoryDaoBeanDao.Properties.Uid.eq("7"))
                .orderDesc(SearchHistoryDaoBeanDao.Properties.Time).list();
        assertEquals(2, list.size());
        assertEquals("race", list.get(0).getKeyword());
    }
}
