// Stands for Material's com.google.android.material.badge.BadgeState.State (a badge's saved settings:
// colours, text, alpha, number, max length, gravity, offsets, visibility, locale ...), under the minified
// field names; parcelled in the library's order (read back by app.parcelable.ModelCreator case 1).
package H2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new app.parcelable.ModelCreator(1);

    public final int kind;
    public int p;
    public Integer q;
    public Integer r;
    public Integer s;
    public Integer t;
    public Integer u;
    public Integer v;
    public Integer w;
    public int x;
    public String y;
    public int z;
    public int A;
    public int B;
    public Locale C;
    public String D;
    public String E;
    public int F;
    public Integer H;
    public Boolean I;
    public Integer J;
    public Integer K;
    public Integer L;
    public Integer M;
    public Integer N;
    public Integer O;
    public Integer P;
    public Integer Q;
    public Integer R;
    public Boolean S;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.p);
        dest.writeSerializable(this.q);
        dest.writeSerializable(this.r);
        dest.writeSerializable(this.s);
        dest.writeSerializable(this.t);
        dest.writeSerializable(this.u);
        dest.writeSerializable(this.v);
        dest.writeSerializable(this.w);
        dest.writeInt(this.x);
        dest.writeString(this.y);
        dest.writeInt(this.z);
        dest.writeInt(this.A);
        dest.writeInt(this.B);
        dest.writeString(this.D);
        dest.writeString(this.E);
        dest.writeInt(this.F);
        dest.writeSerializable(this.H);
        dest.writeSerializable(this.J);
        dest.writeSerializable(this.K);
        dest.writeSerializable(this.L);
        dest.writeSerializable(this.M);
        dest.writeSerializable(this.N);
        dest.writeSerializable(this.O);
        dest.writeSerializable(this.R);
        dest.writeSerializable(this.P);
        dest.writeSerializable(this.Q);
        dest.writeSerializable(this.I);
        dest.writeSerializable(this.C);
        dest.writeSerializable(this.S);
    }
}
