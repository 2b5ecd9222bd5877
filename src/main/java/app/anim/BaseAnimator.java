package app.anim;

import app.ui.Cancellable;

/** An animation step that may hold a pending action; DetailViewUpdateTask kind 2 cancels it. */
public class BaseAnimator {
    public Cancellable cancellable;
}
