package unnamed

/**
 * The image being downloaded, under the name SetToggleFlow gives it: ImageUploadViewModel.fetchImages
 * hands its AttachmentFileModel, whose uuid goes into the selected ids while the download runs.
 */
typealias Favorite = AttachmentFileModel
