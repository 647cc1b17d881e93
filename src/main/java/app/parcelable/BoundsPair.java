/*
 * Plain mutable holder pairing start and end RectF bounds with scales.
 */
package app.parcelable;

import android.graphics.RectF;

public final class BoundsPair {
    public RectF startBounds;
    public RectF endBounds;
    public float startScale;
    public float endScale;
}
