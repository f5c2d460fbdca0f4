/*
 * Holds the state and callbacks of an image upload screen in one object. The flags, the image list
 * and the error text sit in MutableValue holders, so readers see each later change. Every callback
 * defaults to a no-op, the camera-capture factory returns null, the image-size callback returns 0,
 * and the cap defaults to 60 images.
 */
package unnamed

import android.net.Uri

class ImageUploadState(
    val isLoading: MutableValue<Boolean> = mutableValueOf(false),
    val isRefreshing: MutableValue<Boolean> = mutableValueOf(false),
    val isUploading: MutableValue<Boolean> = mutableValueOf(false),
    val images: MutableValue<List<ImageItem>> = mutableValueOf(emptyList()),
    val uploadErrorMessage: MutableValue<String> =
        mutableValueOf(""),
    val onRefresh: () -> Unit = {},
    val onAddImage: (Uri) -> Unit = {},
    val onDeleteImage: (ImageItem) -> Unit = {},
    @JvmField val onSubmitImageOrder: () -> Unit = {},
    val onImageDragMove: (DragPosition, DragPosition) -> Unit = { _, _ -> },
    @JvmField val createNewCameraCaptureImage: () -> Uri? = { null },
    @JvmField val onUploadLimitReached: () -> Unit = {},
    @JvmField val currentImageListSize: () -> Int = { 0 },
    @JvmField val maxImageCount: Int = 60,
) {
    /** The upload error under the name the add-photo card reads. */
    val message: MutableValue<String> get() = uploadErrorMessage
}
