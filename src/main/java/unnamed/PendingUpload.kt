package unnamed

/** A certificate file waiting to be sent (name and backbone location): the list CraftsmenRepository2 hands to EventBatchSender / SubmitFirstTwoItems. */
typealias PendingUpload = CertificatesFile2
