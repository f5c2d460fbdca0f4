package unnamed

/**
 * The camera photo URI factory StateViewModel keeps lazily (`lazy { PhotoUriFactory() }`). Nothing reads
 * it: the view model creates its photo URIs itself (StateViewModel.createPhotoUri), so it has no members.
 */
class PhotoUriFactory
