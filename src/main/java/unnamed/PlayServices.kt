package unnamed

/** Where callers get the app's Play services checker. */
object PlayServices {
    @JvmField
    val checker: PlayServicesChecker = PlayServicesChecker
}
