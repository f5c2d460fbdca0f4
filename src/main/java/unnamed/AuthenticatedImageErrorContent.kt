/*
 * Compose slot for a failed image load: unless Compose can skip this group, it draws ProfileAvatar
 * with argument 0 in place of the image.
 */
package unnamed

import coil3.compose.AsyncImagePainter

public class AuthenticatedImageErrorContent() : Function4<PainterState, AsyncImagePainter.State.Error, Composer, Int, Unit> {
    override fun invoke(p1: PainterState, p2: AsyncImagePainter.State.Error, p3: Composer, p4: Int) {
        if ((p4 and 0x81) == 128 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            ProfileAvatar(0, p3)
        }
    }
}
