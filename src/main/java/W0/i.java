package W0;

import androidx.work.Data;

/** Stands for WorkManager's Data: a is the real Data. */
public final class i {
    public final Data a;

    public i(Data data) {
        this.a = data;
    }
}
