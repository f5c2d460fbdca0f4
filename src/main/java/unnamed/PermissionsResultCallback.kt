package unnamed

/**
 * The QBL main info screen's crop result handler ([ImageUploadObserver]: uploads a cropped image,
 * an empty result shows an error) under the name the fragment registers its crop launcher with.
 */
internal typealias PermissionsResultCallback = ImageUploadObserver
