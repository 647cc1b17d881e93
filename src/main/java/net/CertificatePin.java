/*
 * Pairs a host pattern with a pin string, and two instances are equal only when both parts match.
 */
package net;

/** Stands for OkHttp's CertificatePinner.Pin: a host pattern and its pin ("sha256/..."). */
public final class CertificatePin {
    public final String pattern;
    public final String pin;

    public CertificatePin(String pattern, String pin) {
        this.pattern = pattern;
        this.pin = pin;
    }

    @Override
    public boolean equals(Object other) {
        // equals and hashCode both use pattern and pin, so equal pins hash alike. A null pattern
        // or pin throws NullPointerException.
        return other instanceof CertificatePin && ((CertificatePin) other).pattern.equals(this.pattern)
                && ((CertificatePin) other).pin.equals(this.pin);
    }

    @Override
    public int hashCode() {
        return this.pattern.hashCode() * 31 + this.pin.hashCode();
    }
}
