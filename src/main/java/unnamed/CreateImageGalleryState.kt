package unnamed

/**
 * The image gallery's screen state, wired to the view model's handlers: refresh reloads the images, a picked
 * image is uploaded, delete / reorder / drag go to the view model, the camera gets a new photo uri and the
 * count includes the images still pending. The repository the view model's call hands along is reached
 * through those handlers, so it is not read here.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ImageGalleryViewModel.createImageGalleryState(repository: CraftsmenRepository3): ImageUploadState =
    ImageUploadState(
        onRefresh = reloadImages,
        onAddImage = onImageUri,
        onDeleteImage = onDeleteImage,
        onSubmitImageOrder = onListChanged,
        onImageDragMove = onMove,
        createNewCameraCaptureImage = onCreateCameraUri,
        currentImageListSize = imageCount,
    )
