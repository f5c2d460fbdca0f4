package unnamed

/**
 * The date sheet's dismiss action (kind 0 of the shared action class: hides the sheet and marks the
 * date selection as entered), under the name the date request sheet gives it.
 */
typealias SheetDismissAction = UploadCertificatesAction
