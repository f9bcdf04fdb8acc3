package com.pelleria.daylee;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The host's device part for a phone with a navigation bar: the framework's config_showNavigationBar, which the app
 * reads to learn of the bar (its height is the framework's navigation_bar_height), answers true; Robolectric's
 * framework resources answer false, as on a phone with hardware keys. Set per test with @Config(shadows = ...).
 */
@Implements(Resources.class)
public class NavigationBarShadow extends ShadowResources {

    @RealObject
    private Resources resources;

    @Implementation
    protected boolean getBoolean(int id) {
        if (id == resources.getIdentifier("config_showNavigationBar", "bool", "android")) {
            return true;
        }
        return reflector(ResourcesReflector.class, resources).getBoolean(id);
    }

    @ForType(Resources.class)
    interface ResourcesReflector {

        @Direct
        boolean getBoolean(int id);
    }
}
