/*
 * Holds the camera tab's two ad containers, its title bar and its camera, photo and record views.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class FragmentCameraBinding extends ViewDataBinding {
    public ViewGroup adContainer1, adContainer5;
    public View titleBar, ivCamera, ivPhoto, ivRecord;
}
