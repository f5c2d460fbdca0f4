/*
 * Single-method interface whose create takes a jN0 source and CC0 options and returns a Uh4.
 */
package unnamed;

public interface FactoryCreator {

    Uh4 create(jN0 source, CC0 options);
}
