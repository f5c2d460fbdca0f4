/*
 * Empty generic marker interface; no member uses its type parameter MessageType.
 */
package unnamed;

public interface MessageTypeMarker<MessageType> {
}
