package com.zenvevel.api;

import android.content.Context;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.EditText;

import com.zenvevel.core.cloud.BaseAttributes;
import com.zenvevel.core.cloud.BaseData;
import com.zenvevel.core.cloud.analytis.embeds.GetEmbedsCountResponse;
import com.zenvevel.core.cloud.analytis.views.GetViewsCountResponse;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.Response;
import kotlin.text.StringsKt;
import com.zenvevel.threedshot.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Both counters calls send authorization as a header, and owner, range and timezone as query
 * parameters.
 */
public interface AnalyticsApi {

    @GET("event-counters/counters")
    Object getEventCounters(@Header("Authorization") String authorization,
            @Query("eventTypeIds") String[] eventTypeIds, @Query("owner") String owner,
            @Query("from") String from, @Query("to") String to, @Query("timezone") String timezone,
            Continuation<? super Response<BaseData<List<GetViewsCountResponse>>>> $completion);

    @GET("models/uniq-count")
    Object getUniqueCount(@Header("Authorization") String authorization, @Query("owner") String owner,
            @Query("from") String from, @Query("to") String to, @Query("timezone") String timezone,
            Continuation<? super Response<BaseData<BaseAttributes<GetEmbedsCountResponse>>>> $completion);

    /**
     * Static helpers for script values, argument checks and Android lookups.
     */
    abstract class Helpers {
        /**
         * Maps the signed 32-bit result into the unsigned range, so -1.0 becomes 4294967295.
         */
        public static long toUint32(double d) {
            return toInt32(d) & 0xffffffffL;
        }

        public static void checkArgument(boolean condition) {
            if (!condition) {
                throw new IllegalArgumentException();
            }
        }

        public static void checkArgumentMessage(boolean condition, Object message) {
            if (!condition) {
                throw new IllegalArgumentException(String.valueOf(message));
            }
        }

        public static void checkMainThread(String message) {
            // A thread without a looper has myLooper() null, so it counts as not main.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw new IllegalStateException(message);
            }
        }

        public static String checkNotEmpty(String s) {
            // TextUtils.isEmpty treats both null and "" as empty. Whitespace-only strings pass.
            if (TextUtils.isEmpty(s)) {
                throw new IllegalArgumentException("Given String is empty or null");
            }
            return s;
        }

        public static String checkNotEmptyMessage(String s, Object message) {
            if (TextUtils.isEmpty(s)) {
                throw new IllegalArgumentException(String.valueOf(message));
            }
            return s;
        }

        public static void checkNotMainThread(String message) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException(message);
            }
        }

        public static <T> T checkNotNullMessage(T reference, Object message) {
            if (reference == null) {
                throw new NullPointerException(String.valueOf(message));
            }
            return reference;
        }

        public static <T> T checkNotNull(T reference) {
            Objects.requireNonNull(reference, "null reference");
            return reference;
        }

        public static void checkState(boolean condition) {
            if (!condition) {
                throw new IllegalStateException();
            }
        }

        public static void checkStateMessage(boolean condition, Object message) {
            if (!condition) {
                throw new IllegalStateException(String.valueOf(message));
            }
        }

        // Upper-case hex MD5 of the bytes, empty when MD5 is unavailable
        public static final String md5Hex(byte[] bs) {
            StringBuilder builder = new StringBuilder();
            MessageDigest digest = null;
            try {
                digest = MessageDigest.getInstance("MD5");
                digest.update(bs);
            } catch (NoSuchAlgorithmException e) {
            }
            if (digest != null) {
                byte[] hash = digest.digest();
                for (byte b : hash) {
                    // Two upper-case hex digits per byte give 32 characters for MD5's 16-byte
                    // hash.
                    builder.append(String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                }
            }
            return builder.toString();
        }

        public static final boolean isAscii(String s) {
            // Null and blank strings count as not ASCII here. Otherwise every char must be at most
            // 0x7F.
            if (s == null || StringsKt.isBlank(s)) {
                return false;
            }
            int length = s.length();
            for (int index = 0; index < length; index++) {
                if (s.charAt(index) > '\u007f') {
                    return false;
                }
            }
            return true;
        }

        public static boolean isApi26OrAbove() {
            return Build.VERSION.SDK_INT >= 26;
        }

        // Default-argument variant: bit 4 of the mask selects an empty text
        public static void dispatchWithDefaults$default(com.zenvevel.analytics.ErrorReporter sink, int code, String text, String details, int mask,
                Object marker) {
            String detailsOrDefault = (mask & 4) != 0 ? "" : null;
            sink.logError(code, text, detailsOrDefault);
        }

        public static final void setNormalBackground(EditText text) {
            text.setBackgroundResource(R.drawable.bg_edit_text_selector);
        }

        public static final void setErrorBackground(EditText text) {
            text.setBackgroundResource(R.drawable.bg_edit_text_error);
        }

        public static final String toBearerToken(String s) {
            // s is not checked, so null yields "Bearer null".
            return "Bearer " + s;
        }

        /**
         * Truncates toward zero, e.g. 2.7 gives 2.0 and -2.7 gives -2.0. NaN gives 0.0, while
         * infinities and zeros come back unchanged.
         */
        public static double toInteger(double d) {
            if (Double.isNaN(d)) {
                return 0.0;
            }
            if (!Double.isInfinite(d) && d != 0.0 && d != 0.0) {
                double sign = d > 0.0 ? 1 : -1;
                d = Math.floor(Math.abs(d)) * sign;
            }
            return d;
        }

        /**
         * An absent key or null value returns the default. Subclasses of type are accepted, and
         * any other type throws rather than being coerced.
         */
        public static <T> T getBundleValue(Bundle bundle, String key, Class<T> type, T defaultValue) {
            Object value = bundle.get(key);
            if (value == null) {
                return defaultValue;
            }
            if (!type.isAssignableFrom(value.getClass())) {
                throw new IllegalStateException(String.format(
                        "Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key,
                        type.getCanonicalName(), value.getClass().getCanonicalName()));
            }
            return (T) value;
        }

        public static String getResourcePackageName(Context context) {
            String resourcePackageName;
            try {
                resourcePackageName = context.getResources()
                        .getResourcePackageName(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
            } catch (Resources.NotFoundException e) {
                // Falls back to the app's own package name when that string resource is missing.
                resourcePackageName = context.getPackageName();
            }
            return resourcePackageName;
        }

        /**
         * Truncates toward zero, then wraps modulo 2^32 through the long-to-int cast. For example,
         * 4294967297.0 gives 1, 2147483648.0 gives -2147483648 and -3.9 gives -3. NaN, infinities
         * and zero give 0.
         */
        public static int toInt32(double d) {
            if (!Double.isNaN(d) && !Double.isInfinite(d) && d != 0.0) {
                double sign = d > 0.0 ? 1 : -1;
                return (int) (long) (Math.floor(Math.abs(d)) * sign % 4.294967296E09);
            }
            return 0;
        }

        public static final String getStringResource(String name, Resources resources, String packageName) {
            // Returns null when the name is unknown (identifier 0) or the lookup throws
            // NotFoundException.
            int identifier = resources.getIdentifier(name, "string", packageName);
            if (identifier != 0) {
                try {
                    return resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                }
            }
            return null;
        }

        public static void putValue(Bundle bundle, Object value) {
            // Double and Long keep their type under the key "value". Anything else is stored as
            // its toString, and a null value throws NullPointerException.
            if (value instanceof Double) {
                bundle.putDouble("value", (Double) value);
                return;
            }
            if (value instanceof Long) {
                bundle.putLong("value", (Long) value);
                return;
            }
            bundle.putString("value", value.toString());
        }
    }
}
