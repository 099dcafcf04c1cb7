/*
 * Robolectric test that launches the app's launcher intent, checks it resolves to MainActivity,
 * and checks the activity's WebView loads localhost with index.html present under the bridge's
 * asset path.
 */
package tr.com.meltetia.mizan;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsTheWebApp() throws Exception {
        var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("tr.com.meltetia.mizan");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the activity lifecycle through resume so the initial page load has
        // happened.
        var bridge = Robolectric.buildActivity(MainActivity.class, launch).setup().get().getBridge();
        assertEquals("https://localhost", Shadows.shadowOf(bridge.getWebView()).getLastLoadedUrl());
        // No assertion needed: open throws IOException when the asset is missing, failing the
        // test.
        bridge.getContext().getAssets().open(bridge.getServerBasePath() + "/index.html");
    }
}
