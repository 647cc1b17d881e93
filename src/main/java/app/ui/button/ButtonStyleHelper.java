/*
 * Holds a MaterialButton's style values and builds its background from them. updateBackground
 * makes a RippleDrawable whose content is an InsetDrawable around a two-layer LayerDrawable, a
 * surface stroke shape under the background shape, with a white shape as the ripple mask. The
 * getters find those drawables by layer index, and setShapeAppearance and updateTintColors push
 * changed values into them in place. Before updateBackground has run, the getters return null and
 * those updates leave the drawables untouched.
 */
package app.ui.button;

import R.ViewTagStore;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import ui.shape.ShapeModel;
import ui.shape.ShapedDrawable;
import ui.shape.ShapeDrawableState;
import ui.shape.ShapeOverlayDrawable;

import ripple.RippleColorStates;
import common.ThemeColors;

import java.util.WeakHashMap;

public final class ButtonStyleHelper {
    public boolean checkable;
    public int cornerRadius;
    public int elevation;
    public int insetBottom;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int strokeWidth;
    public final MaterialButton button;
    public ShapeModel shapeAppearance;
    public ColorStateList strokeColor;
    /**
     * When true, the surface layer's stroke takes a theme color; when false, it stays transparent
     * (color 0).
     */
    public boolean hasStroke = false;
    /**
     * While false, updateInsets rebuilds the whole background.
     */
    public boolean paddingSet = false;
    public boolean strokeSet = false;
    public boolean fillEnabled = true;
    /**
     * White-tinted shape used as the ripple's mask, recreated by each updateBackground.
     */
    public ShapedDrawable maskDrawable;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;

    public ButtonStyleHelper(MaterialButton materialButton, ShapeModel shapeModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeModel;
    }

    /**
     * Returns null without a ripple or with at most one layer; otherwise layer 2 when there are
     * more than two layers, else layer 1.
     */
    public final ShapeOverlayDrawable getOuterShape() {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (this.rippleDrawable.getNumberOfLayers() > 2) {
            return (ShapeOverlayDrawable) this.rippleDrawable.getDrawable(2);
        }
        return (ShapeOverlayDrawable) this.rippleDrawable.getDrawable(1);
    }

    // The inset layer holds the surface stroke drawable at index 0 and the background drawable at index 1.
    public final ShapedDrawable getMaterialDrawable(boolean surfaceLayer) {
        RippleDrawable rippleDrawable = this.rippleDrawable;
        // Returns null until updateBackground has installed the ripple.
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        int index = 1;
        if (surfaceLayer) {
            index = 0;
        }
        return (ShapedDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(index);
    }

    public final void setShapeAppearance(ShapeModel shapeModel) {
        // Stored first so a later updateBackground uses the new model; each drawable that already
        // exists is updated in place.
        this.shapeAppearance = shapeModel;
        if (getMaterialDrawable(false) != null) {
            getMaterialDrawable(false).setShapeAppearanceModel(shapeModel);
        }
        if (getMaterialDrawable(true) != null) {
            getMaterialDrawable(true).setShapeAppearanceModel(shapeModel);
        }
        if (getOuterShape() != null) {
            getOuterShape().setShapeAppearanceModel(shapeModel);
        }
    }

    // Keeps the content position stable by shifting the padding by the change in the vertical insets.
    public final void updateInsets(int top, int bottom) {
        WeakHashMap weakHashMap = ViewTagStore.store;
        MaterialButton materialButton = this.button;
        // Padding is read before the insets change and then shifted by the difference: a top
        // padding of 10 with the top inset going from 4 to 6 becomes 10 + 6 - 4 = 12.
        int paddingStart = materialButton.getPaddingStart();
        int paddingTop = materialButton.getPaddingTop();
        int paddingEnd = materialButton.getPaddingEnd();
        int paddingBottom = materialButton.getPaddingBottom();
        int oldTop = this.insetTop;
        int oldBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // The rebuild is what moves the drawn background to the new insets, since the
        // InsetDrawable takes them when it is constructed.
        if (!this.paddingSet) {
            updateBackground();
        }
        materialButton.setPaddingRelative(paddingStart, (paddingTop + top) - oldTop, paddingEnd, (paddingBottom + bottom) - oldBottom);
    }

    public final void updateBackground() {
        ShapedDrawable shapeDrawable = new ShapedDrawable(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        shapeDrawable.attachContext(materialButton.getContext());
        // The background layer takes the tint list, the optional tint mode, and the configured
        // stroke width and color.
        shapeDrawable.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            shapeDrawable.setTintMode(mode);
        }
        float width = (float) this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        ShapeDrawableState shapeDrawableState = shapeDrawable.state;
        shapeDrawableState.strokeWidth = width;
        shapeDrawable.invalidateSelf();
        // The drawable is notified only when the stroke color list is a different object from the
        // one it already holds.
        if (shapeDrawableState.strokeColor != colorStateList) {
            shapeDrawableState.strokeColor = colorStateList;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }
        ShapedDrawable shapeDrawable2 = new ShapedDrawable(this.shapeAppearance);
        // Transparent fill, so this surface layer shows only its stroke.
        shapeDrawable2.setTint(0);
        float surfaceWidth = (float) this.strokeWidth;
        // The surface stroke has the same width as the background stroke, in a theme color only
        // when hasStroke is set.
        int surfaceColor = this.hasStroke ? ThemeColors.resolveColor(materialButton, 2130903342) : 0;
        ShapeDrawableState shapeDrawableState2 = shapeDrawable2.state;
        shapeDrawableState2.strokeWidth = surfaceWidth;
        shapeDrawable2.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
        if (shapeDrawableState2.strokeColor != valueOf) {
            shapeDrawableState2.strokeColor = valueOf;
            shapeDrawable2.onStateChange(shapeDrawable2.getState());
        }
        ShapedDrawable shapeDrawable3 = new ShapedDrawable(this.shapeAppearance);
        this.maskDrawable = shapeDrawable3;
        // Tint -1 is opaque white; as the mask, it limits the ripple to the shape's area.
        shapeDrawable3.setTint(-1);
        ColorStateList ripple = RippleColorStates.toRippleColor(this.rippleColor);
        // The surface layer (index 0) sits under the background layer (index 1), matching the
        // indices getMaterialDrawable uses.
        InsetDrawable insetDrawable = new InsetDrawable(new LayerDrawable(new Drawable[]{shapeDrawable2, shapeDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        ShapedDrawable shapeDrawable4 = this.maskDrawable;
        // The field is assigned inside the call's argument, so it already holds the new ripple
        // when the getters run below.
        materialButton.setInternalBackground(this.rippleDrawable = new RippleDrawable(ripple, insetDrawable, shapeDrawable4));
        ShapedDrawable materialDrawable = getMaterialDrawable(false);
        if (materialDrawable != null) {
            // Elevation and the button's current drawable state go only to the background layer.
            materialDrawable.applyElevation(this.elevation);
            materialDrawable.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Refreshes stroke width and colors on the existing layers without rebuilding them; the
     * surface layer is updated only when the background layer exists too.
     */
    public final void updateTintColors() {
        int surfaceColor = 0;
        ShapedDrawable materialDrawable = getMaterialDrawable(false);
        ShapedDrawable materialDrawable2 = getMaterialDrawable(true);
        if (materialDrawable != null) {
            float width = (float) this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            ShapeDrawableState shapeDrawableState = materialDrawable.state;
            shapeDrawableState.strokeWidth = width;
            materialDrawable.invalidateSelf();
            if (shapeDrawableState.strokeColor != colorStateList) {
                shapeDrawableState.strokeColor = colorStateList;
                materialDrawable.onStateChange(materialDrawable.getState());
            }
            if (materialDrawable2 != null) {
                float surfaceWidth = (float) this.strokeWidth;
                if (this.hasStroke) {
                    surfaceColor = ThemeColors.resolveColor(this.button, 2130903342);
                }
                ShapeDrawableState shapeDrawableState2 = materialDrawable2.state;
                shapeDrawableState2.strokeWidth = surfaceWidth;
                materialDrawable2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
                if (shapeDrawableState2.strokeColor != valueOf) {
                    shapeDrawableState2.strokeColor = valueOf;
                    materialDrawable2.onStateChange(materialDrawable2.getState());
                }
            }
        }
    }
}
