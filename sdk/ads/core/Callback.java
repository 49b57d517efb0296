/*
 * A single action that takes no arguments and returns nothing; marked deprecated.
 */
package ads.core;

@Deprecated
public interface Callback {
    void call();
}
