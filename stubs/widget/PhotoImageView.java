// Stand-in for the PhotoView library's zoomable image view (not served): a plain image view that
// fills its page; pinch zoom is not carried over.
package widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoImageView extends AppCompatImageView {
    public PhotoImageView(Context context) {
        super(context);
    }
}
