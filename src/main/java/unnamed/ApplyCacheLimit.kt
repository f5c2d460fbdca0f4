package unnamed

import coil3.request.ImageRequest
import coil3.request.crossfade

/**
 * The request's crossfade switch (coil's crossfade(enable): 200 ms, or none), under the name
 * the images give it; LayoutDefaults2.applyCacheLimit spells out the same with the lost names.
 */
fun ImageRequest.Builder.applyCacheLimit(enable: Boolean): ImageRequest.Builder = crossfade(enable)
