package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Vector graphic made of a root group, an intrinsic size, a viewport and a tint.
 */
class VectorImage(
    val name: String,
    val defaultWidth: Float,
    val defaultHeight: Float,
    val viewportWidth: Float,
    val viewportHeight: Float,
    val root: VectorGroup,
    val tintColor: Long,
    val tintBlendMode: Int,
    val autoMirror: Boolean
) {
    /**
     * Id that distinguishes this instance from otherwise identical instances.
     */
    val instanceId: Int = idGenerator.nextId()

    companion object {
        // Shared by every instance; nextId increments it under the generator's lock.
        var instanceCounter = 0

        // There is a single generator, so its lock serializes id creation for all images.
        val idGenerator = IdGenerator()
    }

    class IdGenerator {

        /**
         * Returns the next value of the shared instance counter.
         */
        fun nextId(): Int {
            // Synchronized so that concurrent callers never get the same id
            synchronized(this) {
                // Ids start at 0 and go up by one per instance; past Int.MAX_VALUE they wrap to
                // Int.MIN_VALUE.
                return instanceCounter++
            }
        }
    }

    /**
     * instanceId is not compared, so two images built from the same data are equal even though
     * their ids differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VectorImage) return false
        if (name != other.name) return false
        // Intrinsic sizes go through Dp.equalsImpl, while viewport sizes use plain float
        // comparison.
        if (!Dp.equalsImpl(defaultWidth, other.defaultWidth)) return false
        if (!Dp.equalsImpl(defaultHeight, other.defaultHeight)) return false
        if (viewportWidth != other.viewportWidth) return false
        if (viewportHeight != other.viewportHeight) return false
        if (root != other.root) return false
        if (tintColor != other.tintColor) return false
        if (!IntEquality.areEqual(tintBlendMode, other.tintBlendMode)) return false
        if (autoMirror != other.autoMirror) return false
        return true
    }

    /**
     * Covers the same fields as equals and leaves out instanceId, so equal images always hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result = FloatHashing.hash(defaultWidth, result, 31)
        result = FloatHashing.hash(defaultHeight, result, 31)
        result = FloatHashing.hash(viewportWidth, result, 31)
        result = FloatHashing.hash(viewportHeight, result, 31)
        result = (root.hashCode() + result) * 31
        result = (HashHelper.hash(tintColor, result, 31) + tintBlendMode) * 31
        // autoMirror is added last without the usual multiplication by 31.
        return autoMirror.hashCode() + result
    }

    /**
     * Builder to construct [VectorImage] instances.
     * The builder manages a node that treats added paths as children of a root group.
     *
     * @param name Debug name for the vector image
     * @param defaultWidth Intrinsic width of the vector asset, see [VectorImage.defaultWidth]
     * @param defaultHeight Intrinsic height of the vector asset, see [VectorImage.defaultHeight]
     * @param viewportWidth Size of the viewport along the x axis, see [VectorImage.viewportWidth]
     * @param viewportHeight Size of the viewport along the y axis, see [VectorImage.viewportHeight]
     * @param tintColor Color to tint the vector asset, see [VectorImage.tintColor]
     * @param tintBlendMode Blend mode used with [tintColor], see [VectorImage.tintBlendMode]
     * @param autoMirror See [VectorImage.autoMirror]
     */
    class Builder constructor(
        val name: String = "",
        val defaultWidth: Float,
        val defaultHeight: Float,
        val viewportWidth: Float,
        val viewportHeight: Float,
        val tintColor: Long = Color.Unspecified.value.toLong(),
        val tintBlendMode: Int = 5,
        val autoMirror: Boolean
    ) {
        /**
         * Tracks if [build] was invoked and to guard against multiple invocations
         */
        var consumed = false

        /**
         * Root group of the builder; it stays at the bottom of [groupStack]
         */
        val root: GroupNode = GroupNode()

        /**
         * Stack of the open groups. Paths are added to the group on top of the stack.
         * The initial element in the list is the root node that has no parent
         */
        val groupStack = ArrayList<GroupNode>()

        init {
            // The root goes in first, so the stack is never empty while paths are added, and build
            // stops once only the root remains.
            ListStack.push(groupStack, root)
        }

        companion object {
            /**
             * Adds a path with the given path data and fill to the group on top of the stack.
             */
            @JvmStatic
            fun addPath(
                builder: Builder,
                pathData: List<PathNodeType>,
                fill: ShaderBrush?,
            ) {
                // Paths can no longer be added once build has run.
                if (builder.consumed) {
                    ThrowHelper.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                }
                (ListStack.peek(builder.groupStack) as GroupNode).children.add(
                    PathNode("", pathData, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f)
                )
            }
        }

        fun build(): VectorImage {
            if (consumed) {
                ThrowHelper.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
            }

            // Pop the nested groups, adding each one to its parent group
            while (groupStack.size > 1) {
                if (consumed) {
                    ThrowHelper.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                }
                // The innermost open group is frozen into a VectorGroup and appended after its
                // parent's existing children.
                val popped = ListStack.pop(groupStack) as GroupNode
                (ListStack.peek(groupStack) as GroupNode).children.add(
                    VectorGroup(
                        popped.name,
                        popped.rotation,
                        popped.pivotX,
                        popped.pivotY,
                        popped.scaleX,
                        popped.scaleY,
                        popped.translateX,
                        popped.translateY,
                        popped.clipPathData,
                        popped.children
                    )
                )
            }
            // The root is converted last, after every nested group has been folded into it.
            val rootNode = root
            val vectorRoot = VectorGroup(
                rootNode.name,
                rootNode.rotation,
                rootNode.pivotX,
                rootNode.pivotY,
                rootNode.scaleX,
                rootNode.scaleY,
                rootNode.translateX,
                rootNode.translateY,
                rootNode.clipPathData,
                rootNode.children
            )
            return VectorImage(
                name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                vectorRoot, tintColor, tintBlendMode, autoMirror
            )
                .apply {
                    // Inside apply this sets the builder's flag, so a second build or addPath
                    // throws.
                    consumed = true
                }
        }

        /**
         * Mutable group used while building; the defaults are an identity transform with rotation
         * 0, scale 1 and no translation.
         */
        class GroupNode(
            val name: String = "",
            val rotation: Float = 0.0f,
            val pivotX: Float = 0.0f,
            val pivotY: Float = 0.0f,
            val scaleX: Float = 1.0f,
            val scaleY: Float = 1.0f,
            val translateX: Float = 0.0f,
            val translateY: Float = 0.0f,
            val clipPathData: List<PathNodeType> = RawTextSet.emptyItems

        ) {
            val children = ArrayList<VectorNode>()
        }
    }
}
