/*
 * On each get() call, returns the client id read from source.config after passing it through
 * Helpers.checkNotNull.
 */
package ads.core;

public final class ClientIdProvider implements SourceFactory {
    public final ClientConfigHolder source;

    public ClientIdProvider(ClientConfigHolder source) {
        this.source = source;
    }

    @Override
    public Object get() {
        String clientId = source.config.clientId;
        common.Helpers.checkNotNull(clientId);
        return clientId;
    }
}
