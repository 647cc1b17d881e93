package app.api;

import com.solletor.elnolix.backend.SSOOption$Style$Companion;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;

/**
 * The look of a school's single sign-on option (SSOOption.style; sso.SsoStyle is this). On the
 * wire it is its serialName, through StyleSerializer.
 */
public enum SsoMode {
    MICROSOFT("microsoft"),
    GOOGLE("google"),
    UNILOGIN("unilogin");

    public static final SSOOption$Style$Companion Companion = new SSOOption$Style$Companion();
    public static final List<SsoMode> entries = Collections.unmodifiableList(Arrays.asList(values()));
    public static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(() -> StyleSerializer.INSTANCE);

    public final String serialName;

    SsoMode(String serialName) {
        this.serialName = serialName;
    }
}
