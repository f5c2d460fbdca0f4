package unnamed

/** A profile overview item with an id ([Identifiable]), under the name ProfileTabItemHost and CertifiedDocuments use. */
typealias IdentifiedItem = Identifiable
