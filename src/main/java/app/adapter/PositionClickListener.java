package app.adapter;

import android.view.View;

/**
 * Delete click for the picture at a fixed position. The position is captured when the listener is
 * built.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final PicPublishAdapter owner;

    public final int position;

    public PositionClickListener(PicPublishAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        PicPublishAdapter owner = this.owner;
        int position = this.position;
        PicPublishAdapter.OnPicActionListener onPicActionListener = owner.actionListener;
        // Does nothing when no actionListener is set.
        if (onPicActionListener != null) {
            onPicActionListener.onDeletePic(position);
        }
    }
}
