/*
 * Opens the full-screen preview for one picture of a PicPublishAdapter. It passes the whole pics
 * list as "photos" and the tapped index as "position", so the viewer starts on the tapped picture.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.qiang.imagespickers.preview.MultiImgShowActivity;

import java.util.ArrayList;

public final class ImagePreviewClickListener implements View.OnClickListener {
    public final PicPublishAdapter owner;

    public final int position;

    public ImagePreviewClickListener(PicPublishAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        PicPublishAdapter owner = this.owner;
        int position = this.position;
        Intent intent = new Intent(owner.context, MultiImgShowActivity.class);
        // The cast needs pics to be an ArrayList at runtime; any other List type throws
        // ClassCastException.
        intent.putStringArrayListExtra("photos", (ArrayList<String>) owner.pics);
        intent.putExtra("position", position);
        owner.context.startActivity(intent);
    }
}
