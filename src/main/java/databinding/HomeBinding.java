/*
 * Holds the three tab views that HomeActivity switches between.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HomeBinding extends ViewDataBinding {
    public View tvTemplate, tvCamera, tvCreate;
}
