package net;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import okhttp3.CertificatePinner;

/**
 * Stands for OkHttp's CertificatePinner: its pins and certificate chain cleaner; pinner() is the
 * real CertificatePinner (a pin applies only to the hosts its pattern matches).
 */
public final class PinSet {
    public static final PinSet DEFAULT = new PinSet(Collections.emptySet(), null);

    public final Set<CertificatePin> pins;
    public final Object certificateChainCleaner;

    public PinSet(Set<CertificatePin> pins, Object certificateChainCleaner) {
        this.pins = pins;
        this.certificateChainCleaner = certificateChainCleaner;
    }

    public final CertificatePinner pinner() {
        CertificatePinner.Builder builder = new CertificatePinner.Builder();
        for (CertificatePin pin : this.pins) {
            builder.add(pin.pattern, pin.pin);
        }
        return builder.build();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PinSet && ((PinSet) other).pins.equals(this.pins)
                && Objects.equals(((PinSet) other).certificateChainCleaner, this.certificateChainCleaner);
    }

    @Override
    public int hashCode() {
        return this.pins.hashCode() * 31 + Objects.hashCode(this.certificateChainCleaner);
    }
}
