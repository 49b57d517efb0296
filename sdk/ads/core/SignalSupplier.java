/*
 * Each get() passes Defaults.NULL to Preconditions.checkNotNull, then wraps the delegate's current
 * value in a new SignalWrapper; the delegate must be a ValueProvider because get() casts it back.
 */
package ads.core;

import common.Preconditions;

public final class SignalSupplier implements Factory {
    public final BaseProvider delegate;

    public SignalSupplier(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override // ads.core.Factory
    public final Object get() {
        Preconditions.checkNotNull(Defaults.NULL);
        return new SignalWrapper(((ValueProvider) this.delegate).get());
    }
}
