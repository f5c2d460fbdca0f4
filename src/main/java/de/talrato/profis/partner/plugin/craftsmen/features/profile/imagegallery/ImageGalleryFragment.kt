package de.talrato.profis.partner.plugin.craftsmen.features.profile.imagegallery

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import unnamed.ComposeSurface
import unnamed.CraftsmenViewModelFactory
import unnamed.ImageGalleryViewModel
import unnamed.showPullRefresh

class ImageGalleryFragment : BaseFragment() {
  @Inject
  lateinit var dependencies: CraftsmenViewModelFactory

  private val viewModel: ImageGalleryViewModel by viewModels { dependencies }

  // The first call comes right after onCreate(), which has already refreshed
  private var firstResume = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.observeImages()
    viewModel.loadImages()
  }

  override fun onResume() {
    super.onResume()
    // Skips only the first onResume(), whose refresh would repeat the one onCreate() just made; every later onResume()
    // refreshes again.
    if (!firstResume) {
      viewModel.loadImages()
    }
    // Cleared after the check, so exactly one onResume() call is skipped.
    firstResume = false
  }

  override fun onComposeViewCreated(composeView: ComposeView, savedInstanceState: Bundle?) {
    super.onComposeViewCreated(composeView, savedInstanceState)
    composeView.setContent {
      ComposeSurface(false) {
        showPullRefresh(viewModel.state)
      }
    }
  }

  companion object {
    const val SCREEN_INDEX = 0
  }
}
