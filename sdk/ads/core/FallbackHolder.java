package ads.core;

public final class FallbackHolder extends ProtoBuilder implements MessageLiteView {
    public FallbackHolder() {
        super(null);
        // This constructor always fails; instances come from the int constructor.
        throw null;
    }
    
    public FallbackHolder(int i) {
        super(ConfigMessage.getDefaultInstance());
    }
}
