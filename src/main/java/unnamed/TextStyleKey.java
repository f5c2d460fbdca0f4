/*
 * A value key made of a size scale, a color index and style flags, with equals and hashCode so it
 * can key hash-based maps.
 */
package unnamed;

public final class TextStyleKey {
  /**
   * The default key has scale 1, color index 0 and no style flags.
   */
  public static final TextStyleKey DEFAULT = new TextStyleKey(1f, 0, 0);
  
  public final int colorIndex;
  
  public final int styleFlags;
  
  public final float sizeScale;

  static {
    MediaUtil.keyForField(0);
    MediaUtil.keyForField(1);
    MediaUtil.keyForField(3);
  }
  
  public TextStyleKey(float sizeScale, int colorIndex, int styleFlags) {
    this.colorIndex = colorIndex;
    this.styleFlags = styleFlags;
    this.sizeScale = sizeScale;
  }

  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof TextStyleKey))
      return false; 
    TextStyleKey key = (TextStyleKey) other;
    return (this.colorIndex != key.colorIndex || this.styleFlags != key.styleFlags || this.sizeScale != key.sizeScale) ? false : true;
  }

  public int hashCode() {
    int i = this.colorIndex;
    // Folds the three fields in turn, so DEFAULT gives ((217 + 0) * 31 + 0) * 31 + 1065353216 =
    // 1065561753.
    return ((((217 + i) * 31) + this.styleFlags) * 31) + Float.floatToRawIntBits(this.sizeScale);
  }
}
