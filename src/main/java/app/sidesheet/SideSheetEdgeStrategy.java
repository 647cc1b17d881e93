/*
 * Supplies the side-specific geometry for a SideSheetBehavior, with one class handling both a
 * left-edge and a right-edge sheet by switching on edge in every method. The methods read the
 * behavior's fields B, D, A_3, C and z along with child or parent bounds. From these they return
 * offsets, margins, a progress fraction and fling or hide decisions. f, q0 and e0 call a0, and f
 * and q0 also call b0, so those two set the range the others measure against.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import G6.d_2;

// edge 0: the sheet sits on the left edge; any other value: on the right edge.
public final class SideSheetEdgeStrategy extends d_2 {
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetEdgeStrategy(SideSheetBehavior behavior, int edge) {
        this.edge = edge;
        this.behavior = behavior;
    }

    @Override
    public boolean T0(View child, float velocityX) {
        return switch (edge) {
            case 0 -> {
                float left = child.getLeft();
                final SideSheetBehavior behavior = this.behavior;
				// The child's edge is shifted by velocityX times z, and the absolute result is
				// compared with 0.5. For left 100, velocityX -200 and z 0.5 the result is 0, which
				// yields false.
				float f = Math.abs(left + (float) (velocityX * behavior.z));
				behavior.getClass();
				yield (f > 0.5F);
            }
            default -> {
                float right = child.getRight();
                final SideSheetBehavior behavior = this.behavior;
				float f = Math.abs(right + (float) (velocityX * behavior.z));
				behavior.getClass();
				yield (f > 0.5F);
            }
        };
    }

    @Override
    public int Y(ViewGroup.MarginLayoutParams lp) {
        return switch (edge) {
            case 0 -> lp.leftMargin;
            default -> lp.rightMargin;
        };
    }

    @Override
    public int a0() {
        return switch (edge) {
            case 0 -> {
                SideSheetBehavior behavior = this.behavior;

                int i = behavior.C;
				int j = behavior.D;
				// For the left edge, the result is C plus D, floored at 0; C 300 and D 16 give
				// 316.
				yield Math.max(0, i + j);
            }
            default -> {
                SideSheetBehavior behavior = this.behavior;

                int k = behavior.B;
				int l = behavior.A_3;
				int m = behavior.D;
				// For the right edge, the result is B minus A_3 minus D, floored at 0. B 1080, A_3
				// 300 and D 16 give 764, while A_3 plus D above B gives 0.
				yield Math.max(0, (int) (k - l - m));
            }
        };
    }

    @Override
    public int b0() {
        return switch (edge) {
            case 0 -> {
                SideSheetBehavior behavior = this.behavior;

                int l = behavior.A_3;
				int m = behavior.D;
				// For the left edge, the result is the negated sum of A_3 and D; A_3 300 and D 16
				// give -316.
				yield -l - m;
            }
            default -> this.behavior.B;
        };
    }

    @Override
    public void b1(ViewGroup.MarginLayoutParams lp, int margin) {
        switch (edge) {
            case 0: lp.leftMargin = margin; break;
            default: lp.rightMargin = margin;
        }
    }

    @Override
    public void c1(ViewGroup.MarginLayoutParams marginLayoutParams, int newOffset, int defaultStartMargin) {
        switch (edge) {
            case 0 -> {
                // Only offsets up to B change anything. The left case then sets
                // defaultStartMargin, while the right case sets B minus newOffset, so B 1080 and
                // an offset of 1000 give 80.
                if (newOffset <= behavior.B)
                    marginLayoutParams.leftMargin = defaultStartMargin;
            }
            default -> {
                int i; if (newOffset <= (i = behavior.B)) marginLayoutParams.rightMargin = i - newOffset;
            }
        }
    }

    @Override
    public int d0() {
        return switch (edge) {
            case 0 -> behavior.D;
            default -> behavior.B;
        };
    }

    @Override
    public int e(ViewGroup.MarginLayoutParams lp) {
        return switch (edge) {
            case 0 -> lp.leftMargin;
            default -> lp.rightMargin;
        };
    }

    @Override
    public int e0() {
        return switch (edge) {
            case 0 -> -behavior.A_3;
            default -> a0();
        };
    }

    @Override
    public float f(int currentOffset) {
        return switch (edge) {
            case 0 -> {
                // The offset is mapped linearly, measured from b0 toward a0 on the left and from B
                // toward a0 on the right. With b0 -316, a0 0 and an offset of -158, the left
                // result is 0.5.
                float min = b0();
                yield (float) (currentOffset - min) / (a0() - min);
            }
            default -> {
                float expanded = behavior.B;
                yield (expanded - currentOffset) / (expanded - a0());
            }
        };
    }

    @Override
    public int g0(View child) {
        return switch (edge) {
            case 0 -> child.getRight() + behavior.D;
            default -> child.getLeft() - behavior.D;
        };
    }

    @Override
    public int h0(CoordinatorLayout parent) {
        return switch (edge) {
            case 0 -> parent.getLeft();
            default -> parent.getRight();
        };
    }

    @Override
    public int j0() {
        return switch (edge) {
            case 0 -> 1;
            default -> 0;
        };
    }

    @Override
    public boolean o0(float velocityX) {
        return switch (edge) {
            // The sign test is mirrored between the two edges.
            case 0 -> velocityX > 0;
            default -> velocityX < 0;
        };
    }

    @Override
    public boolean q0(View child) {
        return switch (edge) {
            case 0 -> {
                int right = child.getRight();
                int min = a0();
                int min_ = b0();
                // On the left edge this is true when the child's right edge is below half the
                // a0–b0 span; with a0 316 and b0 -316, right edges under 316 qualify. On the right
                // edge it is true when the left edge passes half of B plus a0.
                yield right < (min - min_) / 2;
            }
            default -> {
                int left = child.getLeft();
                int expanded = behavior.B + a0();
                yield left > expanded / 2;
            }
        };
    }

    @Override
    public boolean s0(float velocityX, float velocityY) {
        return switch (edge) {
            case 0 -> {
                // Only mostly horizontal motion counts: |velocityX| must exceed |velocityY| and
                // also exceed 500. velocityX 600 with velocityY 700 gives false, and both edges
                // use the same test.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    float f = Math.abs(velocityX) ;
					behavior.getClass();
					yield (f > 500);
                }

                yield false;
            }
            default -> {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    float f = Math.abs(velocityX) ;
					behavior.getClass();
					yield (f > 500);
                }

                yield false;
            }
        };
    }
}
