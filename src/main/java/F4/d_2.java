package F4;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Stands for Play Core's logger (tag "PlayCore"): q_2 its prefix, m = info(format, args),
 * n = the message "prefix : formatted".
 */
public final class d_2 {
    public final String q_2;

    public d_2(String prefix) {
        this.q_2 = prefix;
    }

    public static String n(String prefix, String format, Object[] args) {
        String message = format;
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(format), e);
                StringBuilder sb = new StringBuilder(format).append(" [");
                for (int index = 0; index < args.length; index++) {
                    if (index > 0) {
                        sb.append(", ");
                    }
                    sb.append(args[index]);
                }
                message = sb.append("]").toString();
            }
        }
        return prefix + " : " + message;
    }

    public final void m(String format, Object... args) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", n(this.q_2, format, args));
        }
    }
}
