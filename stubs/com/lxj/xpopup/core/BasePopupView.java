// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a popup that lays itself over the
// activity's window (added to the decor view on show(), removed on dismiss()).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private View implView;
    private boolean created;
    private boolean showing;
    private int savedNavigationBarColor;
    private int keyboardHeight = -1;

    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
        }
    };

    private final ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher = () -> {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this);
        int height = insets == null ? 0 : insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        if (height != keyboardHeight) {
            keyboardHeight = height;
            onKeyboardHeightChanged(height);
        }
    };

    private final LifecycleEventObserver destroyWatcher = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy();
        }
    };

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout shown inside the popup; 0 when the subclass builds its view in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the popup's content; by default inflates getImplLayoutId(). */
    protected View createImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Places the content inside the full-window overlay (centred unless a subclass says otherwise). */
    protected void placeImplView(FrameLayout.LayoutParams params) {
        params.gravity = android.view.Gravity.CENTER;
    }

    /** Where the overlay itself sits in the decor view: over the whole window by default. */
    protected FrameLayout.LayoutParams createOverlayParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Runs once after the content view is built, before it is first shown. */
    protected void onCreate() {
    }

    /** Runs each time after the popup has been added to the window. */
    protected void doAfterShow() {
    }

    /** Runs each time after the popup has left the window. */
    protected void onDismiss() {
    }

    /** Runs when the popup is destroyed (on dismiss if isDestroyOnDismiss, or with its activity). */
    protected void onDestroy() {
    }

    /** Told the soft keyboard's height whenever it changes while the popup shows (0 = hidden). */
    protected void onKeyboardHeightChanged(int height) {
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("a popup needs an Activity context");
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            implView = createImplView();
            ViewGroup.LayoutParams given = implView.getLayoutParams();
            FrameLayout.LayoutParams params = given instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) given
                    : given != null ? new FrameLayout.LayoutParams(given) : new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            placeImplView(params);
            addView(implView, params);
            created = true;
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(destroyWatcher);
            }
            onCreate();
        }
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? Color.argb(127, 0, 0, 0) : Color.TRANSPARENT);
        Window window = activity.getWindow();
        if (popupInfo.navigationBarColor != 0) {
            savedNavigationBarColor = window.getNavigationBarColor();
            window.setNavigationBarColor(popupInfo.navigationBarColor);
        }
        ((ViewGroup) window.getDecorView()).addView(this, createOverlayParams());
        showing = true;
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        keyboardHeight = -1;
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
        doAfterShow();
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::dismiss);
            return;
        }
        if (!showing) {
            return;
        }
        showing = false;
        backCallback.remove();
        getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
        Activity activity = findActivity(getContext());
        if (popupInfo.navigationBarColor != 0 && activity != null) {
            activity.getWindow().setNavigationBarColor(savedNavigationBarColor);
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    private void destroy() {
        if (!created) {
            return;
        }
        created = false;
        dismiss();
        Activity activity = findActivity(getContext());
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().removeObserver(destroyWatcher);
        }
        onDestroy();
        removeAllViews();
        implView = null;
    }

    /** Touches that reach the overlay are kept from the screen below; one outside the content may close the popup. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)
                && !isInside(implView, event)) {
            dismiss();
        }
        return true;
    }

    private static boolean isInside(View view, MotionEvent event) {
        return view != null && event.getX() >= view.getLeft() && event.getX() < view.getRight()
                && event.getY() >= view.getTop() && event.getY() < view.getBottom();
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
