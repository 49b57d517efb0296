/*
 * Returns the module's contextReference WeakReference itself, not its referent, after passing it
 * through Preconditions.checkNotNull; the field is read again on every get().
 */
package ads.core;

import common.Preconditions;

import java.lang.ref.WeakReference;

public final class WeakReferenceSupplier implements Factory {
    public final ComponentModule module;

    public WeakReferenceSupplier(ComponentModule module) {
        this.module = module;
    }

    @Override // ads.core.Factory
    public final Object get() {
        WeakReference contextReference = this.module.contextReference;
        Preconditions.checkNotNull(contextReference);
        return contextReference;
    }
}
