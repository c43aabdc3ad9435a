// Stand-in for the camera device and its preview: no camera exists here, so the frame is a plain
// one, and a picture is that frame run through the filter that is set.
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import filter.Filter;

public class CameraView extends ImageView {
    private final Bitmap mFrame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
    private Filter mFilter;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFrame.eraseColor(0xFF5B8FC9);
        setImageBitmap(takePicture());
    }

    public void setFilter(Filter filter) {
        mFilter = filter;
        setImageBitmap(takePicture());
    }

    public Bitmap takePicture() {
        return mFilter == null ? mFrame.copy(Bitmap.Config.ARGB_8888, false) : mFilter.process(mFrame);
    }
}
