package unnamed

internal object ModelMapper2 {

    /**
     * Key, background colour and text colour all go through requireNotEmpty before mapping.
     */
    fun toModel(remote: BannerTypesRemote): BannerType2 {
        requireNotEmpty(remote.key)
        requireNotEmpty(remote.backgroundColor)
        requireNotEmpty(remote.textColor)
        return BannerType2(
            backgroundColor = remote.backgroundColor,
            key = remote.key,
            textColor = remote.textColor
        )
    }
}
