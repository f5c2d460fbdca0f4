/*
 * Static setters that assign injected values to LessonsPlugin fields; each writes the field in its
 * body, e.g. setRouter assigns component and setCache assigns lessonsInternalServices.
 */
package unnamed;

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin;

public final class LessonsPluginFields {

    public static void setRouter(LessonsPlugin thisObj, BottomBarViewModel value) {
        thisObj.component = value;
    }

    public static void setStore(LessonsPlugin thisObj, LessonsProvider2 value) {
        thisObj.debugMenuProviderWrapper = value;
    }

    public static void setSettings(LessonsPlugin thisObj, dagger.android.DispatchingAndroidInjector<Object> value) {
        thisObj.dispatchingAndroidInjector = value;
    }

    public static void setCache(LessonsPlugin thisObj, InternalPluginServices value) {
        thisObj.lessonsInternalServices = value;
    }
}
