/*
 * Hands a stored ProgressValue to a consumer, with kind choosing the consumer type and callback.
 */
package ads.core;

import support.ProgressValue;

public final class ConsumerAction implements ListenerAction, ObserverAction {
    public final int kind;
    public final ProgressValue value;

    @Override
    public final void dispatchTo(Object consumer) {
        // Kind 0 casts to ProgressObserver and passes the whole ProgressValue. Any other kind
        // casts to ProgressListener and passes only its value field.
        switch (this.kind) {
            case 0:
                ((ProgressObserver) consumer).onProgress(this.value);
                return;
            default:
                ProgressValue value = this.value;
                ((ProgressListener) consumer).onProgressValue(value.value);
                return;
        }
    }

    public ConsumerAction(int kind, ProgressValue value) {
        this.kind = kind;
        this.value = value;
    }
    
}
