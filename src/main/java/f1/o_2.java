package f1;

/**
 * Stands for WorkManager's WorkSpec as a request builder fills it: h the interval, i_2 the flex
 * (both ms), j the constraints, e the input data; y is WorkSpec's log tag. W0.w_2.b() hands these on
 * to the real PeriodicWorkRequest.Builder.
 */
public final class o_2 {
    public static final String y = androidx.work.Logger.tagWithPrefix("WorkSpec");

    public final String workerClassName;
    public long h;
    public long i_2;
    public W0.d_2 j;
    public W0.i e;

    public o_2(String workerClassName) {
        this.workerClassName = workerClassName;
    }
}
