package unnamed

/**
 * What DensityScope.newBuilder returns: holds the draw block it was given, to be run on the content
 * draw scope.
 */
class DensityBuilder {
    lateinit var block: (DrawContentReceiver) -> Unit
}
