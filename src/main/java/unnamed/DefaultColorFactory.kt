/*
 * A no-argument color factory that always returns Color2.Black.
 */
package unnamed

object DefaultColorFactory : () -> Color2 {

    override operator fun invoke(): Color2 = Color2.Black

}
