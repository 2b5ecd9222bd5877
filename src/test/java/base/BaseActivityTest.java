/*
 * Checks that BaseActivity and BaseFragment set up their layout and call the subclass hooks in a
 * fixed order. Each hook appends its name to calls, and the tests compare the whole list. The
 * activity case also shows that a field set before super.onCreate is already visible in initViews,
 * and that the layout is in place by then. The fragment case shows the bundle handed to G2
 * reaching b2 first.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.prirebex.gamebox.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.base.BaseFragment;

/** The base classes show the screen's layout and run its hooks in order. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** A screen as the app writes them: a field set before super.onCreate, then the hooks. */
    public static class HookScreen extends BaseActivity {
        final List<String> calls = new ArrayList<>();
        String extra;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            extra = "set before super.onCreate";
            super.onCreate(savedInstanceState);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_my_coupon;
        }

        @Override
        public void initStatusBar() {
            calls.add("initStatusBar");
            // Calls the base version too, so the screen keeps its normal status-bar setup while
            // the call is recorded.
            super.initStatusBar();
        }

        @Override
        public void initViews() {
            // Records whether tv_title exists, showing the layout is already set when initViews
            // runs.
            calls.add("initViews " + extra + " " + (findViewById(R.id.tv_title) != null));
        }

        @Override
        public void initRecyclerView() {
            calls.add("initRecyclerView");
        }

        @Override
        public void initListeners() {
            calls.add("initListeners");
        }

        @Override
        public void initData() {
            calls.add("initData");
        }
    }

    public static class HookFragment extends BaseFragment {
        final List<String> calls = new ArrayList<>();

        @Override
        public int getLayoutId() {
            return R.layout.activity_my_coupon;
        }

        @Override
        public void b2(Bundle savedInstanceState) {
            calls.add("b2 " + i.getString("gid"));
        }

        @Override
        public void initViews() {
            calls.add("initViews " + (I.findViewById(R.id.tv_title) != null));
        }

        @Override
        public void bindListeners() {
            calls.add("bindListeners");
        }

        @Override
        public void initData() {
            calls.add("initData");
        }

        @Override
        public void l2() {
            calls.add("l2");
        }
    }

    @Test
    public void activityShowsLayoutAndRunsHooksInOrder() {
        // setup() takes the activity through create, start and resume, so every hook has run
        // before the check.
        HookScreen screen = Robolectric.buildActivity(HookScreen.class).setup().get();
        assertNotNull(screen.findViewById(R.id.tl_my_coupon));
        assertEquals(Arrays.asList("initStatusBar", "initViews set before super.onCreate true", "initRecyclerView",
                "initListeners", "initData"), screen.calls);
    }

    @Test
    public void fragmentInflatesLayoutAndRunsHooksInOrder() {
        // An AppCompatActivity host provides getSupportFragmentManager. The container gets
        // android.R.id.custom so the transaction can target it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(android.R.id.custom);
        host.setContentView(container);
        HookFragment fragment = new HookFragment();
        Bundle args = new Bundle();
        args.putString("gid", "101");
        // The expected list starts with "b2 101", the value put in this bundle.
        fragment.G2(args);
        // commitNow runs the transaction at once, so all the hooks have run before the assertions.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
        assertSame(fragment.getView(), fragment.I);
        assertEquals(Arrays.asList("b2 101", "initViews true", "bindListeners", "initData", "l2"), fragment.calls);
    }
}
