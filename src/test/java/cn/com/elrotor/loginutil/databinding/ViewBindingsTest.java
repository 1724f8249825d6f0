/*
 * Inflates generated view bindings from two modules and checks that each binding field points at
 * the view with the matching id and that getRoot returns the expected view. It also checks that a
 * binding inflated with attachToParent ends up inside the given parent. A second test checks the
 * error bind raises when a required view is absent from the given root.
 */
package cn.com.elrotor.loginutil.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import cn.com.elrotor.mobile.baidumap.databinding.ActivityTestLocationBinding;
import cn.com.elrotor.mobile.baidumap.databinding.ItemTestLocationLayoutBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void everyBindingInflatesItsLayout() {
        ActivityLoginDelayBinding login = ActivityLoginDelayBinding.inflate(inflater);
        // The expected id comes from the loginutil module's R class, the module this binding
        // belongs to.
        assertEquals(cn.com.elrotor.loginutil.R.id.btn_login, login.btnLogin.getId());
        assertSame(login.rootLayout, login.getRoot());
        assertEquals(cn.com.elrotor.loginutil.R.id.container_icon,
                CustomLandDialogBinding.inflate(inflater).containerIcon.getId());
        FrameLayout parent = new FrameLayout(context);
        // With attachToParent set to true, the inflated root is added to parent, so its parent is
        // that FrameLayout.
        CustomPortDialogActionBarBinding bar = CustomPortDialogActionBarBinding.inflate(inflater, parent, true);
        assertSame(parent, bar.getRoot().getParent());
        bar.tvTitle.setText("title");
        ActivityTestLocationBinding location = ActivityTestLocationBinding.inflate(inflater);
        assertSame(location.contentLayout, location.getRoot());
        // In this layout the back button sits directly inside the top bar.
        assertSame(location.topBar, location.btnBack.getParent());
        ItemTestLocationLayoutBinding item = ItemTestLocationLayoutBinding.inflate(inflater);
        item.locationName.setText("Changsha");
        assertEquals("Changsha", item.locationName.getText().toString());
    }

    @Test
    public void missingViewIsNamed() {
        RelativeLayout root = new RelativeLayout(context);
        // An empty RelativeLayout holds none of the layout's views, so bind fails at btn_login.
        // The message gives the id's full resource name, which here carries the mobile.base
        // package.
        NullPointerException e = assertThrows(NullPointerException.class, () -> ActivityLoginDelayBinding.bind(root));
        assertEquals("Missing required view with ID: cn.com.elrotor.mobile.base:id/btn_login", e.getMessage());
    }
}
