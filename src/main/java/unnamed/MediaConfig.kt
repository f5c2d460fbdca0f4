package unnamed

/**
 * A profile's media configuration, as MediaRepository.getConfig streams it. No caller reads a
 * field, so it holds none.
 */
internal class MediaConfig
