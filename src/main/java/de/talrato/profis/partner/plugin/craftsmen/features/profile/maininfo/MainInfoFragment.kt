/*
 * Runs a form screen on a shared view model. onCreate starts loading, and once the Compose view
 * exists the fragment collects the view model's request events, runs MainInfoLoadCoroutine and
 * renders RefreshScreen from the view model's form state. The screen's upload click opens the file
 * picker, and a picked URI returns to the view model through fileSelected. A permission denial is
 * reported back through onPermissionDenied.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.profile.maininfo

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ApplicationHolder
import unnamed.ComposeSurface
import unnamed.CraftsmenFileStore
import unnamed.CraftsmenViewModelFactory
import unnamed.createTempFile
import unnamed.FileChooserContract
import unnamed.FileExtension
import unnamed.LogosRequestEvent
import unnamed.MainInfoLoadCoroutine
import unnamed.MainInfoValidator
import unnamed.MimeType
import unnamed.RefreshScreen
import unnamed.RefreshViewModel2 as RefreshViewModel
import unnamed.getFileUri
import unnamed.registerPermissionLauncher

class MainInfoFragment : BaseFragment() {
  @Inject
  lateinit var dependencies: CraftsmenViewModelFactory

  internal val viewModel: RefreshViewModel by viewModels { dependencies }

  /**
   * Registered as a property initializer because activity-result launchers must be registered
   * before the fragment is started; a null URI is dropped.
   */
  private val pickerLauncher = registerForActivityResult(
    FileChooserContract()
  ) { uri ->
    if (uri != null) {
      viewModel.fileSelected(uri)
    }
  }

  private val permissionLauncher = registerPermissionLauncher { viewModel.onPermissionDenied() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.startLoading()
  }

  override fun onComposeViewCreated(composeView: ComposeView, savedInstanceState: Bundle?) {
    super.onComposeViewCreated(composeView, savedInstanceState)
    // Runs in the view lifecycle scope, so collection is cancelled when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.requestEvent.collect { logosRequest ->
        when (logosRequest) {
          LogosRequestEvent.ActionRequest.UserAction -> viewModel.onUploadClick()
          LogosRequestEvent.ActionRequest.Storage -> permissionLauncher.launchIfAllowed()
        }
      }
    }
    // A saved main info shows its toast and leaves the screen.
    viewLifecycleOwner.lifecycleScope.launch { MainInfoLoadCoroutine(this@MainInfoFragment)() }
    composeView.setContent {
      ComposeSurface(false) {
        RefreshScreen(
          screenState = viewModel.formState.apply {
            // The callbacks are written into the view model's form state each time content is set,
            // so they refer to this fragment instance.
            onImageUploadClick = this@MainInfoFragment::onImageUploadClick
            onCtaClick = MainInfoValidator(this@MainInfoFragment, 0)
          }
        )
      }
    }
  }

  // Opens the picker; the camera output goes to a new temporary file when one can be created
  private fun onImageUploadClick() {
    // A failure at any step of the chain (no application, no directory, no temp file) gives a null
    // first argument rather than stopping the launch; only image MIME types are offered.
    pickerLauncher.launch(
      FileChooserContract.Config(
        ApplicationHolder.getApplication()?.let { application ->
          CraftsmenFileStore.createTimestampedDirectory().getOrNull()?.let { photosDir ->
            CraftsmenFileStore.createTempFile(
              prefix = "Foto_",
              `extension` = FileExtension.JPG.tag,
              parent = photosDir
            )?.let { getFileUri(application, it) }
          }
        },
        false,
        MimeType.IMAGE_TYPES.map { it.mimeTypeTag }
      )
    )
  }

  companion object {
    const val SCREEN_INDEX = 0
  }
}
