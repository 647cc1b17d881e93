package app.session2;

import java.util.Map;

/**
 * Exception whose message is the short description. Extra key-value details are kept in info.
 */
public final class InfoException extends Exception {
    public final Map info;

    public InfoException(String str, Map map) {
        super(str);
        V5.j_2.f("shortDescription", str);
        V5.j_2.f("info", map);
        this.info = map;
    }
}
