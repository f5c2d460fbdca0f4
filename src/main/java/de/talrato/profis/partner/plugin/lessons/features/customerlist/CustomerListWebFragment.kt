/*
 * Shows the customer list in a single-screen web view and uses one cache policy object as its
 * request bridge. On attach it injects itself through the lessons plugin, and if the plugin is
 * absent and logging is enabled, it logs the failure instead. Once the view exists it asks the
 * plugin's router to navigate, and after each page load it applies a new screen configurator.
 * Flush scrolls the view back to the top with an animation.
 */
package de.talrato.profis.partner.plugin.lessons.features.customerlist

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import unnamed.CustomerListCachePolicy
import unnamed.CustomerListScreenConfigurator
import unnamed.Flushable
import unnamed.LogConfig
import unnamed.RequestCachePolicy
import unnamed.SafeLaunchEffectScope
import unnamed.TagLogger

internal class CustomerListWebFragment : SingleScreenWebviewFragment(), Flushable {

    /**
     * Created on first access and then returned by every read of bridge, so each fragment has
     * exactly one instance.
     */
    private val componentHolder by lazy { CustomerListCachePolicy() }

    companion object {
        private const val MIN_POSITION = 0
    }

    override val bridge: RequestCachePolicy get() = componentHolder

    // region onInject
    override fun onAttach(context: Context) {
        LessonsPlugin.lessonsPlugin
            ?.let { it.dispatchingAndroidInjector.inject(this) }
            ?: run {
                val message = "LessonsPlugin[inject] lessonsPlugin not available - dagger injection for ${CustomerListWebFragment::class.java.canonicalName} failed"
                if (LogConfig.isLoggingEnabled) {
                    TagLogger.log("[Lessons] ", message)
                }
            }
        super.onAttach(context)
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SafeLaunchEffectScope.launchInScope(viewLifecycleOwner) {
            LessonsPlugin.requirePlugin().router.navigate()
        }
    }

    override fun flush() {
        view?.let { view ->
            val animator = ObjectAnimator.ofInt(view, "scrollY", view.scrollY, MIN_POSITION)
            animator.interpolator = DecelerateInterpolator()
            animator.duration = 300
            animator.start()
        }
    }

    override fun isActive(): Boolean {
        // Asks the host activity to finish if the fragment is attached, and then always reports
        // true.
        activity?.finish()
        return true
    }

    override fun onPageFinished(url: String) {
        super.onPageFinished(url)
        this.configureScreen(CustomerListScreenConfigurator())
    }
}
