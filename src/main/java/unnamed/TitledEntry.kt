package unnamed

/**
 * An [ApiException] that also carries a type code ([SourceTitleItem] passes 10); a null code reads
 * as the empty code.
 */
abstract class TitledEntry(val type: Int, title: String, code: String?, source: String) :
    ApiException(title, code.orEmpty(), source)
