/*
 * Reacts to a date picked in the user-info screen's date dialog. It shows the date in the birthday
 * text view, then sends it with the user id to the setBirthday endpoint as a GET request. The
 * reply goes to a StringResultCallBack wrapping the activity's birthdayPresenter, so that
 * presenter must exist before a date can be picked.
 */
package app.listener;

import android.content.Context;
import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.UserInfoActivity;
import com.prirebex.gamebox.view.dialog.DateSelectDialog;

import java.util.Objects;

import http.GetRequest;
import http.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.presenter.ModifyBirthdayFragment;
import app.presenter.StringResultCallBack;
import app.core.AppContext;

public final class BirthdaySelectListener implements DateSelectDialog.OnDateSelectedListener {
    public final UserInfoActivity activity;

    @Override
    final public void onDateSelected(String year, String month, String day) {
        Intrinsics.checkNotNullParameter(year, "year");
        TextView textView = (TextView) this.activity.findViewById(R.id.tv_user_info_birthday);
        // The parts are joined with '-' exactly as the dialog supplies them, so year "1990", month
        // "5" and day "7" show as 1990-5-7.
        textView.setText(year + '-' + month + '-' + day);   //修改时间
        ModifyBirthdayFragment presenter = this.activity.birthdayPresenter;
        // If the activity has not created its birthday presenter yet, this throws
        // NullPointerException and no request is sent.
        Objects.requireNonNull(presenter);
        Intrinsics.checkNotNullParameter(year + '-' + month + '-' + day, "date");
        Context context = AppContext.context;
        RequestBuilder<GetRequest> httpRequest = new GetRequest("/cdcloudv2/user/setBirthday");
        Objects.requireNonNull(AppApplication.Companion);
        // The uid comes from the application-wide static userId as it stands at the moment of the
        // pick.
        httpRequest.addParam("uid", AppApplication.userId);
        httpRequest.addParam("birthday", year + '-' + month + '-' + day);
        httpRequest.execute(new StringResultCallBack(presenter));
    }

    public BirthdaySelectListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }
}
