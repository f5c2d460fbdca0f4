package unnamed

/**
 * The horizontal gallery's export result (HorizontalGalleryFragment.activityLauncher): copies the current
 * item's attachment to the destination the user picked.
 */
typealias GalleryResultCallback = AttachmentPickResultHandler
