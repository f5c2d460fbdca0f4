package unnamed

/**
 * The QBL main info screen's image picker contract: [FileChooserContract] (camera capture uri,
 * multiple selection, supported mime types in; the picked uris out). Its input is
 * FileChooserContract.Config (a nested class is not reachable through this alias).
 */
typealias QblMainInfoImagePickerContent = FileChooserContract
