package unnamed

public object SharedInstances {
    @JvmField
    public val sharedInstance = NullableValueBuilder(SharedInstanceDefault())
}
