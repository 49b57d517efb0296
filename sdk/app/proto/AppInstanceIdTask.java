/*
 * Queued SdkCore task that asks the owner's service for its cached app instance id and passes the
 * callback along; finish instead reports null to that same callback.
 */
package app.proto;

public final class AppInstanceIdTask extends SdkCore.Task {
    public final ResultCallback callback;
    public final SdkCore owner;

    @Override
    public final void execute() {
        AppService service = owner.service;
        common.Checks.notNull(service);
        service.getCachedAppInstanceId(callback);
    }

    @Override
    public final void finish() {
        callback.onResult(null);
    }

    public AppInstanceIdTask(SdkCore owner, ResultCallback callback) {
        owner.super(true);
        this.callback = callback;
        this.owner = owner;
    }

}
