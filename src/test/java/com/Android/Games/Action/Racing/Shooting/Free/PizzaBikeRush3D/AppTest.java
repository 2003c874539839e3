/*
 * Checks, under Robolectric, that the app's manifest, resources and generated R and Manifest
 * classes fit together. The launch test resolves the launcher activity from the manifest, runs it
 * and inspects the view it shows. Other tests resolve resource ids by reflection and read themes,
 * XML, drawables and booleans. The last test checks the package's own signature-level C2D_MESSAGE
 * permission.
 */
package com.Android.Games.Action.Racing.Shooting.Free.PizzaBikeRush3D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.view.ViewGroup;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * JUnit makes a new instance for each test, so these fields are read from Robolectric's
     * application for every test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void launchIntentStartsTheGameActivity() throws Exception {
        // Resolves the manifest's MAIN/LAUNCHER activity; a null intent fails the test with a
        // NullPointerException on the next line.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start, postCreate, resume and visible before
        // it is inspected.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        assertEquals(res.getString(R.string.app_name), activity.getTitle().toString());
        // android.R.id.content holds the view passed to setContentView, so child 0 is the
        // activity's own view.
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(res.getString(R.string.game_view_content_description),
                content.getChildAt(0).getContentDescription());
    }

    @Test
    public void eachIdResolvesToTheResourceOfItsName() throws Exception {
        // Each nested class of these R classes is named after a resource type, such as string,
        // style or drawable.
        for (Class<?> r : new Class<?>[] {R.class, com.unity.purchasing.R.class,
                com.unity.purchasing.googleplay.R.class}) {
            for (Class<?> type : r.getClasses()) {
                for (java.lang.reflect.Field field : type.getFields()) {
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    // Dots in resource names become underscores in field names, so the style
                    // UnityThemeSelector.Translucent maps to UnityThemeSelector_Translucent.
                    assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
                }
            }
            // Requires each library R's app_name id to point at the app's merged string.
            int appName = Class.forName(r.getName() + "$string").getField("app_name").getInt(null);
            assertEquals("PizzaBikeRush3D", res.getString(appName));
        }
    }

    @Test
    public void applicationIconAndBannerLoad() {
        ApplicationInfo app = context.getApplicationInfo();
        // The icon and banner ids come from the manifest's application attributes.
        assertEquals(R.drawable.app_icon, app.icon);
        assertEquals(R.drawable.app_banner, app.banner);
        assertNotNull(context.getDrawable(app.icon));
        assertNotNull(context.getDrawable(app.banner));
    }

    @Test
    public void stylesApplyAndOnlyTheTranslucentOneIsTranslucent() {
        // The order here sets the TypedArray indices: 0 is windowFullscreen, 1 is
        // windowIsTranslucent.
        int[] attrs = {android.R.attr.windowFullscreen, android.R.attr.windowIsTranslucent};
        int[] styles = {R.style.VrActivityTheme, R.style.UnityThemeSelector, R.style.BaseUnityTheme,
                R.style.UnityThemeSelector_Translucent};
        for (int style : styles) {
            // A new theme for each style keeps attributes from earlier styles out of the result.
            Resources.Theme theme = res.newTheme();
            theme.applyStyle(style, true);
            TypedArray values = theme.obtainStyledAttributes(attrs);
            // With a default of false, a style that leaves windowFullscreen unset fails.
            assertTrue(values.getBoolean(0, false));
            assertEquals(style == R.style.UnityThemeSelector_Translucent, values.getBoolean(1, false));
            values.recycle();
        }
    }

    @Test
    public void filePathsParsesAsAPathsFile() throws Exception {
        XmlResourceParser parser = res.getXml(R.xml.file_paths);
        // The parser reports START_DOCUMENT before any tag, so next() consumes it here.
        assertEquals(XmlPullParser.START_DOCUMENT, parser.next());
        // nextTag skips whitespace and throws if anything other than a tag follows.
        assertEquals(XmlPullParser.START_TAG, parser.nextTag());
        assertEquals("paths", parser.getName());
        // Only the first child element of paths is checked.
        assertEquals(XmlPullParser.START_TAG, parser.nextTag());
        assertNotNull(parser.getAttributeValue(null, "name"));
        assertNotNull(parser.getAttributeValue(null, "path"));
    }

    @Test
    public void gaFlagsReadAsBooleans() {
        // getBoolean throws NotFoundException if the resource is missing.
        assertTrue(res.getBoolean(R.bool.ga_autoActivityTracking));
        assertTrue(res.getBoolean(R.bool.ga_reportUncaughtExceptions));
    }

    @Test
    public void c2dMessagePermissionIsTheAppsOwnAndDeclared() throws Exception {
        String name = context.getPackageName() + ".permission.C2D_MESSAGE";
        // Both generated Manifest classes must hold the same package-scoped name.
        assertEquals(name, Manifest.permission.C2D_MESSAGE);
        assertEquals(name, com.gameanalytics.sdk.android.Manifest.permission.C2D_MESSAGE);
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(info.requestedPermissions).contains(name));
        // Assumes the permission under test is the first one the package declares.
        PermissionInfo declared = info.permissions[0];
        assertEquals(name, declared.name);
        // getProtection gives the base protection level without flag bits.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, declared.getProtection());
    }
}
