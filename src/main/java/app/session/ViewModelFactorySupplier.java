package app.session;

import java.io.IOException;

/**
 * Indexes 0 to 2 build a ViewModelFactory from a fragment and a creator. The two-argument
 * constructor fixes index 3 for the frame-reading loop.
 */
public final class ViewModelFactorySupplier implements U5.a_2 {

    public final int index;
    public final Object extra;
    public final Object target;

    public ViewModelFactorySupplier(androidx.fragment.app.I_2 fragment, U5.l_2 function1, int index) {
        this.index = index;
        this.target = fragment;
        this.extra = function1;
    }

    public ViewModelFactorySupplier(F6.n_2 connection, F6.r_2 reader) {
        this.index = 3;
        this.extra = connection;
        this.target = reader;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                U5.l_2 function1 = (U5.l_2) this.extra;
                androidx.fragment.app.I_2 owner = (androidx.fragment.app.I_2) this.target;
                V5.j_2.f("owner", owner);
                return new ViewModelFactory(owner, function1);
            case 1:
                U5.l_2 function12 = (U5.l_2) this.extra;
                androidx.fragment.app.I_2 owner2 = (androidx.fragment.app.I_2) this.target;
                V5.j_2.f("owner", owner2);
                return new ViewModelFactory(owner2, function12);
            case 2:
                // Unlike cases 0 and 1, this case skips the owner check.
                return new ViewModelFactory((androidx.fragment.app.I_2) this.target, (U5.l_2) this.extra);
            default:
                // Reads frames until the reader is exhausted, then closes the connection with the matching codes
                F6.n_2 connection = (F6.n_2) this.extra;
                F6.r_2 reader = (F6.r_2) this.target;
                try {
                    // The first read passes true and must succeed, or the loop never starts.
                    if (!reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    do {
                    } while (reader.a(false, this));
                } catch (IOException e) {
                    // IOException closes with codes 2,2 and returns normally. Other throwables
                    // close with 3,3 and are rethrown. A normal end uses 1,9. The reader is closed
                    // on every path.
                    connection.a(2, 2, e);
                    z6.b_2.c(reader);
                    return H5.x_2.a;
                } catch (Throwable th) {
                    connection.a(3, 3, null);
                    z6.b_2.c(reader);
                    throw th;
                }
                connection.a(1, 9, null);
                z6.b_2.c(reader);
                return H5.x_2.a;
        }
    }
}
