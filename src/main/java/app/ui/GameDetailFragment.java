package app.ui;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.bean.GameDetailBean;
import com.prirebex.gamebox.bean.GameDetailInfoBean;

import app.callback2.GameDetailInfoView;
import app.core.AppContext;
import app.adapter.GameDetailMultiAdapter;
import app.base.BaseFragment;
import app.presenter.GameDetailPagedCallback;
import app.presenter.GameDetailPagedFragment;
import app.listener.ViewClickListener;
import app.gamedetail.callbacks.DetailViewUpdateTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import http.RequestHelper;

/**
 * Shows a game's description with links, box and vip text, a fixed notice, and the like grid.
 */
public final class GameDetailFragment extends BaseFragment implements GameDetailInfoView {
    public static final Companion companion = new Companion();
    public GameDetailPagedFragment presenter = new GameDetailPagedFragment(this);
    public ArrayList<GameDetailInfoBean> likeList = new ArrayList<>();
    public String gid = "";
    public int gameType = 0;
    // Number of lines shown while a text block is collapsed
    public int collapsedLines = 7;

    public static final class Companion {
    }

    /**
     * gameType comes from the arguments in b2. A value of 1 selects the alternate layout; any
     * other value selects the default one.
     */
    @Override
    public int getLayoutId() {
        int i;
        if (this.gameType == 1) {
            i = R.layout.fragment_good_game_detail_info_yy_v2;
        } else {
            i = R.layout.fragment_game_detail_info_yy_v2;
        }
        return i;
    }

    @Override
    public void showError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
    }

    @Override
    public void onGameDetailInfoLoaded(List<? extends GameDetailInfoBean> list) {
        RecyclerView.Adapter adapter;
        ArrayList<GameDetailInfoBean> arrayList = this.likeList;
        if (arrayList != null) {
            arrayList.clear();
        }
        ArrayList<GameDetailInfoBean> arrayList2 = this.likeList;
        if (arrayList2 != null) {
            // addAll throws if list is null.
            arrayList2.addAll(list);
        }
        View view = this.I;
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.rv_game_detail_info_like));
        // Unlike the other lookups here, a missing view or adapter only skips the refresh.
        if (!(recyclerView == null || (adapter = recyclerView.getAdapter()) == null)) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void b2(Bundle bundle) {
        Bundle bundle2 = this.i;
        Integer num = null;
        // String.valueOf turns a missing arguments bundle into the text "null", not "", so gid is
        // never null.
        this.gid = String.valueOf(bundle2 == null ? null : bundle2.getString("gid", ""));
        Bundle bundle3 = this.i;
        if (bundle3 != null) {
            num = Integer.valueOf(bundle3.getInt("type", 0));
        }
        Intrinsics.checkNotNull(num);
        this.gameType = num.intValue();
        // Both fields are set before super.b2, so anything it triggers reads the passed gid and
        // gameType instead of the defaults.
        super.b2(bundle);
        EventBus.getDefault().register(this);
    }

    @Override
    public void d2() {
        this.G = true;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public final void updateUi(GameDetailBean gameDetailBean) {
        Intrinsics.checkNotNullParameter(gameDetailBean, "gameDetailBean");
        View view = this.I;
        if (view == null) {
            return;
        }
        ((TextView) (view == null ? null : view.findViewById(R.id.tv_game_detail_info_content))).post(new ExpandTextRunnable(this, 0));
        String content = gameDetailBean.getContent();
        if (content == null) {
            content = "";
        }
        // The matching and spans below all index into j, so they must use this same string.
        String j = content.replace("\\n", "\n");
        Pattern compile = Pattern.compile("(https?://[\\w\\-_]+(\\.[\\w\\-_]+)+(/[\\w\\-\\._/?%&=]*)?)");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(\"(https?://[\\\\w\\\\-_]+(\\\\.[\\\\w\\\\-_]+)+(/[\\\\w\\\\-\\\\._/?%&=]*)?)\")");
        Matcher matcher = compile.matcher(j);
        Intrinsics.checkNotNullExpressionValue(matcher, "pattern.matcher(content)");
        SpannableString spannableString = new SpannableString(j);
        Pattern compile2 = Pattern.compile("(安装须知：)");
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(\"(安装须知：)\")");
        Matcher matcher2 = compile2.matcher(j);
        Intrinsics.checkNotNullExpressionValue(matcher2, "xzPattern.matcher(content)");
        while (matcher2.find()) {
            int start = matcher2.start();
            int end = matcher2.end();
            // Markers are bold, 36 px and opaque black. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
            // text inserted at the edges is not styled.
            spannableString.setSpan(new StyleSpan(1), start, end, 33);
            spannableString.setSpan(new AbsoluteSizeSpan(36), start, end, 33);
            spannableString.setSpan(new ForegroundColorSpan((int) ViewCompat.MEASURED_STATE_MASK), start, end, 33);
        }
        // Link spans are added after the marker spans, and one range may carry both.
        while (matcher.find()) {
            int start2 = matcher.start();
            int end2 = matcher.end();
            String substring = j.substring(start2, end2);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            spannableString.setSpan(new UrlClickableSpan(substring), start2, end2, 33);
        }
        View view2 = this.I;
        ((TextView) (view2 == null ? null : view2.findViewById(R.id.tv_game_detail_info_content))).setText(spannableString);
        View view3 = this.I;
        ((TextView) (view3 == null ? null : view3.findViewById(R.id.tv_game_detail_info_content))).setMovementMethod(new LinkMovementMethod());
        View view4 = this.I;
        ((TextView) (view4 == null ? null : view4.findViewById(R.id.tv_game_detail_info_fl))).setText(gameDetailBean.getBox_content());
        View view5 = this.I;
        ((TextView) (view5 == null ? null : view5.findViewById(R.id.tv_game_detail_info_fl))).post(new DetailViewUpdateTask(this, 4));
        View view6 = this.I;
        ((TextView) (view6 == null ? null : view6.findViewById(R.id.tv_game_detail_info_vip))).setText(gameDetailBean.getVip());
        View view7 = this.I;
        ((TextView) (view7 == null ? null : view7.findViewById(R.id.tv_game_detail_info_vip))).post(new ExpandTextRunnable(this, 1));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        StyleSpan styleSpan = new StyleSpan(1);
        // The true flag makes this 14 dp, unlike the 36 px markers above.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(14, true);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan((int) ViewCompat.MEASURED_STATE_MASK);
        spannableStringBuilder.append("温馨提示：");
        // These spans cover only the heading; EXCLUSIVE_EXCLUSIVE keeps text appended later from
        // inheriting them.
        spannableStringBuilder.setSpan(styleSpan, 0, spannableStringBuilder.length(), 33);
        spannableStringBuilder.setSpan(absoluteSizeSpan, 0, spannableStringBuilder.length(), 33);
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, spannableStringBuilder.length(), 33);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#ff791d"));
        spannableStringBuilder.append((CharSequence) "该游戏由网友上传分享，仅供试玩之用，请在24小时内删除，由下载使用产生的版权问题请自行负责，示例应用不承担任何法律责任，如果您喜欢该游戏请购买官方正版。样例应用不拥有任何权利，其版权归该游戏的合法拥有者。如果该游戏侵犯了您的版权，请将相关版权证明发送至");
        // Start of the colored range, taken before the append so that only the next appended part
        // is highlighted.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) "copyright@mail.example");
        spannableStringBuilder.setSpan(foregroundColorSpan2, length, spannableStringBuilder.length(), 33);
        spannableStringBuilder.append((CharSequence) "，我们将在24小时内删除该游戏。");
        View view8 = this.I;
        ((TextView) (view8 != null ? view8.findViewById(R.id.tv_game_wenxintishi) : null)).setText(spannableStringBuilder);
    }

    @Override
    public void initData() {
        GameDetailPagedFragment gameDetailPagedFragment = this.presenter;
        String str = this.gid;
        Objects.requireNonNull(gameDetailPagedFragment);
        Intrinsics.checkNotNullParameter(str, "gid");
        Context context = AppContext.context;
        RequestHelper.request("/yiyou/cdcloud/game/gamechange", "gid", str, "type", "0").execute(new GameDetailPagedCallback(gameDetailPagedFragment));
    }

    @Override
    public void initViews() {
        View view = this.I;
        ((RecyclerView) (view == null ? null : view.findViewById(R.id.rv_game_detail_info_like))).setLayoutManager(new GridLayoutManager(s0(), 4));
        View view2 = this.I;
        ((RecyclerView) (view2 != null ? view2.findViewById(R.id.rv_game_detail_info_like) : null)).setAdapter(new GameDetailMultiAdapter(this.likeList, this.gameType, 2));
    }

    @Override
    public void bindListeners() {
        View view = this.I;
        ((LinearLayout) (view == null ? null : view.findViewById(R.id.ll_game_detail_info_content_more))).setOnClickListener(new ExpandTextClickListener3(this, 0));
        View view2 = this.I;
        ((LinearLayout) (view2 == null ? null : view2.findViewById(R.id.ll_game_detail_info_fl_more))).setOnClickListener(new ViewClickListener(this, 8));
        View view3 = this.I;
        ((LinearLayout) (view3 != null ? view3.findViewById(R.id.ll_game_detail_info_vip_more) : null)).setOnClickListener(new ExpandTextClickListener3(this, 1));
    }
}
