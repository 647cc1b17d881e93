package X0;

import android.content.Context;

import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

/**
 * Stands for WorkManager's WorkManagerImpl: O(context) = getInstance(context); a its application
 * context, b its configuration (b.m the tracer), c its database, d its task executor (d.p the serial
 * executor), e its schedulers. Hands on to the real WorkManagerImpl.
 */
public final class q {
    public final WorkManagerImpl impl;
    public final Context a;
    public final Config b;
    public final WorkDatabase c;
    public final Executors d;
    public final List<Scheduler> e;

    private q(WorkManagerImpl impl) {
        this.impl = impl;
        this.a = impl.getApplicationContext();
        this.b = new Config(impl.getConfiguration());
        this.c = impl.getWorkDatabase();
        this.d = new Executors(new A0.A_2(impl.getWorkTaskExecutor().getSerialTaskExecutor()));
        this.e = impl.getSchedulers();
    }

    public static q O(Context context) {
        return new q(WorkManagerImpl.getInstance(context));
    }

    /** WorkManager's Configuration: m is its tracer. */
    public static final class Config {
        public final androidx.work.Configuration configuration;
        public final W0.k_2 m;

        Config(androidx.work.Configuration configuration) {
            this.configuration = configuration;
            this.m = new W0.k_2(configuration.getTracer());
        }
    }

    /** WorkManager's TaskExecutor: p is its serial task executor. */
    public static final class Executors {
        public final A0.A_2 p;

        Executors(A0.A_2 serialExecutor) {
            this.p = serialExecutor;
        }
    }
}
