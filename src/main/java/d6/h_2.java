package d6;

import java.util.regex.Pattern;

import kotlin.text.Regex;

/** Stands for kotlin.text.Regex (kotlin-stdlib): p is its java.util.regex.Pattern (nativePattern). */
public final class h_2 {
    public final Regex regex;
    public final Pattern p;

    public h_2(String pattern) {
        this.regex = new Regex(pattern);
        this.p = this.regex.toPattern();
    }
}
