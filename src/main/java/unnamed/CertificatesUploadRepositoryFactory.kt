package unnamed

/** The component's binding of the profile certificate upload's repository (kept once by DoubleCheck). */
internal class CertificatesUploadRepositoryFactory : Provider6<CraftsmenRepository2> {
    override fun get(): CraftsmenRepository2 = CraftsmenRepository2()
}
