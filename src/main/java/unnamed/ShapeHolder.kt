package unnamed

object ShapeHolder {
    @JvmField
    val RectangleShape: RectangleShapeImpl = RectangleShapeImpl()
    
    public class RectangleShapeImpl : AnimationSpecFactory {
        // Always the full rectangle from origin to size; layoutDirection and density are ignored.
        public override fun create(size: Long, layoutDirection: xK1,
                density: DensityConversions): BoundsSource = BoundsSource.RectBoundsSource(RectFactory.toRect(0L, size))
        
        public override fun toString(): String = "RectangleShape"
    }
}
