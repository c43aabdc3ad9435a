/*
 * Holds the camera view and the three buttons that CartoonCameraActivity listens to.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import camera.CameraView;

public class CartoonCameraBinding extends ViewDataBinding {
    public CameraView cameraView;
    public View ivBack, ivFilter, ivTake;
}
