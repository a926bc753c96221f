/*
 * Declares Retrofit endpoints that fetch event counters and unique model counts for an owner over
 * a date range and timezone. Each call carries an Authorization header and runs as a Kotlin
 * suspend call through the trailing Continuation. The nested Helpers class gathers static
 * utilities: precondition checks that throw, conversions between script Values and Java objects,
 * Bundles and Entities, numeric coercions that truncate and wrap to 32 bits, and small Android
 * helpers for threads, resources and EditText backgrounds. The only state they touch is the
 * "runtime.counter" entry of the Scope passed to incrementRuntimeCounter.
 */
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
import com.zenvevel.script.ArrayValue;
import com.zenvevel.script.BooleanValue;
import com.zenvevel.script.CallValue;
import com.zenvevel.script.CommandId;
import com.zenvevel.script.Entity;
import com.zenvevel.script.MapValue;
import com.zenvevel.script.NullValue;
import com.zenvevel.script.NumberValue;
import com.zenvevel.script.Scope;
import com.zenvevel.script.StringValue;
import com.zenvevel.script.UndefinedValue;
import com.zenvevel.script.Value;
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

public interface AnalyticsApi {

    /**
     * Retrofit sends one eventTypeIds parameter per array element, so {"a","b"} becomes
     * eventTypeIds=a&eventTypeIds=b; the Object return is either the Response or the coroutine
     * suspension marker.
     */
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
     * Holds only static helpers and is abstract, so it cannot be instantiated directly.
     */
    abstract class Helpers {
        // Counts executed instructions and stops a script that runs too long
        public static int incrementRuntimeCounter(Scope scope) {
            // A NaN counter stays NaN after adding 1 and toInt32 turns it into 0, so counting
            // restarts at 0 instead of failing.
            int count = toInt32(scope.get("runtime.counter").numberValue() + 1.0);
            // The call that reaches 1,000,001 throws before the store below, so the saved value
            // stays 1,000,000 and every later call throws too.
            if (count > 1000000) {
                throw new IllegalStateException("Instructions allowed exceeded");
            }
            scope.set("runtime.counter", new NumberValue((double) count));
            return count;
        }

        public static long toUint32(double d) {
            // Reads the signed result as unsigned: for -1.0, toInt32 gives -1, and -1 & 0xffffffff
            // is 4294967295.
            return toInt32(d) & 0xffffffffL;
        }

        public static CommandId parseCommandId(String s) {
            CommandId commandId = null;
            // Null and empty strings skip parsing and reach the exception below; a non-numeric
            // string fails earlier with NumberFormatException from parseInt.
            if (s != null && !s.isEmpty()) {
                commandId = CommandId.forNumber(Integer.parseInt(s));
            }
            if (commandId == null) {
                throw new IllegalArgumentException(String.format("Unsupported commandId %s", s));
            }
            return commandId;
        }

        public static Object toJavaObject(Value value) {
            // NULL becomes Java null, which the array and map branches use to drop entries;
            // UNDEFINED becomes an empty string instead.
            if (Value.NULL.equals(value)) {
                return null;
            }
            if (Value.UNDEFINED.equals(value)) {
                return "";
            }
            if (value instanceof MapValue) {
                return toJavaMap((MapValue) value);
            }
            if (value instanceof ArrayValue) {
                ArrayList<Object> list = new ArrayList<>();
                for (Value item : (ArrayValue) value) {
                    Object converted = toJavaObject(item);
                    // Dropping nulls shifts later items forward: [1, null, 2] converts to [1.0,
                    // 2.0].
                    if (converted != null) {
                        list.add(converted);
                    }
                }
                return list;
            }
            // Runs after the NULL, UNDEFINED, map and array checks, so any remaining value with a
            // numeric reading becomes a Double and only the rest reach stringValue.
            if (!value.numberValue().isNaN()) {
                return value.numberValue();
            }
            return value.stringValue();
        }

        public static Map<String, Object> toJavaMap(MapValue mapValue) {
            HashMap<String, Object> map = new HashMap<>();
            // The key list is cast through a raw ArrayList to read it as strings; keys whose value
            // converts to null are left out.
            for (String key : (ArrayList<String>) (ArrayList) mapValue.keys()) {
                Object converted = toJavaObject(mapValue.get(key));
                if (converted != null) {
                    map.put(key, converted);
                }
            }
            return map;
        }

        public static void checkArgCount(String operation, int count, List<Value> args) {
            if (args.size() != count) {
                // For example, checkArgCount("add", 2, three args) fails with "add operation
                // requires 2 parameters found 3".
                throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s",
                        operation, Integer.valueOf(count), Integer.valueOf(args.size())));
            }
        }

        public static void checkMinArgCount(String operation, int count, List<Value> args) {
            if (args.size() < count) {
                throw new IllegalArgumentException(String.format(
                        "%s operation requires at least %s parameters found %s", operation, Integer.valueOf(count),
                        Integer.valueOf(args.size())));
            }
        }

        public static void checkMaxArgCount(String operation, int count, List<Value> args) {
            if (args.size() > count) {
                throw new IllegalArgumentException(String.format(
                        "%s operation requires at most %s parameters found %s", operation, Integer.valueOf(count),
                        Integer.valueOf(args.size())));
            }
        }

        public static boolean isNonNegativeInteger(Value value) {
            if (value == null) {
                return false;
            }
            Double d = value.numberValue();
            // Double.equals against the floor accepts -0.0 and positive infinity, which floor
            // leaves unchanged; 2.5 fails because its floor is 2.0.
            return !d.isNaN() && d >= 0.0 && d.equals(Math.floor(d));
        }

        public static boolean strictEquals(Value first, Value second) {
            // Different classes never match, so a NumberValue never equals a StringValue; two
            // UndefinedValues or two NullValues skip the inner block and match.
            if (!first.getClass().equals(second.getClass())) {
                return false;
            }
            if (!(first instanceof UndefinedValue) && !(first instanceof NullValue)) {
                if (first instanceof NumberValue) {
                    // NaN on either side gives false, even NaN against itself; otherwise
                    // Double.equals decides, and it treats 0.0 and -0.0 as different.
                    if (!Double.isNaN(first.numberValue().doubleValue())
                            && !Double.isNaN(second.numberValue().doubleValue())) {
                        return first.numberValue().equals(second.numberValue());
                    }
                    return false;
                }
                if (first instanceof StringValue) {
                    return first.stringValue().equals(second.stringValue());
                }
                if (first instanceof BooleanValue) {
                    return first.booleanValue().equals(second.booleanValue());
                }
                // Any other value type matches only when both arguments are the same instance.
                return first == second;
            }
            return true;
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
            // On a thread without a Looper, myLooper() is null and differs from the main looper,
            // so it throws here too.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw new IllegalStateException(message);
            }
        }

        public static String checkNotEmpty(String s) {
            // TextUtils.isEmpty rejects only null and zero length; a whitespace-only string
            // passes.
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
            // Background threads pass whether or not they have a Looper; only the main thread
            // throws.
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
                    // The one-element array serves as the format varargs, and %02X prints a Byte
                    // as unsigned hex, so -1 becomes "FF" and the 16 digest bytes give 32
                    // characters.
                    builder.append(String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                }
            }
            return builder.toString();
        }

        public static final boolean isAscii(String s) {
            // Blank covers empty and whitespace-only text, so "   " returns false even though it
            // is ASCII.
            if (s == null || StringsKt.isBlank(s)) {
                return false;
            }
            int length = s.length();
            for (int index = 0; index < length; index++) {
                // Compares UTF-16 units, so any char above 0x7F fails, and so does a supplementary
                // character through its surrogates.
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
            // Only the 4 bit is tested: when set, details becomes empty whatever was passed; code
            // and text go through unchanged and marker is never read.
            String detailsOrDefault = (mask & 4) != 0 ? "" : details;
            sink.logError(code, text, detailsOrDefault);
        }

        public static final void setNormalBackground(EditText text) {
            text.setBackgroundResource(R.drawable.bg_edit_text_selector);
        }

        public static final void setErrorBackground(EditText text) {
            text.setBackgroundResource(R.drawable.bg_edit_text_error);
        }

        public static final String toBearerToken(String s) {
            // For example, "abc" gives "Bearer abc", the form used in the Authorization headers
            // above.
            return "Bearer " + s;
        }

        public static double toInteger(double d) {
            // NaN becomes 0.0; infinities and zeros fall through unchanged.
            if (Double.isNaN(d)) {
                return 0.0;
            }
            if (!Double.isInfinite(d) && d != 0.0 && d != 0.0) {
                // Truncates toward zero by flooring the magnitude and restoring the sign: -2.7
                // gives -2.0.
                double sign = d > 0.0 ? 1 : -1;
                d = Math.floor(Math.abs(d)) * sign;
            }
            return d;
        }

        public static Value fromEntity(Entity entity) {
            if (entity == null) {
                return Value.UNDEFINED;
            }
            // Switching on getType() minus one maps entity type 2 to string, 3 to number, 4 to
            // boolean and 5 to call; any other type, 1 included, throws.
            int type = entity.getType() - 1;
            switch (type) {
                case 1:
                    if (entity.hasStringValue()) {
                        return new StringValue(entity.getStringValue());
                    }
                    // A string entity without a value gives the empty-string constant, while the
                    // number and boolean cases wrap null.
                    return Value.EMPTY_STRING;
                case 2:
                    if (entity.hasNumberValue()) {
                        return new NumberValue(entity.getNumberValue());
                    }
                    return new NumberValue(null);
                case 3:
                    if (entity.hasBooleanValue()) {
                        return new BooleanValue(entity.getBooleanValue());
                    }
                    return new BooleanValue(null);
                case 4:
                    List<Entity> children = entity.getChildren();
                    ArrayList<Value> values = new ArrayList<>();
                    for (Entity child : children) {
                        // Children convert recursively, so a null child becomes UNDEFINED and a
                        // nested call becomes a nested CallValue.
                        values.add(fromEntity(child));
                    }
                    String name = entity.getName();
                    return new CallValue(name, values);
                default:
                    throw new IllegalArgumentException("Unknown type found. Cannot convert entity");
            }
        }

        public static <T> T getBundleValue(Bundle bundle, String key, Class<T> type, T defaultValue) {
            Object value = bundle.get(key);
            // A missing key and a key stored with null both yield the default.
            if (value == null) {
                return defaultValue;
            }
            // isAssignableFrom accepts subclasses, so a request for Number matches a stored Long;
            // on a mismatch it throws, naming the key and both types.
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
                // Resolves the package owning a Play services string resource and falls back to
                // the app's own package when that resource is not found.
                resourcePackageName = context.getResources()
                        .getResourcePackageName(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
            } catch (Resources.NotFoundException e) {
                resourcePackageName = context.getPackageName();
            }
            return resourcePackageName;
        }

        public static int toInt32(double d) {
            if (!Double.isNaN(d) && !Double.isInfinite(d) && d != 0.0) {
                double sign = d > 0.0 ? 1 : -1;
                // Truncates toward zero, applies Java's sign-keeping remainder by 2^32, then keeps
                // the low 32 bits via the long-to-int cast: 4294967297.9 gives 1 and 2147483648
                // gives -2147483648.
                return (int) (long) (Math.floor(Math.abs(d)) * sign % 4.294967296E09);
            }
            return 0;
        }

        public static Value fromJavaObject(Object o) {
            if (o == null) {
                return Value.NULL;
            }
            if (o instanceof String) {
                return new StringValue((String) o);
            }
            if (o instanceof Double) {
                return new NumberValue((Double) o);
            }
            if (o instanceof Long) {
                // Long and Integer widen to double, so longs above 2^53 lose precision.
                return new NumberValue(((Long) o).doubleValue());
            }
            if (o instanceof Integer) {
                return new NumberValue(((Integer) o).doubleValue());
            }
            if (o instanceof Boolean) {
                return new BooleanValue((Boolean) o);
            }
            if (o instanceof Map) {
                MapValue mapValue = new MapValue();
                Map<?, ?> map = (Map<?, ?>) o;
                for (Object key : map.keySet()) {
                    // Each value converts before its key is checked; entries with a null key are
                    // dropped, and other non-string keys go through toString(), so 1 becomes "1".
                    Value value = fromJavaObject(map.get(key));
                    if (key != null) {
                        if (!(key instanceof String)) {
                            key = key.toString();
                        }
                        mapValue.put((String) key, value);
                    }
                }
                return mapValue;
            }
            // Any type without a branch, such as Float, reaches this exception.
            if (!(o instanceof List)) {
                throw new IllegalArgumentException("Invalid value type");
            }
            ArrayValue array = new ArrayValue();
            for (Object item : (List<?>) o) {
                Value value = fromJavaObject(item);
                // Appending at index length() keeps list order, and null items stay as NULL.
                array.set(array.length(), value);
            }
            return array;
        }

        public static final String getStringResource(String name, Resources resources, String packageName) {
            int identifier = resources.getIdentifier(name, "string", packageName);
            // getIdentifier returns 0 when no such string exists; that case and a
            // NotFoundException both yield null.
            if (identifier != 0) {
                try {
                    return resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                }
            }
            return null;
        }

        public static void putValue(Bundle bundle, Object value) {
            // Only Double and Long get typed entries; anything else, Integer and Boolean included,
            // is stored as its toString() text, always under the key "value".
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
