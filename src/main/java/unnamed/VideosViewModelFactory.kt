package unnamed

/**
 * The lessons VideosWebFragment's lazy bridge: the handler of its own screen ([VideosScreen], which
 * creates that fragment), as CertificatesBridgeFactory's and MainInfoBridgeFactory's are.
 */
class VideosViewModelFactory : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = VideosScreen()
}
