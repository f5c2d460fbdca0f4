package unnamed

/** The component's binding of the QBL certificate upload's repository (kept once by DoubleCheck). */
internal class QblCertificatesUploadRepositoryFactory : Provider6<CraftsmenRepository4> {
    override fun get(): CraftsmenRepository4 = CraftsmenRepository4()
}
