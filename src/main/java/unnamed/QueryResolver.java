/*
 * Single-method interface that turns any query object into a Q81.
 */
package unnamed;

public interface QueryResolver {
    Q81 resolve(Object query);
}
