package com.prirebex.gamebox.utils;

import android.content.Context;
import android.widget.Toast;

import app.gif.ClipboardUtil;

/**
 * Copies the customer-service QQ or WeChat number and confirms with a toast.
 */
public final class CopyManager {

    private CopyManager() {
    }

    public static void copyQQ(Context context, String qq) {
        ClipboardUtil.copy(context, qq);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    public static void copyWeChat(Context context, String wechat) {
        ClipboardUtil.copy(context, wechat);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }
}
