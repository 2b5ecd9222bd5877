/*
 * Records a login in the login file. It loads the saved state, starting a new bean if none parses,
 * and marks this user's id as the current login. It then inserts or updates the matching account
 * entry with username, password, nickname and the current time in milliseconds as a decimal
 * string, and writes everything back.
 */
package app.emulator;

import com.google.gson.Gson;
import com.prirebex.gamebox.bean.LoginFastBean;
import com.prirebex.gamebox.bean.UserDaoBean;

import java.util.ArrayList;

/**
 * 保存账号类
 */
public final class SaveLoginAccountTask implements Runnable {

    public final UserDaoBean user;

    public SaveLoginAccountTask(UserDaoBean user) {
        this.user = user;
    }

    @Override
    public final void run() {
        String readStr = LoginFileStore.readLoginFile();
        readStr = com.bumptech.glide.f_2.c(readStr);
        Gson gson = new Gson();
        LoginFastBean fastBean = gson.fromJson(readStr, LoginFastBean.class);
        // Unlike the clear and password tasks, a missing bean does not stop the save; a new empty
        // one lets the first login still be stored.
        if (fastBean == null) fastBean = new LoginFastBean();

        fastBean.setLoginId(user.getId());

        if (fastBean.getAccountList() == null) fastBean.setAccountList(new ArrayList<>());
        int index = -1;
        for (int i = 0; i < fastBean.getAccountList().size(); i++) {
            // Matching is by id only. A null user id never matches, so each save with a null id
            // appends another entry.
            if (user.getId() != null && user.getId().equals(fastBean.getAccountList().get(i).getId())) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            LoginFastBean.LoginAccount loginAccount = new LoginFastBean.LoginAccount();
            loginAccount.setId(user.getId());
            loginAccount.setUsername(user.getUsername());
            loginAccount.setPwd(user.getPassword());
            loginAccount.setNickname(user.getNicename());
            loginAccount.setLoginTime("" + System.currentTimeMillis());
            fastBean.getAccountList().add(loginAccount);
        } else {
            // An existing entry keeps its id and list position; only its details and login time
            // are refreshed.
            fastBean.getAccountList().get(index).setUsername(user.getUsername());
            fastBean.getAccountList().get(index).setPwd(user.getPassword());
            fastBean.getAccountList().get(index).setNickname(user.getNicename());
            fastBean.getAccountList().get(index).setLoginTime("" + System.currentTimeMillis());
        }

        String saveStr = gson.toJson(fastBean);
        saveStr = com.bumptech.glide.f_2.d(saveStr);
        LoginFileStore.writeLoginFile(saveStr);
    }
}
