package unnamed

/**
 * Local whose default value is [Color2.Presets.black].
 */
public val DefaultColorLocal: ColorLocals = LazyValueHolder2 {
    // The color is produced inside the lambda, not fixed in the declaration.
    Color2.Presets.black
}
