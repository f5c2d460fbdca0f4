package unnamed

internal class JsonConfigInitializer : Function1<qG1, Unit> {
    /**
     * Changes the builder in place; fields other than c, e and q stay unchanged.
     */
    override fun invoke(builder: qG1) {
        builder.c = true
        builder.e = true
        builder.q = InstantSerializers.instantType
    }
}
