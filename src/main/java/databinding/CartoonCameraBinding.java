package databinding;

import android.view.View;
import camera.CameraView;

import androidx.databinding.ViewDataBinding;

public class CartoonCameraBinding extends ViewDataBinding {
    public CameraView cameraView;
    public View ivBack, ivFilter, ivTake;
}
