package unnamed

/**
 * The lessons CertificatesWebFragment's lazy bridge: the handler of its own screen
 * ([CertificatesWebScreen], which creates that fragment), as MainInfoBridgeFactory's is.
 */
class CertificatesBridgeFactory : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = CertificatesWebScreen()
}
