/*
 * Keeps an immutable copy of a Rect's four edges, with height, width, conversion back to a Rect,
 * and value equality.
 */
package app.geometry

import android.graphics.Rect

class Bounds(rect: Rect) {

    // left, top, right and bottom edges of the rect
    @JvmField
    val a: Int = rect.left

    @JvmField
    val b: Int = rect.top

    @JvmField
    val c: Int = rect.right

    @JvmField
    val d: Int = rect.bottom

    // height
    fun a(): Int {
        // For a Rect(10, 20, 50, 80) the height is 80 - 20 = 60, and the width below is 50 - 10 =
        // 40.
        return d - b
    }

    // width
    fun b(): Int {
        return c - a
    }

    fun c(): Rect {
        // Each call builds a new Rect, so changing the returned Rect never alters these bounds.
        return Rect(a, b, c, d)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact class matches, so an instance of a subclass is never equal to a plain
        // Bounds.
        if (Bounds::class.java != other?.javaClass) return false
        other as Bounds
        if (a != other.a) return false
        if (b != other.b) return false
        if (c != other.c) return false
        return d == other.d
    }

    override fun hashCode(): Int {
        return ((a * 31 + b) * 31 + c) * 31 + d
    }

    override fun toString(): String {
        return "${Bounds::class.java.simpleName} { [$a,$b,$c,$d] }"
    }
}
