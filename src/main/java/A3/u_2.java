// Stands for kotlin.NoWhenBranchMatchedException (thrown when a `when` over an enum meets an unknown entry).
package A3;

public final class u_2 extends kotlin.NoWhenBranchMatchedException {

    public u_2() {
        super();
    }
}
