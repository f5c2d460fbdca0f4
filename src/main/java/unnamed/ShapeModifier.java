package unnamed;

/** A content that changes a shape before it is drawn (such as rounded corners). */
public interface ShapeModifier {
    ShapeData modifyShape(ShapeData shapeData);
}
