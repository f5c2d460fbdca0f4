package unnamed

/**
 * The certificate file's view action (hands the file's link to the callback), under the name the
 * optional certificate section uses (CertificateMapper.buildCertificateSection).
 */
typealias CallbackInvoker2 = StringCallbackAction
