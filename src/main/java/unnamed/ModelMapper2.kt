/*
 * Maps a remote banner type to BannerType2, checking the key, background color and text color with
 * requireNotEmpty in that order.
 */
package unnamed

internal object ModelMapper2 {

    fun toModel(remote: BannerTypesRemote): BannerType2 {
        val key = requireNotEmpty(remote.key)
        val backgroundColor = requireNotEmpty(remote.backgroundColor)
        val textColor = requireNotEmpty(remote.textColor)
        return BannerType2(
            backgroundColor = backgroundColor,
            key = key,
            textColor = textColor
        )
    }
}
