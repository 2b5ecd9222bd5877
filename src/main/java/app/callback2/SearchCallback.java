/*
 * Reports two differently typed wildcard lists, SearchBean and SearchHotBean, through separate
 * methods, and implementers can read but not add to either.
 */
package app.callback2;

import com.prirebex.gamebox.bean.SearchBean;
import com.prirebex.gamebox.bean.SearchHotBean;

import java.util.List;
import t4.BaseCallback;

public interface SearchCallback extends BaseCallback {
    void onSearchLoaded(List<? extends SearchBean> data);
    void onSearchHotLoaded(List<? extends SearchHotBean> data);
}
