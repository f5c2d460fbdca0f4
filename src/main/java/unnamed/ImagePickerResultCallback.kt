package unnamed

/** The QBL main info screen's image picker result handler under the name the fragment registers it by. */
typealias ImagePickerResultCallback = ImagePickResultHandler
