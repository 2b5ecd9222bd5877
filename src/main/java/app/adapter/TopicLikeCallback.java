/*
 * Applies a successful like to a topic-detail bean and redraws the list, or shows the error
 * message in a toast. Success sets isgood to 1 and adds one to the good count, so "4" becomes "5".
 * A non-numeric count makes parseInt throw.
 */
package app.adapter;

import android.widget.Toast;

import com.prirebex.gamebox.bean.TopicDetailBean;

import app.callback2.CompleteCallback;

public final class TopicLikeCallback implements CompleteCallback {

    public final TopicDetailBean.ListsBean item;
    public final TopicDetailAdapter adapter;

    public TopicLikeCallback(TopicDetailBean.ListsBean item, TopicDetailAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public void onError(String msg) {
        Toast.makeText(this.adapter.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        this.item.setIsgood(1);
        TopicDetailBean.ListsBean bean = this.item;
        bean.setGood(String.valueOf(Integer.parseInt(bean.getGood()) + 1));
        // A full refresh rebinds every row from its bean, so convert now shows the new count and
        // the selected state.
        this.adapter.notifyDataSetChanged();
    }
}
