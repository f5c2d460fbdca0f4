package unnamed

/** The component's binding of the certificates screen's repository (kept once by DoubleCheck). */
internal class CertificatesRepositoryFactory : Provider6<ApiServiceFactory2> {
    override fun get(): ApiServiceFactory2 = ApiServiceFactory2()
}
