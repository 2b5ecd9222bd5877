package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the app's screens. onCreate shows the layout of getLayoutId, then runs the hooks in this
 * order: initStatusBar, initViews, initRecyclerView, initListeners, initData. A screen that needs
 * fields before its hooks run sets them before calling super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initStatusBar();
        initViews();
        initRecyclerView();
        initListeners();
        initData();
    }

    /** Dark status-bar text unless the screen sets its own bar. */
    public void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    public void initViews() {
    }

    public void initRecyclerView() {
    }

    public void initListeners() {
    }

    public void initData() {
    }
}
