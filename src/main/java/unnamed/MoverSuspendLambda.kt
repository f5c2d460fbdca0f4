/*
 * Suspending callable that asks owner's native API for the "mover" production environment, passing
 * 1.
 */
package unnamed

internal class MoverSuspendLambda(
    val owner: EnvironmentManager3,
) {
    suspend operator fun invoke() = owner.createNativeApi().getProductionEnvironment("mover", 1)
}
