package unnamed

/**
 * The review request feature's module, held once for the whole process; RequestReviewMappers.ensureLoaded reads
 * [instance] so the module is set up before its mappers are used.
 */
object ReviewModule {
    @JvmStatic
    val instance: ReviewModule get() = this
}
