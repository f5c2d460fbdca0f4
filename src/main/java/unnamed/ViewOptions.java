package unnamed;

/** The options a {@link ViewHolder} is created with; its holder reads no member of them. */
public interface ViewOptions {
}
