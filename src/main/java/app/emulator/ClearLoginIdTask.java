/*
 * Reads the login file, passes its text through com.bumptech.glide.f_2.c, parses it with Gson,
 * sets the login id to null, then writes the re-serialized JSON back through f_2.d.
 */
package app.emulator;

import com.google.gson.Gson;
import com.prirebex.gamebox.bean.LoginFastBean;

public final class ClearLoginIdTask implements Runnable {
    @Override
    public final void run() {
        String readStr = LoginFileStore.readLoginFile();
        readStr = com.bumptech.glide.f_2.c(readStr);
        Gson gson = new Gson();
        LoginFastBean fastBean = gson.fromJson(readStr, LoginFastBean.class);
        // When parsing yields no bean, nothing is written and the file is left as it was.
        if (fastBean == null) return;
        fastBean.setLoginId(null);

        String saveStr = gson.toJson(fastBean);
        saveStr = com.bumptech.glide.f_2.d(saveStr);
        LoginFileStore.writeLoginFile(saveStr);
    }
}
