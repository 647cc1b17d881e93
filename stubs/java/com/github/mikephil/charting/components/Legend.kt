// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend, under the minified
// member names the app sets (enum values unboxed to ordinal + 1, as R8 leaves them):
// f = horizontal alignment (1 left, 2 center, 3 right), g = vertical alignment (1 top, 2 center,
// 3 bottom), h = orientation (1 horizontal, 2 vertical), c = text size in px, d = text colour.
package com.github.mikephil.charting.components

class Legend {
    @JvmField var f: Int = 1
    @JvmField var g: Int = 3
    @JvmField var h: Int = 1
    @JvmField var c: Float = 30f
    @JvmField var d: Int = 0xFF000000.toInt()
}
