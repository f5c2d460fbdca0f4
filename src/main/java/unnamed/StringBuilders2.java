package unnamed;

public final class StringBuilders2 {

    /**
     * The builder has default capacity; a null start appends the text "null".
     */
    public static StringBuilder of(String start) {
        final StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    /** {@link #of} under the name the message DAO's query builder (MessageItemDaoImpl) calls it by. */
    public static StringBuilder newBuilder(String start) {
        return of(start);
    }

}
