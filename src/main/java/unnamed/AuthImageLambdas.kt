/*
 * Holds two composable lambdas for an auth image: one shows a loading indicator, the other builds
 * a layout node by hand that centres an error background drawable. Each lambda first checks its
 * changed bitmask and jumps to the end of its group when the composer lets it skip. The
 * suppressions let the file reach internal Compose members such as materializeModifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import coil3.compose.AsyncImagePainter

object AuthImageLambdas {

        @JvmField
        val loadingContent = RestartableLambda(-1596001478, false) { _: AuthImageScope, _: AsyncImagePainter.State.Loading, composer: UiComposer, changed: Int ->
            if ((changed and 0x81) == 128 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                LoadingIndicator.show(0, 1, composer, null)
            }
        }

        @JvmField
        val errorContent = RestartableLambda(2125987652, false) { _: AuthImageScope, _: AsyncImagePainter.State.Error, composer: UiComposer, changed: Int ->
            if ((changed and 0x81) == 128 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Emits a layout node by hand that centres the error image
                val arrangement = Arrangements.center
                val alignment = LayoutAlignment.defaults.centerAlignment
                val modifier = Modifier
                val measurePolicy = LinearLayouts.measurePolicy(arrangement, alignment, composer, 54)
                val keyHash = composer.currentCompositeKeyHash()
                val localMap = composer.currentLocalMap()
                val materialized = materializeModifier(composer, modifier)
                val factory = ComposeUiNode.Constructor
                // Only a NodeApplier can build the node; any other applier goes to invalidApplier,
                // and the throw ends the branch either way.
                if (composer.applier() !is NodeApplier) {
                    ApplierErrors.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // On first insertion a new node is made from the ComposeUiNode constructor; on
                // recomposition the existing node is reused.
                if (composer.inserting()) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged hash costs no update.
                if (composer.inserting() || composer.rememberedValue() != keyHash) {
                    CompositeKeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
                ImageContent.draw(
                    PainterResources.load(R.drawable.ic_auth_image_error_bg, composer, 0),
                    null, null, null, null, 0.0f, null, composer, 48, 124
                )
                // Closes the node opened by startReusableNode; the image drawn above becomes its
                // only child.
                composer.endNode()
            }
        }

    }
