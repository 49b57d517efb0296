/*
 * Adds topics and atps to a Bundle only while the TOPICS_SIGNALS_ENABLED flag from ClientSettings
 * is true; with the flag off, the bundle is left untouched.
 */
package ads.core;

import android.os.Bundle;
import android.text.TextUtils;

import app.ads.ClientSettings;

public final class TopicsBundleWriter implements BundleContributor {
    public final String topics;
    public final int atpsValue;

    public TopicsBundleWriter(String topics, int atpsValue) {
        this.topics = topics;
        this.atpsValue = atpsValue;
    }

    @Override
    public final void apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        Flag atpsEnabled = Flags.TOPICS_SIGNALS_ENABLED;
        if (((Boolean) ClientSettings.instance.flagReader.get(atpsEnabled)).booleanValue()) {
            // A null or empty topics value is skipped and -1 marks a missing atps, so topics null
            // with atps 3 writes only atps.
            if (!TextUtils.isEmpty(topics)) {
                bundle.putString("topics", topics);
            }
            if (atpsValue != -1) {
                bundle.putInt("atps", atpsValue);
            }
        }
    }
}
