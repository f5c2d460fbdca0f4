/*
 * Profile page in the shared single-screen webview that also handles Flushable calls. onAttach
 * injects the fields through the plugin's Android injector before the base attach runs.
 * onViewCreated invalidates the account and then restarts the profile sync. flush animates the
 * page back to offset 0, isActive registers the jobs stack URL, and each loaded page gets
 * ProfileScreenConfigurer.
 */
package de.talrato.profis.partner.plugin.lessons.features.profile

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import unnamed.ProfileSyncManager
import unnamed.RequestCachePolicy
import unnamed.DebugConfig
import unnamed.Flushable
import unnamed.LessonsLogger
import unnamed.PluginServiceProvider
import unnamed.ProfileBridgeFactory
import unnamed.ProfileScreenConfigurer
import unnamed.RemoteConfigService
import unnamed.launchInScope

/**
 * The core's account profiles (ProfileSyncManager, behind the profile icon service), which this page reads
 * through the application scope to refresh them after the account is invalidated.
 */
private val CoroutineScope.profileSource: ProfileSyncManager
    get() = LessonsPlugin.services.profileIconService.accountProfilesRepository

/** Fetches the account profiles again (restartSync: for the current product type). */
private fun ProfileSyncManager.reload() = restartSync()

internal class ProfileWebFragment : SingleScreenWebviewFragment(), Flushable {

    @Inject
    lateinit var pluginServiceProvider: PluginServiceProvider

    @Inject
    lateinit var remoteConfigService: RemoteConfigService

    override val bridge: RequestCachePolicy by lazy { ProfileBridgeFactory()() as RequestCachePolicy }

    // When LessonsPlugin.lessonsPlugin is null, injection is skipped and only a debug log is
    // written; the lateinit fields then stay unset, and reading them later, as isActive does,
    // throws UninitializedPropertyAccessException.
    override fun onAttach(context: Context) {
        val lessonsPlugin = LessonsPlugin.lessonsPlugin
        if (lessonsPlugin == null) {
            val message = "LessonsPlugin[inject] lessonsPlugin not available - dagger injection for ${ProfileWebFragment::class.java.canonicalName} failed"
            if (DebugConfig.isLoggingEnabled) {
                LessonsLogger.log("[Lessons] ", message)
            }
        } else with(lessonsPlugin) {
            // Inside with, the receiver is the plugin, so the fragment has to be named as
            // this@ProfileWebFragment.
            dispatchingAndroidInjector.inject(this@ProfileWebFragment)
        }
        // Runs after injection, so the fields are already set when the base attach code runs.
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The account is invalidated first and the profile sync is restarted second, both in one
        // block launched from the view lifecycle owner.
        viewLifecycleOwner.launchInScope {
            LessonsPlugin.services.accountService.invalidate()
            // The profileSource getter ignores its receiver; applicationScope only supplies the
            // receiver that the extension needs.
            LessonsPlugin.services.applicationScope.profileSource.reload()
        }
    }

    // Smoothly scrolls the page back to the top.
    override fun flush() {
        // Does nothing while the fragment has no view.
        view?.let {
            // Animates scrollY from the current offset, for example 840, down to 0 over 300 ms,
            // slowing toward the end.
            ObjectAnimator.ofInt(it, "scrollY", it.scrollY, 0).apply {
                interpolator = DecelerateInterpolator()
                duration = 300L
            }.start()
        }
    }

    override fun isActive(): Boolean {
        // trimEnd drops every trailing slash, so a base of base/ or base// gives
        // base/sp/native/stack/jobs; the method returns true after each registration.
        pluginServiceProvider.navigationService.register("${remoteConfigService.currentEnvironment.baseUrl.trimEnd('/')}/sp/native/stack/jobs")
        return true
    }

    override fun onUrlLoaded(url: String) {
        // The base handling of the loaded URL runs before the screen configuration is applied.
        super.onUrlLoaded(url)

        configureScreen(
            ProfileScreenConfigurer(),
        )
    }

    companion object {
        /** Read by ProfileScreenConfigurer. */
        const val DEFAULT_MODE = 0
    }
}
