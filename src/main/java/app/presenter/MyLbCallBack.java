/*
 * Routes a MyLbBean response to the MyLbCallback held by MyLbFragment: the getD() data goes to
 * onMyLbLoaded, and a failure message goes to showError.
 */
package app.presenter;

import com.prirebex.gamebox.bean.CommonNewBean;
import com.prirebex.gamebox.bean.CommonNewCallBack;
import com.prirebex.gamebox.bean.MyLbBean;

public final class MyLbCallBack extends CommonNewCallBack<CommonNewBean<MyLbBean>> {
    public final MyLbFragment myLbFragment;

    public MyLbCallBack(MyLbFragment myLbFragment) {
        this.myLbFragment = myLbFragment;
    }

    @Override
    public final void onData(CommonNewBean<MyLbBean> t) {
        // The view is fetched through the fragment at callback time.
        this.myLbFragment.myLbView.onMyLbLoaded(t.getD());
    }

    @Override
    public final void onFail(String msg) {
        this.myLbFragment.myLbView.showError(msg);
    }
}
