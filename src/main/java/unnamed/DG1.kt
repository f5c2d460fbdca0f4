package unnamed

/**
 * Sealed hierarchy serialized through MG1, which serializer() also returns.
 */
@JF3(with = MG1::class)
public sealed class DG1 {
}
