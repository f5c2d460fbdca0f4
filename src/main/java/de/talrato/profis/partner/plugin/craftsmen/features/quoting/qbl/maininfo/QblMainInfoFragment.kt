/*
 * Hosts a Compose screen whose state lives in QblMainInfoViewModel. onCreate passes a meaningful
 * saved pair id to the view model and calls init, and otherwise pops the fragment. The content
 * wires the upload and call-to-action callbacks into uiState before rendering it. The upload
 * callback prepares a camera target file and launches the image picker.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.maininfo

import android.os.Bundle

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed

import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment

import kotlinx.coroutines.launch

import unnamed.FileChooserContract
import unnamed.FileStorage
import unnamed.FragmentAction
import unnamed.ImageFileType
import unnamed.ImageMimeType
import unnamed.ImagePickerResultCallback
import unnamed.PermissionsResultCallback
import unnamed.PreviewFlag
import unnamed.QblFeatureFactory
import unnamed.QblMainInfoImagePickerContent
import unnamed.QblMainInfoViewModel
import unnamed.QblMainInfoViewModelFactoryProducer
import unnamed.SavedStateDelegate
import unnamed.ScreenContent
import unnamed.currentApplication
import unnamed.fileUri
import unnamed.isMeaningful
import unnamed.popFragmentSafely
import unnamed.registerForPermissionsResult

class QblMainInfoFragment : BaseFragment() {

	/**
	 * Reading this lateinit property before it is assigned throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var featureFactory: QblFeatureFactory

	/** [featureFactory], the view model factory, under the name the compiled factory lambda reads. */
	val viewModelFactory: QblFeatureFactory get() = featureFactory

	/**
	 * The view model is created lazily through the producer on first access.
	 */
	internal val viewModel: QblMainInfoViewModel by viewModels(factoryProducer = QblMainInfoViewModelFactoryProducer(this))

	/** [viewModel], as the compiled save action asks for it. */
	@JvmName("viewModelOf")
	internal fun getViewModel() = viewModel

	internal var pairPublicId: String? by SavedStateDelegate<String?>(null)

	/**
	 * Registered as a property so registration happens during construction, since activity-result
	 * launchers must be registered before the fragment is created.
	 */
	val imagePickerLauncher = registerForActivityResult(QblMainInfoImagePickerContent(), ImagePickerResultCallback(this))

	override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
		super.onComposeViewCreated(view, savedInstanceState)
		registerFragmentListeners()

		view.setContent {
			PreviewFlag(false) {
				val uiState = viewModel.uiState
				// Keyed on the fragment, so recompositions reuse the same callback reference
				// instead of creating a new one each time.
				uiState.onImageUploadClick = remember(this@QblMainInfoFragment) {
					this@QblMainInfoFragment::onImageUploadClick
				}
				uiState.onCtaClick = remember(this@QblMainInfoFragment) {
					FragmentAction(this@QblMainInfoFragment, 2)
				}
				ScreenContent(screenState = uiState)
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		val publicId = pairPublicId
		if (publicId.isMeaningful) {
			viewModel.inflateWith(publicId!!)
			viewModel.init()
		} else {
			// Nothing to show without a pair id: leave the screen once it is resumed.
			lifecycleScope.launch {
				// withResumed waits until the lifecycle reaches RESUMED, so the pop does not run
				// during onCreate.
				lifecycle.withResumed {
					popFragmentSafely()
				}
			}
		}
	}

	val permissionLauncher = registerForPermissionsResult(PermissionsResultCallback(this))

	private fun onImageUploadClick() {
		// Target file for a camera photo; stays null when no file could be prepared.
		val uri = currentApplication()?.let { application ->
			FileStorage.storageDirectory().getOrNull()
				?.let { directory -> FileStorage.createFile("Foto_", ImageFileType.JPG.suffix, directory) }
				?.let { file -> fileUri(application, file) }
		}
		imagePickerLauncher.launch(
			FileChooserContract.Config(uri, false, ImageMimeType.supported.map { it.mimeType })
		)
	}
}
