/*
 * Behavior is driven by dispatch, which returns a different object for each operation: a constant
 * byte, schema info, a new instance, a builder, the shared default instance or a parser. The
 * static initializer creates DEFAULT_INSTANCE and registers it with MessageBase when the class
 * loads, so the default exists before any dispatch call.
 */
package ads.core;

@Deprecated
public final class SettingsMessage extends MessageBase implements MessageMarker {
    private int status_;
    private PartMessage primaryPart_;
    private PartMessage secondaryPart_;
    private int version_;
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        SettingsMessage s = new SettingsMessage();
        DEFAULT_INSTANCE = s;
        MessageBase.registerDefault(SettingsMessage.class, s);
    }

    @Override
    public final Object dispatch(Operation method, MessageBase arg) {
        // Branches on the operation's ordinal, so reordering Operation's constants would change
        // which branch runs; any ordinal above 6 throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", PartKindVerifier.INSTANCE, "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new MessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile PARSER is read without a lock first, then read again under the
                // class lock, so concurrent first callers create and publish a single
                // DefaultParser.
                MessageParser p = SettingsMessage.PARSER;
                if (p == null) {
                    synchronized (SettingsMessage.class) {
                        p = SettingsMessage.PARSER;
                        if (p == null) {
                            p = new DefaultParser();
                            SettingsMessage.PARSER = p;
                        }
                    }
                }
                return p;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
