/*
 * A circular image view for a profile picture that either shows a tinted built-in placeholder or
 * loads a picture per card ID in a coroutine. The constructor gives it a shape model with every
 * corner at half size. loadPicture remembers the last requested ID and cancels the previous job
 * when the ID changes. It then launches a ProfilePictureLoader that receives the given function,
 * the ID and this view.
 */
package com.solletor.elnolix.ui;



import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import app.contacts.ProfilePictureLoader;

import com.google.android.material.imageview.ShapeableImageView;

import coroutines.BuildersKt;
import coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import shape.CornerSize;
import shape.CornerTreatment;
import shape.EdgeTreatment;
import shape.ShapeAppearanceModel;

public final class ProfilePictureView extends ShapeableImageView {
    public final CoroutineScope coroutineScope;
    /**
     * Holds the last ID passed to loadPicture. It is compared null-safely, so repeating the same
     * ID, or passing null before any ID is set, starts nothing.
     */
    public String currentCardId;
    /**
     * The job of the latest launch, kept so the next change of ID can cancel it.
     */
    public Job loadJob;

    public ProfilePictureView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.coroutineScope = BuildersKt.createScope(Dispatchers.primary);
        View.inflate(context, 2131427540, null);
        CornerTreatment topLeftCorner = new CornerTreatment();
        CornerTreatment topRightCorner = new CornerTreatment();
        CornerTreatment bottomRightCorner = new CornerTreatment();
        CornerTreatment bottomLeftCorner = new CornerTreatment();
        EdgeTreatment topEdge = new EdgeTreatment(0);
        EdgeTreatment rightEdge = new EdgeTreatment(0);
        EdgeTreatment bottomEdge = new EdgeTreatment(0);
        EdgeTreatment leftEdge = new EdgeTreatment(0);
        // Half-size corners make the picture circular
        CornerSize cornerSize = new CornerSize(0.5f);
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel(0);
        shapeAppearanceModel.topLeftCorner = topLeftCorner;
        shapeAppearanceModel.topRightCorner = topRightCorner;
        shapeAppearanceModel.bottomRightCorner = bottomRightCorner;
        shapeAppearanceModel.bottomLeftCorner = bottomLeftCorner;
        shapeAppearanceModel.topLeftCornerSize = cornerSize;
        shapeAppearanceModel.topRightCornerSize = cornerSize;
        shapeAppearanceModel.bottomRightCornerSize = cornerSize;
        shapeAppearanceModel.bottomLeftCornerSize = cornerSize;
        shapeAppearanceModel.topEdge = topEdge;
        shapeAppearanceModel.rightEdge = rightEdge;
        shapeAppearanceModel.bottomEdge = bottomEdge;
        shapeAppearanceModel.leftEdge = leftEdge;
        // All corners, corner sizes and edges are set before build, and the four corners share one
        // size instance.
        setShapeAppearanceModel(shapeAppearanceModel.build());
    }

    /**
     * FIT_CENTER with adjustViewBounds off keeps the placeholder's proportions inside the view's
     * own size, tinted with a colour resource.
     */
    public final void showDefaultPicture() {
        setImageResource(2131165379);
        setImageTintList(ColorStateList.valueOf(getContext().getColor(2131034987)));
        setAdjustViewBounds(false);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public final void loadPicture(kotlin.Function suspendFunction2, String str) {
        // Cancellation happens only here, so a repeated request for the same card never interrupts
        // a load already running.
        if (!Intrinsics.areEqual(this.currentCardId, str)) {
            this.currentCardId = str;
            // Cancel the load for the previous card before starting a new one
            Job job = this.loadJob;
            if (job != null) {
                job.cancel(null);
            }
            this.loadJob = BuildersKt.launch(this.coroutineScope, null, null, new ProfilePictureLoader((kotlin.jvm.functions.Function2) suspendFunction2, str, this, null), 3);
        }
    }
}
