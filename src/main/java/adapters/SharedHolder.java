package adapters;

import kotlinx.serialization.StringFormat;

/** Stands for the kotlinx-serialization converter's Serializer.FromString: format is its string format. */
public final class SharedHolder {
    public final StringFormat format;

    public SharedHolder(StringFormat format) {
        this.format = format;
    }
}
