/*
 * Opens two framework screens under Robolectric after setUp has initialised the framework and
 * ARouter, then reads the views they build from their intent extras. The web test starts
 * BaseToolbarWebActivity with "url" and "title" extras. It checks that the WebView inside
 * framework_web_frame last loaded that URL and that the toolbar shows the title. The image test
 * starts LookImageActivity with three images, three texts and index 1, and checks the counter and
 * caption shown.
 */
package com.lanvelio.android.base.framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.lanvelio.android.base.framework.common.image.look.LookImageActivity;
import com.lanvelio.android.base.framework.ui.control.web.BaseToolbarWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The web screen of the /framework/web/base route loads the page of its "url" extra under its
 * "title"; the image viewer of /framework/image/look opens at the given image with its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class WebAndImageLookTest {

    @Before
    public void setUp() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        Framework.getInstance().init(app);
        // ARouter has to be initialised before a route group can be added to it.
        ARouter.init(app);
        // Robolectric has no dex files to scan: ARouter's own table (its @Autowired injector) is
        // registered by hand.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
    }

    @Test
    public void webScreenLoadsTheUrlUnderTheTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseToolbarWebActivity.class)
                .putExtra("url", "http://127.0.0.1:18080/h5/page.html").putExtra("title", "办事指南");
        // setup() takes the activity through create, start and resume, so the extras have been
        // read and the page load issued before the assertions run.
        BaseToolbarWebActivity activity = Robolectric.buildActivity(BaseToolbarWebActivity.class, intent).setup().get();

        // The WebView is found as the frame's first child rather than by an id of its own.
        android.webkit.WebView webView = (android.webkit.WebView) ((ViewGroup) activity.findViewById(R.id.framework_web_frame)).getChildAt(0);
        // The WebView shadow records the last URL passed to it for loading.
        assertEquals("http://127.0.0.1:18080/h5/page.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("办事指南", ((TextView) activity.findViewById(R.id.framework_toolbar_title)).getText().toString());
    }

    @Test
    public void imageLookOpensAtTheIndexWithItsText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LookImageActivity.class)
                .putExtra("images", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg", "c.jpg")))
                .putExtra("contents", new ArrayList<>(Arrays.asList("一", "二", "三")))
                .putExtra("index", 1);
        // The index is zero-based: 1 selects "b.jpg" and its text, and the counter reads index + 1
        // over the list size, giving "2/3".
        LookImageActivity activity = Robolectric.buildActivity(LookImageActivity.class, intent).setup().get();

        assertEquals("2/3", ((TextView) activity.findViewById(R.id.framework_look_index)).getText().toString());
        assertEquals("二", ((TextView) activity.findViewById(R.id.framework_look_content)).getText().toString());
    }
}
