/*
 * Compose dashboard for the prime area, driven by a DashboardViewModel built from the injected
 * factory. Each start fetches the dashboard. Once the compose view exists, URLs emitted by the
 * view model are unregistered from the plugin's file store, observers start, and the UI shows
 * sign-up, a shimmer, or the content. isActive unregisters the jobs-stack URL and returns true.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.prime.dashboard

import android.net.Uri
import android.os.Bundle

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment

import kotlinx.coroutines.launch

import unnamed.ComposeSurface
import unnamed.CraftsmenViewModelFactory
import unnamed.DashboardViewModel
import unnamed.Flushable
import unnamed.RegisterListenersConfigurator
import unnamed.ScreenContent
import unnamed.ShimmerScreen
import unnamed.SignUpScreen

class PrimeDashboardFragment : BaseFragment(), Flushable {

  override fun flush() {
  }

  override fun isActive(): Boolean {
    CraftsmenPlugin.pluginSettings.fileStore.unregister(
      Uri.parse(CraftsmenPlugin.serviceProvider.environmentConfig.getCurrentEnvironment().webBaseUrl)
        .buildUpon()
        .path("/sp/native/stack/jobs").toString()
    )
    return true
  }

  /**
   * Must be assigned before the view model is first read, which happens in onStart at the latest,
   * because the factory producer returns it.
   */
  lateinit var pageHolder: CraftsmenViewModelFactory

  /** [pageHolder], the view model factory, under the name the compiled factory lambda reads. */
  val viewModelFactory: CraftsmenViewModelFactory get() = pageHolder

  /**
   * The owner is this fragment, so the view model is scoped to the fragment rather than its
   * activity.
   */
  private val viewModelDelegate = viewModels<DashboardViewModel>(ownerProducer = { this }, factoryProducer = {
    pageHolder })

  private fun getViewModel(): DashboardViewModel = viewModelDelegate.value

  override fun onStart() {
    super.onStart()
    getViewModel().fetchPrimeDashboard()
  }

  override fun registerFragmentListeners() = configureScreen(RegisterListenersConfigurator(this))

  override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
    super.onComposeViewCreated(view, savedInstanceState)
    // Runs in the view lifecycle scope, so collection ends with the view and starts again for a
    // new one.
    viewLifecycleOwner.lifecycleScope.launch {
      getViewModel().navigationEvents.collect { url ->
        CraftsmenPlugin.pluginSettings.fileStore.unregister(url)
      }
    }
    getViewModel().startObservers()
    view.setContent {
      ComposeSurface(false) {
        val unit = this@PrimeDashboardFragment
        val signUpState = unit.getViewModel().signUpState
        val isDashBoardLoading = unit.getViewModel().dashboardState.isLoading.value
        // Sign-up state takes priority over loading; content appears only with no sign-up state
        // and loading false.
        when {
          signUpState != null -> {
            SignUpScreen(state = signUpState)
          }

          isDashBoardLoading -> {
            ShimmerScreen(state = unit.getViewModel().dashboardState)
          }

          else -> {
            ScreenContent(screenState = unit.getViewModel().dashboardState)
          }
        }
      }
    }
  }
}
