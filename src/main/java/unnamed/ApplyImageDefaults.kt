package unnamed

import coil3.request.ImageRequest

/**
 * The defaults every app image request shares (AsyncImage): the authorization header the app's
 * image loaders add (addAuthHeader), set on this builder in place.
 */
fun ImageRequest.Builder.applyImageDefaults() {
    addAuthHeader()
}
