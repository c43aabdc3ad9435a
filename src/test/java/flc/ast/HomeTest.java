/*
 * Supplies the home helper that every other test starts from. The helper fixes the permission
 * state, brings HomeActivity up and taps a tab. The tests check which fragment each tab puts in
 * flContainer. They also check that the camera and photo buttons start nothing until the
 * permission results arrive with request code 1, and that each button starts its screen and resets
 * the static fields it uses.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.*;
import flc.ast.fragment.*;
import vasg.hyh.bwh.R;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The app started and on the given tab; with the camera and media permissions if granted. */
    static HomeActivity home(int tab, boolean granted) {
        String[] permissions = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        // All four permissions are granted or denied together, so with false every
        // permission-gated button must ask first.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(permissions);
        // setup() runs the activity through create, start and resume before the tab is tapped.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Ui.tap(home.findViewById(tab));
        return home;
    }

    static Fragment tab(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    @Test
    public void tabsSwitch() {
        HomeActivity home = home(R.id.tvTemplate, false);
        assertTrue(tab(home) instanceof TemplateFragment);
        Ui.tap(home.mDataBinding.tvCamera);
        assertTrue(tab(home) instanceof CameraFragment);
        Ui.tap(home.mDataBinding.tvCreate);
        assertTrue(tab(home) instanceof CreateFragment);
    }

    @Test
    public void cameraButtonsWaitForPermission() throws Exception {
        HomeActivity home = home(R.id.tvCamera, false);
        Ui.tap(home.findViewById(R.id.ivCamera));
        // The results are fed in directly with an empty permission array, so the outcome rests on
        // the grant codes alone. One denial (-1) among them starts no screen.
        home.onRequestPermissionsResult(1, new String[0], new int[]{0, -1, 0, 0});
        assertNull(Ui.next(home));
        // Uses a new HomeActivity for the photo button, still with all permissions denied.
        home = home(R.id.tvCamera, false);
        Ui.tap(home.findViewById(R.id.ivPhoto));
        assertNull(Ui.next(home));
        // The photo button asks for READ_MEDIA_IMAGES first. Two grants then let
        // SelectPhotoActivity start.
        assertEquals("android.permission.READ_MEDIA_IMAGES", shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        home.onRequestPermissionsResult(1, new String[0], new int[]{0, 0});
        assertTrue(Ui.next(home) instanceof SelectPhotoActivity);
    }

    @Test
    public void cameraButtonsStartTheirScreens() throws Exception {
        HomeActivity home = home(R.id.tvCamera, true);
        Ui.tap(home.findViewById(R.id.ivCamera));
        assertTrue(Ui.next(home) instanceof CartoonCameraActivity);
        // Set to true before the tap and expected false after, so starting photo selection resets
        // it.
        SelectPhotoActivity.sHasAgain = true;
        Ui.tap(home.findViewById(R.id.ivPhoto));
        assertTrue(Ui.next(home) instanceof SelectPhotoActivity);
        assertFalse(SelectPhotoActivity.sHasAgain);
        Ui.tap(home.findViewById(R.id.ivRecord));
        assertTrue(Ui.next(home) instanceof CreateRecordActivity);
    }

    @Test
    public void createButtonsStartTheirScreens() throws Exception {
        HomeActivity home = home(R.id.tvCreate, false);
        // Preset to a drawable, so the 0 found afterwards shows that the paint button clears the
        // choice. These buttons need no permission, which is why they are denied here.
        PaintActivity.sPaintPhoto = R.drawable.aad1;
        Ui.tap(home.findViewById(R.id.ivPaint));
        assertTrue(Ui.next(home) instanceof PaintActivity);
        assertEquals(0, PaintActivity.sPaintPhoto);
        Ui.tap(home.findViewById(R.id.ivRecord));
        assertTrue(Ui.next(home) instanceof PaintRecordActivity);
    }
}
