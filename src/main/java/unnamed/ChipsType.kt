package unnamed

/** The status chip of a certificate's service or file row. */
enum class ChipsType {
    ACTIVE,
    CHECKING,
    INCOMPLETE,
    EXPIRED,
    DECLINE,
}
