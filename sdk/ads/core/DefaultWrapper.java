/*
 * Each constructor hands AbstractWrapper a different default message state, chosen by which
 * overload is called rather than by the argument's value.
 */
package ads.core;

public final class DefaultWrapper extends AbstractWrapper implements Wrapper {
    public DefaultWrapper() {
        super(GeneratedMessageState.getDefaultInstance());
    }

    public DefaultWrapper(int size) {
        super(IntMessageState.getDefaultInstance());
    }

    public DefaultWrapper(Object provider) {
        super(ObjectMessageState.getDefaultInstance());
    }
}
