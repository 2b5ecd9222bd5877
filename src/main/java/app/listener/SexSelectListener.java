/*
 * Applies a choice from SexDialog. The label at the chosen index of the shared option list is
 * shown in the user info view, mapped to a sex code, and sent to "/cdcloudv2/user/setSex" with
 * AppApplication's user id. ModifySexCallBack passes the result to the activity's sex presenter.
 */
package app.listener;

import android.widget.TextView;

import com.prirebex.gamebox.R;
import com.prirebex.gamebox.base.AppApplication;
import com.prirebex.gamebox.ui.activity.UserInfoActivity;
import com.prirebex.gamebox.view.dialog.SexDialog;

import app.presenter.ModifySexCallBack;
import app.presenter.ModifySexPresenter;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import http.RequestHelper;

public final class SexSelectListener implements SexDialog.OnSexItemSelectedListener {
    public final UserInfoActivity activity;
    /**
     * The ObjectRef lets the owner replace the list after construction, and element is read again
     * on each selection, so an index past its end throws.
     */
    public final ObjectRef<ArrayList<String>> sexOptions;

    public SexSelectListener(UserInfoActivity activity, ObjectRef<ArrayList<String>> sexOptions) {
        this.activity = activity;
        this.sexOptions = sexOptions;
    }

    @Override
    public final void onItemSelected(int i) {
        ((TextView) activity.findViewById(R.id.tv_user_info_sex)).setText(sexOptions.element.get(i));
        String sex = sexOptions.element.get(i);
        // maps the selected label to the server's sex code
        int hashCode = sex.hashCode();
        String sexCode = "0";
        if (hashCode != 22899) {
            if (hashCode != 30007) {
                if (hashCode == 657289) {
                    sex.equals("\u4fdd\u5bc6");
                }
            } else if (sex.equals("\u7537")) {
                sexCode = "1";
            }
        } else if (sex.equals("\u5973")) {
            sexCode = "2";
        }
        ModifySexPresenter presenter = activity.getSexPresenter();
        String uid = AppApplication.userId;
        RequestHelper.request("/cdcloudv2/user/setSex", "uid", uid, "sex", sexCode).execute(new ModifySexCallBack(presenter));
    }
}
