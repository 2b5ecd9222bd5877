/*
 * Replaces the stored password of the account marked as the current login. If the login id matches
 * no account in the list, the login id is cleared instead and the file is rewritten. Nothing is
 * written when no bean is parsed or the account list is null or empty.
 */
package app.emulator;

import com.google.gson.Gson;
import com.prirebex.gamebox.bean.LoginFastBean;

public final class UpdateLoginPasswordTask implements Runnable {

    public final String password;

    public UpdateLoginPasswordTask(String password) {
        this.password = password;
    }

    @Override
    public final void run() {
        String readStr = LoginFileStore.readLoginFile();
        readStr = com.bumptech.glide.f_2.c(readStr);
        Gson gson = new Gson();
        LoginFastBean fastBean = gson.fromJson(readStr, LoginFastBean.class);
        if (fastBean == null) return;
        if (fastBean.getAccountList() == null || fastBean.getAccountList().isEmpty()) return;
        int index = -1;
        for (int i = 0; i < fastBean.getAccountList().size(); i++) {
            // A null login id never matches, so it reaches the clearing branch, which leaves it
            // null.
            if (fastBean.getLoginId() != null && fastBean.getLoginId().equals(fastBean.getAccountList().get(i).getId())) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            fastBean.setLoginId(null);
        } else {
            fastBean.getAccountList().get(index).setPwd(password);
        }

        String saveStr = gson.toJson(fastBean);
        saveStr = com.bumptech.glide.f_2.d(saveStr);
        LoginFileStore.writeLoginFile(saveStr);
    }
}
