package ads.core;

/**
 * Applies a skip-silence setting to the player reached through the owner's listener.
 */
public final class VolumeUpdateTask implements Runnable {

    public final AudioSinkCallbacks owner;
    public final boolean enabled;

    @Override
    public final void run() {
        AudioSinkCallbacks owner = this.owner;
        boolean enabled = this.enabled;
        owner.getClass();
        int sdkInt = Util.SDK_INT;
        PlayerImpl player = ((ComponentListener) owner.listener).player;
        // An unchanged value sends nothing. A change updates the flag, then queues and flushes a
        // SkipSilenceEvent under id 23.
        if (player.skipSilenceEnabled != enabled) {
            player.skipSilenceEnabled = enabled;
            ListenerSet listeners = player.listeners;
            SkipSilenceEvent event = new SkipSilenceEvent(enabled);
            listeners.queueEvent(23, event);
            listeners.flushEvents();
        }
    }

    public VolumeUpdateTask(AudioSinkCallbacks owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }
    
}
