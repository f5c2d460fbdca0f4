/*
 * Returns default preferences for the current application. It throws if no application is set or
 * its home-services preferences are null, and returns null if the second application lookup yields
 * none.
 */
package unnamed

import java.util.Objects

class HomeServicesProviderFactory : () -> Any? {
    override fun invoke(): Any? {
        val application = ApplicationHolder2.getApplication() ?: throw IllegalArgumentException("Required value was null.")
        val preferences = (application as CoreHomeServicesProvider).getHomeServices().preferences
        val context = ApplicationHolder2.getApplication()
        Objects.requireNonNull(preferences)
        return if (context == null) null else AppPreferences3.getDefaultPreferences(context)
    }
}
