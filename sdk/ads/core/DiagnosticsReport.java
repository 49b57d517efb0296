/*
 * Collects device, profile, network, timing and process values into a HashMap of diagnostic
 * fields. buildBaseMap fills the entries that need the device signals, the secondary profile
 * settings, the stats value and the optional process info. buildFullMap starts from that map and
 * adds the primary profile settings, the network transport and the timing values. Profile settings
 * come from an async task when it succeeded and otherwise from a static default.
 */
package ads.core;

import java.util.HashMap;

public final class DiagnosticsReport {
    public final DeviceSignals deviceInfo;
    public final ProfileStore profileHolder;
    public final TimeSource timeSource;
    public final StatsSource statsSource;
    public final NetworkState networkState;
    public final TimingState timingState;
    public final ProcessInfo extraInfo;
    public final SystemInfo platformInfo;

    public DiagnosticsReport(DeviceSignalSource deviceSignals, ProfileStore sdkProfile, TimeSource timeProvider, StatsSource statsContent, NetworkState networkDetails, TimingState timingDetails, ProcessInfo processDetails, SystemInfo systemInfo) {
        this.deviceInfo = deviceSignals;
        this.profileHolder = sdkProfile;
        this.timeSource = timeProvider;
        this.statsSource = statsContent;
        this.networkState = networkDetails;
        this.timingState = timingDetails;
        this.extraInfo = processDetails;
        this.platformInfo = systemInfo;
    }

    /**
     * Network and timing entries are optional; a null networkState or timingState skips its block
     * entirely.
     */
    public final HashMap buildFullMap() {
        HashMap map = buildBaseMap();
        PrimaryDefaults settingsDefaults = profileHolder.primaryDefaults;
        tasks.AsyncResult settings = profileHolder.primaryTask;
        // getClass() throws NullPointerException when primaryDefaults is null, even though DEFAULT
        // is then read statically.
        settingsDefaults.getClass();
        ProfileSettings defaultSettings = PrimaryDefaults.DEFAULT;
        // A task that has not completed successfully yields PrimaryDefaults.DEFAULT, so the did
        // and dst entries are written in either case.
        ProfileSettings config = settings.isSuccessful() ? (ProfileSettings) settings.getResult() : defaultSettings;
        map.put("", deviceInfo.getTertiary());
        map.put("did", config.getDeviceId());
        // Stores the status shifted down by one; for example, a status of 2 is stored as 1.
        map.put("dst", config.getStatus() - 1);
        map.put("", config.getAttributes());
        NetworkState net = networkState;
        if (net != null) {
            long result;
            // Transport preference order: 4, then 1, then 0; -1 when none applies.
            synchronized (NetworkState.class) {
                // The stored code is not the transport number itself: transport 4 maps to 2, while
                // 1 and 0 keep their values. Null capabilities also leave -1.
                int transport = -1;
                if (net.capabilities != null) {
                    if (net.capabilities.hasTransport(4)) {
                        transport = 2;
                    } else if (net.capabilities.hasTransport(1)) {
                        transport = 1;
                    } else if (net.capabilities.hasTransport(0)) {
                        transport = 0;
                    }
                }
                result = transport;
            }
            map.put("", result);
        }
        TimingState time = timingState;
        if (time != null) {
            // Elapsed time is reported only once timing is complete; for example, start 1000 and
            // end 1250 give 250. Otherwise the value is -1.
            map.put("", time.complete ? time.endTime - time.startTime : -1L);
            TimingState t = timingState;
            // The last fetch value is read and then reset to -1, so a second report with no new
            // fetch records -1.
            long fetchTime = t.lastFetch;
            t.lastFetch = -1L;
            map.put("", fetchTime);
        }
        return map;
    }

    public final HashMap buildBaseMap() {
        HashMap map = new HashMap();
        DeviceSignals signals = deviceInfo;
        ProfileStore profile = profileHolder;
        SecondaryDefaults integrityDefaults = profile.secondaryDefaults;
        tasks.AsyncResult settings = profile.secondaryTask;
        // Same null check as in buildFullMap, applied to secondaryDefaults.
        integrityDefaults.getClass();
        ProfileSettings defaultSettings = SecondaryDefaults.DEFAULT;
        ProfileSettings config = settings.isSuccessful() ? (ProfileSettings) settings.getResult() : defaultSettings;
        map.put("", signals.getPrimary());
        map.put("", deviceInfo.getSecondary());
        map.put("int", config.getIntSignal());
        map.put("", statsSource.value);
        // Constructing a new Throwable captures the call stack of the code building the map.
        map.put("", new Throwable());
        ProcessInfo process = extraInfo;
        if (process != null) {
            map.put("", process.firstValue);
            map.put("", extraInfo.secondValue);
            map.put("", extraInfo.thirdValue);
            map.put("", extraInfo.fourthValue);
            map.put("", extraInfo.fifthValue);
            map.put("", extraInfo.sixthValue);
            map.put("", extraInfo.seventhValue);
            map.put("", extraInfo.eighthValue);
        }
        return map;
    }
}
