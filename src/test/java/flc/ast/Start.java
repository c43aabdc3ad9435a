/*
 * Launches HomeActivity, taps each of the three tabs in turn and prints the visible view tree
 * after each tap.
 */
package flc.ast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import databinding.HomeBinding;

/** The start: launches HomeActivity and prints what each of its tabs shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeBinding tabs = home.mDataBinding;
        for (View tab : new View[]{tabs.tvTemplate, tabs.tvCamera, tabs.tvCreate}) {
            Ui.tap(tab);
            System.out.println("== " + ((TextView) tab).getText());
            print(home.getWindow().getDecorView(), "");
        }
    }

    private static void print(View view, String indent) {
        // A view that is GONE or INVISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only positive ids get a resource name; NO_ID (-1) prints none.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Unnamed views without text print nothing, but their children are still visited one
        // indent deeper.
        if (!name.isEmpty() || !text.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + " " + name + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
