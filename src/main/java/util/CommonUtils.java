/*
 * Static helpers of three sorts: null checks that throw with a message, text formatting for times,
 * countdowns and names, and the shared Retrofit. Retrofit and client are plain mutable statics, so
 * whichever client was last handed to configure is the one that retrofitFor's Retrofit uses.
 */
package util;

import android.content.Context;

import com.hxb.sl.R;
import com.st.pf.common.basic.App;

import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.request.LiveDataCallAdapterFactory;

/** Shared helpers: null checks, the HTTP client and its Retrofit. */
public final class CommonUtils {
    /**
     * Index n holds n's lowercase hex digit, so index 10 gives "a".
     */
    public static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /** The OkHttp client every view model shares. */
    public static OkHttpClient client;
    public static Retrofit retrofit;

    /**
     * Throws NullPointerException naming the parameter; the checks below throw
     * IllegalStateException for an expression, a bare NullPointerException, or one with a
     * formatted message.
     */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String format, Object arg) {
        if (value == null) {
            throw new NullPointerException(String.format(format, arg));
        }
    }

    public static boolean isEqual(String first, String second) {
        // Two nulls count as equal; a single null never equals a string.
        return first == null ? second == null : first.equals(second);
    }

    /** Seconds as "HH时mm分ss秒" (the time left in a session). */
    public static String formatCountdown(long seconds) {
        // 3725 s gives 1 h, 3725 / 60 % 60 = 2 min and 5 s, so "01时02分05秒"; past 99 hours the hour
        // field just widens.
        return String.format("%02d时%02d分%02d秒", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** Builds the Retrofit for the client once; its base URL is the app's api_base_url setting. */
    public static void configure(OkHttpClient httpClient) {
        // Compared by identity: the same client keeps the built Retrofit, while a different one
        // builds a new Retrofit with its own cached thread pool for callbacks.
        if (retrofit == null || retrofit.callFactory() != httpClient) {
            Context context = App.appContext;
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.api_base_url))
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    // Callbacks run off the main thread: ResponseCallback posts values and its messages.
                    .callbackExecutor(Executors.newCachedThreadPool())
                    .build();
        }
    }

    public static Retrofit retrofitFor(OkHttpClient httpClient) {
        configure(httpClient);
        return retrofit;
    }

    /** A user's name as lists of other users' posts show it: the first and last character, the rest masked. */
    public static String formatName(String name) {
        // Null becomes an empty string; names of 0 or 1 character come back unmasked.
        if (name == null || name.length() < 2) {
            return name == null ? "" : name;
        }
        int last = name.length() - 1;
        // "abcd" gives "a**d"; a two-character name keeps only its first character, so "ab" gives
        // "a*".
        return name.charAt(0) + "*".repeat(Math.max(1, last - 1)) + (last > 1 ? String.valueOf(name.charAt(last)) : "");
    }

    /** The server's "yyyy-MM-dd HH:mm:ss" shown as "MM-dd HH:mm". */
    public static String formatTime(String time) {
        // Characters 5 to 15 of the server format are month through minute; shorter or null input
        // is returned unchanged.
        return time == null || time.length() < 16 ? time : time.substring(5, 16);
    }

    /** Seconds from now until a server time "yyyy-MM-dd HH:mm:ss" (negative once it has passed). */
    public static long secondsUntil(String time) {
        try {
            // Parsed in the device's default time zone; integer division truncates toward zero,
            // and unparsable or null input also returns 0.
            return (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() - System.currentTimeMillis()) / 1000;
        } catch (java.text.ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** Seconds as "HH:mm:ss". */
    public static String formatTime(long seconds) {
        // 3725 s gives "01:02:05".
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
