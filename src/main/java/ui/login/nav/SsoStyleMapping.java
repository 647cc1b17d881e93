/*
 * Lookup array sized to the number of SsoMode values. It maps position 0 to case 1 and position 1
 * to case 2 and leaves any other position at 0. Each store ignores a NoSuchFieldError.
 */
package ui.login.nav;

import com.solletor.elnolix.backend.SSOOption$Style$Companion;

import app.api.SsoMode;

public abstract class SsoStyleMapping {
    public static final int[] $SwitchMap$sso$SsoStyle;

    static {
        int[] mapping = new int[SsoMode.values().length];
        try {
            SSOOption$Style$Companion companion = SsoMode.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SSOOption$Style$Companion companion = SsoMode.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sso$SsoStyle = mapping;
    }
}
