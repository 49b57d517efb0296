/*
 * Builds the parcel describing one ad request from builder data plus the global request settings
 * read from the ConsentEventHandler singleton. buildRequest copies the keyword, exclusion and URL
 * collections, decides whether this is a test device, walks the current stack to find the class
 * that called a loadAd method, and packs the results into an AdRequestParcel.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import compat.ParcelValues;
import config.RequestSettings;
import util.AdClientUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public final class AdRequestFactory {

    public static final AdRequestFactory INSTANCE = new AdRequestFactory();

    public static AdRequestParcel buildRequest(Context context, AdRequestBuilderData adRequestBuilderData) {
        Set set = adRequestBuilderData.keywords;
        // An empty keyword set becomes null rather than an empty list; otherwise the list is an
        // unmodifiable copy, so later changes to the builder's set do not reach the request.
        List list = !set.isEmpty() ? Collections.unmodifiableList(new ArrayList<>(set)) : null;
        RequestSettings settings = ConsentEventHandler.getInstance().requestSettings;
        AdClientUtil clock = ClientIdentity.instance.clock;
        Set set2 = adRequestBuilderData.testDevices;
        String deviceId = AdClientUtil.getHashedDeviceId(context);
        boolean isTestDevice = false;
        // The hashed device ID marks a test device if it appears in either the builder's own set
        // or the global settings' list.
        if (set2.contains(deviceId) || new ArrayList<>(settings.testDeviceIds).contains(deviceId)) {
            isTestDevice = true;
        }
        // Extras are keyed by the adapter class's fully qualified name; with no such entry the
        // bundle is null.
        Bundle bundle = adRequestBuilderData.networkExtras.getBundle(AdMobAdapter.class.getName());
        Context applicationContext = context.getApplicationContext();
        String className;
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Find the class that called one of the SDK's loadAd methods.
            className = null;
            // getStackTrace puts the innermost frame first, so stackTrace[index + 1] is the frame
            // that called loadAd; the index + 1 bound keeps that read inside the array.
            for (int index = 0; index + 1 < stackTrace.length; index++) {
                StackTraceElement element = stackTrace[index];
                String elementClassName = element.getClassName();
                if ("loadAd".equalsIgnoreCase(element.getMethodName()) && (AdClientUtil.adViewClassName.equalsIgnoreCase(elementClassName)
                        || AdClientUtil.adLoaderClassName.equalsIgnoreCase(elementClassName) || AdClientUtil.interstitialClassName.equalsIgnoreCase(elementClassName)
                        || AdClientUtil.rewardedClassName.equalsIgnoreCase(elementClassName) || AdClientUtil.appOpenClassName.equalsIgnoreCase(elementClassName)
                        || AdClientUtil.adManagerClassName.equalsIgnoreCase(elementClassName))) {
                    className = stackTrace[index + 1].getClassName();
                    break;
                }
            }
            if (packageName != null) {
                // Keep at most the first three parts of the package name; callers inside it are not reported.
                StringTokenizer tokenizer = new StringTokenizer(packageName, ".");
                StringBuilder builder = new StringBuilder();
                if (tokenizer.hasMoreElements()) {
                    builder.append(tokenizer.nextToken());
                    // The first token plus at most two more are kept, so a package such as a.b.c.d
                    // becomes a.b.c, and a one-part package stays as it is.
                    for (int remaining = 2; remaining > 0 && tokenizer.hasMoreElements(); remaining--) {
                        builder.append(".");
                        builder.append(tokenizer.nextToken());
                    }
                    packageName = builder.toString();
                }
                // contains matches the prefix anywhere in the class name, not only at its start;
                // with no loadAd frame found, className is already null here.
                if (className == null || className.contains(packageName)) {
                    className = null;
                }
            } else {
                className = null;
            }
        } else {
            className = null;
        }
        boolean designedForFamilies = adRequestBuilderData.designedForFamilies;
        RequestSettings settings2 = ConsentEventHandler.getInstance().requestSettings;
        // Tags below -1 are raised to -1; for example -5 becomes -1, while 0 or 1 pass through
        // unchanged.
        int max = Math.max(adRequestBuilderData.childDirectedTag, -1);
        String str3 = Collections.max(Arrays.asList(new String[]{null, ""}), new AdStringComparator());
        ArrayList arrayList = new ArrayList<>(adRequestBuilderData.neighboringContentUrls);
        // Arguments not taken from the builder are fixed constants or null; the privacy treatment
        // is converted from the settings read again just above.
        AdRequestParcel adRequestParcel = new AdRequestParcel(8, -1L, bundle, -1, list, isTestDevice, max, false, null, null, null, null, adRequestBuilderData.networkExtras, adRequestBuilderData.customTargeting, Collections.unmodifiableList(new ArrayList<>(adRequestBuilderData.categoryExclusions)), null, className, designedForFamilies, null, -1, str3, arrayList, adRequestBuilderData.loadOptions, null, ParcelValues.fromSetting(settings2.privacyTreatment), adRequestBuilderData.requestTag);
        return adRequestParcel;
    }
}
