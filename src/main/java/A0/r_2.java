package A0;

import androidx.work.Data;

/**
 * Stands for WorkManager's Data.Builder (kind 1; R8-merged builder): c = put(key, value),
 * b() = build().
 */
public final class r_2 {
    public final int kind;
    private final Data.Builder builder = new Data.Builder();

    public r_2(int kind) {
        this.kind = kind;
    }

    public final void c(String key, Object value) {
        this.builder.put(key, value);
    }

    public final W0.i b() {
        return new W0.i(this.builder.build());
    }
}
