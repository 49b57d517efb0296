/*
 * Message type whose default instance is registered in the static initializer. dynamicMethod
 * dispatches on the InvocationKind ordinal to return schema data, new instances, a builder, the
 * default instance or a shared parser.
 */
package ads.core;

public final class ProtoMessage extends GeneratedMessageBase<ProtoMessage, ProtoMessageBuilder> implements MessageLiteView {
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    private static volatile MessageParser<ProtoMessage> PARSER;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField0_;
    private NestedMessage payload;
    /**
     * types_ starts at 1000 for every new instance.
     */
    private int types_ = 1000;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(InvocationKind method, GeneratedMessageBase other) {
        // Ordinal 0 returns byte 1 and ordinal 1 returns null. Ordinal 2 returns schema info tied
        // to the default instance, 3 a new message and 4 a new builder. Ordinal 5 returns the
        // default instance and 6 the parser, and any other ordinal throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] objects = {"", "", EnumVerifiers.VERIFIER, ""};
                    ProtoMessage defaultInstance = ProtoMessage.DEFAULT_INSTANCE;
                    return new MessageSchemaInfo(defaultInstance, "", objects);
                }
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder();
            case 5:
                return ProtoMessage.DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked locking on the volatile PARSER field, so concurrent callers
                    // all receive the one DefaultParser that gets stored.
                    MessageParser parser = ProtoMessage.PARSER;
                    if (parser == null) {
                        synchronized (ProtoMessage.class) {
                            parser = ProtoMessage.PARSER;
                            if (parser == null) {
                                parser = new DefaultParser();
                                ProtoMessage.PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
}
