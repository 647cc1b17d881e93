/*
 * Runs one of eighteen small deferred actions, picked by an integer kind, on a single stored
 * argument, and returns the action's result as an Object through the Kotlin no-argument function
 * interface. Most kinds cast the argument to a fragment and read an id from its navigation
 * arguments, or build a list adapter or recipient selector for it. Others cancel and reschedule
 * background jobs, decode a raster image with orientation correction and down-sampling, render an
 * SVG document into a bitmap, or build serialization descriptors. The kind and argument are fixed
 * at construction, so each invocation runs the same branch on the same object. Any throwable,
 * including checked exceptions raised inside a branch, leaves invoke unchanged and undeclared.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import A1.O0_2;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import app.assignments.AssignmentDetailFragmentArgs;
import app.contacts.ContactFilter;
import app.contacts2.ContactListAdapter;
import app.contacts2.ContactsViewModel;
import app.documents.DocumentsFragmentArgs;
import app.messages.send.RecipientSelector;
import app.session2.CallbackDispatcher;
import v5.PhaseFragmentArgs;

import com.solletor.elnolix.MainActivity;
import com.solletor.elnolix.lectiokit.model.DocumentFolder;
import com.solletor.elnolix.ui.activity.ActivityContentFragment;
import com.solletor.elnolix.ui.activity.ActivityFragment;
import com.solletor.elnolix.ui.activity.ActivityInfoFragment;
import com.solletor.elnolix.ui.assignments.AssignmentDetailFragment;
import com.solletor.elnolix.ui.contacts.ContactsFragment;
import com.solletor.elnolix.ui.contacts.picker.ContactPickerFragment;
import com.solletor.elnolix.ui.documents.DocumentsFragment;
import com.solletor.elnolix.ui.messages.reply.MessageReplyFragment;
import com.solletor.elnolix.ui.messages.send.MessageSendFragment;
import com.solletor.elnolix.ui.messages.thread.MessageThreadFragment;
import com.solletor.elnolix.ui.study_plan.phase.PhaseFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A single class stands in for many lambdas: the kind value picks the body and the argument
 * supplies its only captured value, so a wrong pairing fails with a ClassCastException at the
 * first cast.
 */
public final class DispatchLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; 0 to 17 have their own case, and any other value falls through
     * to the PhaseFragment branch.
     */
    public final int kind;
    /**
     * Captured value for the chosen branch; each case casts it to the one type it expects.
     */
    public final Object arg;

    /**
     * Performs no validation; a mismatch between kind and argument type only shows up when invoke
     * runs.
     */
    public DispatchLambda(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Every branch returns a value: an id, an adapter, a drawable result, a descriptor, a boxed
     * hash code, or the shared Unit for the two side-effect-only cases.
     */
    @Override
    public final Object invoke() {
        // The catch-all try lets branches throw checked exceptions such as the stored Exception
        // values in the image decoder, which a plain invoke with no throws clause could not
        // otherwise propagate.
        try {
            // Shared result for cases 1 and 2, which run only for their side effects.
            kotlin.Unit unit = H5.x_2.a;
            Object obj = this.arg;
            switch (this.kind) {
                case 0:
                    MainActivity mainActivity = (MainActivity) obj;
                    main.MainCompanion companion = MainActivity.Companion;
                    // Kotlin's parameter check fails fast with the name this$0 if the captured
                    // activity is null; the fragment branches below use the same guard.
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    return mainActivity.r(new androidx.fragment.app.e0_2(4), new B3.b_2(1, mainActivity));
                case 1:
                    androidx.work.impl.WorkContinuationImpl workTask = (androidx.work.impl.WorkContinuationImpl) obj;
                    workTask.getClass();
                    // The work object's getClass call serves only as a null check before it is
                    // passed on.
                    g1.a_2.a(workTask);
                    return unit;
                case 2:
                    // Cancels all scheduled jobs, resets the scheduled state and schedules the work again.
                    X0.q cleanupRequest = (X0.q) obj;
                    cleanupRequest.getClass();
                    int sdkInt = Build.VERSION.SDK_INT;
                    String tag = a1.e_2.u;
                    Context context = cleanupRequest.a;
                    // On API 34 and later a bulk cancelAll runs first on the scheduler returned by
                    // a1.b_2.b, in addition to the per-id loop below.
                    if (sdkInt >= 34) {
                        a1.b_2.b(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    // A null or empty list from a1.e_2.c skips the per-job cancellation loop.
                    ArrayList pendingJobs = a1.e_2.c(context, jobScheduler);
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        Iterator it = pendingJobs.iterator();
                        while (it.hasNext()) {
                            a1.e_2.b(jobScheduler, ((JobInfo) it.next()).getId());
                        }
                    }
                    WorkDatabase workDatabase = cleanupRequest.c;
                    f1.q workSpecDao = new f1.q(workDatabase);
                    WorkDatabase daoDatabase = workSpecDao.a;
                    // Room rejects this call while a suspending transaction is active, so the
                    // blocking update must not run from inside one.
                    daoDatabase.assertNotSuspendingTransaction();
                    A0.x_2 statement = workSpecDao.n;
                    // The statement is acquired before the transaction opens and released in the
                    // outer finally, so it is returned even when execution or commit throws.
                    H0.j_2 acquire = statement.a();
                    try {
                        daoDatabase.beginTransaction();
                        try {
                            // Between beginTransaction and endTransaction the update is committed
                            // only if setTransactionSuccessful is reached; an exception here makes
                            // endTransaction roll it back.
                            acquire.a();
                            daoDatabase.setTransactionSuccessful();
                        } finally {
                            daoDatabase.endTransaction();
                        }
                    } finally {
                        statement.l(acquire);
                    }
                    // Rescheduling happens only after the transaction has committed, so it sees
                    // the updated rows.
                    X0.h_2.b(cleanupRequest.b, workDatabase, cleanupRequest.e);
                    return unit;
                case 3:
                    ActivityContentFragment activityContentFragment = (ActivityContentFragment) obj;
                    Intrinsics.checkNotNullParameter(activityContentFragment, "this$0");
                    // Cases 3 to 6, 12, 14 and the default branch each return the id of the model
                    // object passed to the fragment through its navigation arguments.
                    return activityContentFragment.args.activity.id;
                case 4:
                    ActivityFragment activityFragment = (ActivityFragment) obj;
                    Intrinsics.checkNotNullParameter(activityFragment, "this$0");
                    return activityFragment.getArgs().activity.id;
                case 5:
                    ActivityInfoFragment activityInfoFragment = (ActivityInfoFragment) obj;
                    Intrinsics.checkNotNullParameter(activityInfoFragment, "this$0");
                    return activityInfoFragment.args.activity.id;
                case 6:
                    AssignmentDetailFragment assignmentDetailFragment = (AssignmentDetailFragment) obj;
                    Intrinsics.checkNotNullParameter(assignmentDetailFragment, "this$0");
                    return ((AssignmentDetailFragmentArgs) assignmentDetailFragment.navArgs.getValue()).assignment.id;
                case 7:
                    ContactsFragment contactsFragment = (ContactsFragment) obj;
                    Intrinsics.checkNotNullParameter(contactsFragment, "this$0");
                    // Item clicks go to the fragment's onItemClicked and the favourite toggle goes
                    // to the view model's changeFavoriteStatus; the signature strings must match
                    // those methods' JVM descriptors.
                    return new ContactListAdapter(new CallbackDispatcher(1, contactsFragment, ContactsFragment.class, "onItemClicked", "onItemClicked(Lcom/solletor/elnolix/lectiokit/model/Contact;)V", 0, 20), new ReferenceAdapter(2, contactsFragment.getViewModel(), ContactsViewModel.class, "changeFavoriteStatus", "changeFavoriteStatus(Lcom/solletor/elnolix/lectiokit/model/Contact;Z)V", 0, 4));
                case 8:
                    ContactPickerFragment contactPickerFragment = (ContactPickerFragment) obj;
                    Intrinsics.checkNotNullParameter(contactPickerFragment, "this$0");
                    // Unlike the contacts list, this adapter only receives the click callback,
                    // with no favourite toggle.
                    return new app.contacts.picker.ContactListAdapter(new CallbackDispatcher(1, contactPickerFragment, ContactPickerFragment.class, "onItemClicked", "onItemClicked(Lcom/solletor/elnolix/lectiokit/model/Contact;)V", 0, 22));
                case 9:
                    DocumentsFragment documentsFragment = (DocumentsFragment) obj;
                    Intrinsics.checkNotNullParameter(documentsFragment, "this$0");
                    DocumentFolder documentFolder = DocumentsFragmentArgs.fromBundle(documentsFragment.requireArguments()).folder;
                    // A missing folder or a folder with a null folderId both resolve to the
                    // literal "root".
                    if (documentFolder != null) {
                        String folderId = documentFolder.folderId;
                        if (folderId != null) {
                            return folderId;
                        }
                    }
                    return "root";
                case 10:
                    // Decodes a bitmap, applying the EXIF orientation and the requested sampling.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    k1.d_2 decodeRequest = (k1.d_2) obj;
                    k1.o_2 imageSource = decodeRequest.a;
                    L6.j_2 rawSource = imageSource.b();
                    // Each read pass below goes through catchingSource, whose r field is checked
                    // after the pass and thrown if set, so a stream failure is raised rather than
                    // treated as a missing image.
                    N6.y_2 catchingSource = new N6.y_2(rawSource);
                    L6.C_2 bufferedSource = new L6.C_2(catchingSource);
                    // First pass fills only outWidth, outHeight, outMimeType and outConfig and
                    // allocates no pixels; it reads through its own wrapper over bufferedSource,
                    // which the full decode later reads directly.
                    options.inJustDecodeBounds = true;
                    L6.C_2 peekSource = new L6.C_2(new L6.z_2(bufferedSource));
                    BitmapFactory.decodeStream(new L6.g_2(peekSource, 1), null, options);
                    Exception exc = (Exception) catchingSource.r;
                    if (exc != null) {
                        throw exc;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = k1.l_2.a;
                    String outMimeType = options.outMimeType;
                    Set mimeTypes = k1.m_2.a;
                    // Ordinal 0 skips EXIF, ordinal 1 reads it only when the MIME type is in
                    // k1.m_2.a, ordinal 2 always reads it, and any other ordinal throws A3.u_2.
                    int ordinal = decodeRequest.d.ordinal();
                    k1.i exifInfo;
                    if (ordinal == 0 || (ordinal == 1 && (outMimeType == null || !k1.m_2.a.contains(outMimeType)))) {
                        exifInfo = k1.i.c;
                    } else {
                        if (ordinal != 1 && ordinal != 2) {
                            throw new A3.u_2();
                        }
                        boolean verbose = k0.h_2.t;
                        L6.C_2 exifSource = new L6.C_2(new L6.z_2(bufferedSource));
                        L6.g_2 exifStream = new L6.g_2(exifSource, 1);
                        k1.j_2 exifInputStream = new k1.j_2(exifStream);
                        k0.h_2 exifInterface = new k0.h_2(exifInputStream);
                        // A missing Orientation tag or a value that fails to parse both count as
                        // orientation 1, which means no flip and no rotation.
                        k0.d_2 attribute = exifInterface.c("Orientation");
                        int orientation;
                        if (attribute != null) {
                            try {
                                orientation = attribute.h(exifInterface.g);
                            } catch (NumberFormatException e) {
                                orientation = 1;
                            }
                        } else {
                            orientation = 1;
                        }
                        // Orientations 2, 4, 5 and 7 are the mirrored ones; combined with the
                        // rotation switch, 7 gives a flip plus 90 degrees and 5 a flip plus 270.
                        boolean isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                        k0.d_2 attribute2 = exifInterface.c("Orientation");
                        int orientation2;
                        if (attribute2 != null) {
                            try {
                                orientation2 = attribute2.h(exifInterface.g);
                            } catch (NumberFormatException e) {
                                orientation2 = 1;
                            }
                        } else {
                            orientation2 = 1;
                        }
                        int rotation;
                        // Example: orientation 6 yields 90 degrees with no flip; orientation 3
                        // yields 180; 1, 2 and anything unrecognised yield 0.
                        switch (orientation2) {
                            case 3:
                            case 4:
                                rotation = 180;
                                break;
                            case 5:
                            case 8:
                                rotation = 270;
                                break;
                            case 6:
                            case 7:
                                rotation = 90;
                                break;
                            default:
                                rotation = 0;
                                break;
                        }
                        exifInfo = new k1.i(rotation, isFlipped);
                    }
                    Exception exc2 = (Exception) catchingSource.r;
                    if (exc2 != null) {
                        throw exc2;
                    }
                    // A null ColorSpace in the options leaves BitmapFactory's default in place.
                    options.inMutable = false;
                    t1.m_2 decodeOptions = decodeRequest.b;
                    ColorSpace colorSpace = decodeOptions.c;
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace;
                    }
                    options.inPremultiplied = decodeOptions.h;
                    int degrees = exifInfo.b;
                    Bitmap.Config config2 = decodeOptions.b;
                    boolean flipped = exifInfo.a;
                    // A flip or rotation is later drawn through a software Canvas, which cannot
                    // draw a HARDWARE bitmap, so a null or HARDWARE config becomes ARGB_8888 in
                    // that case.
                    if ((flipped || degrees > 0) && (config2 == null || config2 == Bitmap.Config.HARDWARE)) {
                        config2 = Bitmap.Config.ARGB_8888;
                    }
                    // JPEG has no alpha channel, so when decodeOptions.g is set an ARGB_8888
                    // request is halved to RGB_565 with no visible loss.
                    if (decodeOptions.g && config2 == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config2 = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config f16Config = Bitmap.Config.RGBA_F16;
                    // An image whose bounds pass reports RGBA_F16 keeps that config unless
                    // HARDWARE was requested, which prevents wide-gamut data from being narrowed.
                    options.inPreferredConfig = (outConfig == f16Config && config2 != Bitmap.Config.HARDWARE) ? f16Config : config2;
                    coil.decode.ImageSource.Metadata metadata = imageSource.a();
                    boolean hasDensity = metadata instanceof coil.decode.ResourceMetadata;
                    Context context2 = decodeOptions.a;
                    u1.h_2 size = decodeOptions.d;
                    // Resource images at original size are scaled by density instead, for example
                    // inDensity 160 with a display densityDpi of 480 produces a bitmap three times
                    // larger.
                    if (hasDensity && Intrinsics.areEqual(size, u1.h_2.c)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((coil.decode.ResourceMetadata) metadata).getDensity();
                        options.inTargetDensity = context2.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int outWidth = options.outWidth;
                        // Non-positive bounds, for example when the first pass could not read a
                        // header, disable both sampling and scaling.
                        if (outWidth > 0) {
                            int outHeight = options.outHeight;
                            if (outHeight > 0) {
                                // For 90 or 270 degree rotations width and height are swapped so
                                // the target size is matched against the image as it will appear
                                // after rotation.
                                int srcWidth = (degrees != 90 && degrees != 270) ? outWidth : outHeight;
                                int srcHeight = (degrees != 90 && degrees != 270) ? outHeight : outWidth;
                                u1.h_2 original = u1.h_2.c;
                                u1.g_2 scale = decodeOptions.e;
                                int dstWidth = Intrinsics.areEqual(size, original) ? srcWidth : x1.e_2.e(size.a, scale);
                                int dstHeight = Intrinsics.areEqual(size, original) ? srcHeight : x1.e_2.e(size.b, scale);
                                // highestOneBit rounds each ratio down to a power of two; for
                                // example 4000x3000 into 1000x1000 gives 4 and 2.
                                int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                                int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                                int scaleOrdinal = scale.ordinal();
                                int sampleSize;
                                // Ordinal 0 takes the smaller factor so both sides stay at or
                                // above the target (2 in the example), and ordinal 1 takes the
                                // larger (4).
                                if (scaleOrdinal == 0) {
                                    sampleSize = Math.min(widthSample, heightSample);
                                } else {
                                    if (scaleOrdinal != 1) {
                                        throw new A3.u_2();
                                    }
                                    sampleSize = Math.max(widthSample, heightSample);
                                }
                                if (sampleSize < 1) {
                                    sampleSize = 1;
                                }
                                options.inSampleSize = sampleSize;
                                double sample = sampleSize;
                                // Remaining scale after sampling: in the example with sample 2,
                                // width 1000/2000 = 0.5 and height 1000/1500 ≈ 0.667, and ordinal
                                // 0 picks the larger, 0.667.
                                double widthScale = dstWidth / (srcWidth / sample);
                                double heightScale = dstHeight / (srcHeight / sample);
                                int scaleOrdinal2 = scale.ordinal();
                                double scaleFactor;
                                if (scaleOrdinal2 == 0) {
                                    scaleFactor = Math.max(widthScale, heightScale);
                                } else {
                                    if (scaleOrdinal2 != 1) {
                                        throw new A3.u_2();
                                    }
                                    scaleFactor = Math.min(widthScale, heightScale);
                                }
                                // When decodeOptions.f is set, upscaling is refused and the
                                // decoder stops at the sampled size.
                                if (decodeOptions.f && scaleFactor > 1.0d) {
                                    scaleFactor = 1.0d;
                                }
                                boolean unscaled = scaleFactor == 1.0d;
                                options.inScaled = !unscaled;
                                // BitmapFactory scales by inTargetDensity divided by inDensity, so
                                // placing Integer.MAX_VALUE on one side encodes scaleFactor with
                                // the most integer precision; 0.667 gives a target of about
                                // two-thirds of the maximum.
                                if (!unscaled) {
                                    if (scaleFactor > 1.0d) {
                                        options.inDensity = d6.k_2.y(Integer.MAX_VALUE / scaleFactor);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = d6.k_2.y(Integer.MAX_VALUE * scaleFactor);
                                    }
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }
                    Bitmap bitmap;
                    try {
                        // Both the failure path and the success path pass bufferedSource to
                        // I3.b_2.d, with the throwable or with null, so it is handled once however
                        // the decode ends.
                        bitmap = BitmapFactory.decodeStream(new L6.g_2(bufferedSource, 1), null, options);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            I3.b_2.d(bufferedSource, th);
                        }
                    }
                    I3.b_2.d(bufferedSource, null);
                    // A read error recorded during the full decode takes precedence over the
                    // null-bitmap check below.
                    Exception exc3 = (Exception) catchingSource.r;
                    if (exc3 != null) {
                        throw exc3;
                    }
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // Setting the display density stops the drawable from rescaling a bitmap that
                    // was already sized for the target.
                    bitmap.setDensity(context2.getResources().getDisplayMetrics().densityDpi);
                    if (flipped || degrees > 0) {
                        Matrix matrix = new Matrix();
                        float centerX = bitmap.getWidth() / 2.0f;
                        float centerY = bitmap.getHeight() / 2.0f;
                        // The flip is applied before the rotation, both about the bitmap centre,
                        // so each EXIF orientation maps to the combined transform derived above.
                        if (flipped) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                        }
                        if (degrees > 0) {
                            matrix.postRotate(degrees, centerX, centerY);
                        }
                        RectF rect = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                        // After a rotation about the centre the content can sit at negative
                        // coordinates; for example a 400x300 bitmap turned 90 degrees maps to left
                        // 50, top -50, so it is translated by (-50, 50) into the new 300x400
                        // bitmap.
                        matrix.mapRect(rect);
                        float left = rect.left;
                        if (left != 0.0f || rect.top != 0.0f) {
                            matrix.postTranslate(-left, -rect.top);
                        }
                        Bitmap rotated;
                        if (degrees != 90 && degrees != 270) {
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // A null config from the source bitmap falls back to ARGB_8888 so
                            // createBitmap always gets a valid config.
                            Bitmap.Config config5 = bitmap.getConfig();
                            rotated = Bitmap.createBitmap(width, height, config5 == null ? Bitmap.Config.ARGB_8888 : config5);
                        } else {
                            int height = bitmap.getHeight();
                            int width = bitmap.getWidth();
                            Bitmap.Config config5 = bitmap.getConfig();
                            rotated = Bitmap.createBitmap(height, width, config5 == null ? Bitmap.Config.ARGB_8888 : config5);
                        }
                        new Canvas(rotated).drawBitmap(bitmap, matrix, k1.l_2.a);
                        // The unrotated bitmap is recycled at once, and only the rotated copy is
                        // returned.
                        bitmap.recycle();
                        bitmap = rotated;
                    }
                    // The boolean reports whether the result was reduced or rescaled, so it is
                    // false only when neither sampling above 1 nor density scaling took place.
                    return new k1.f_2(new BitmapDrawable(context2.getResources(), bitmap), options.inSampleSize > 1 || options.inScaled);
                case 11:
                    // Renders the SVG document into a bitmap of the requested size.
                    k1.t_2 svgRequest = (k1.t_2) obj;
                    L6.j_2 svgSource = svgRequest.a.b();
                    f1.s_2 svg;
                    try {
                        // The source is fully read into the parser before being handed to
                        // I3.b_2.d, on failure with the throwable and on success with null.
                        svg = f1.s_2.u(svgSource.F());
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            I3.b_2.d(svgSource, th);
                        }
                    }
                    I3.b_2.d(svgSource, null);
                    A1.j0_2 rootElement = (A1.Y_2) svg.q;
                    // An empty parse result is rejected before any sizing; the repeated checks
                    // below throw the same message if the root has since become null.
                    if (rootElement == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    A1.v_2 viewBox = rootElement.o;
                    RectF viewBoxRect = viewBox != null ? new RectF(viewBox.a, viewBox.b, viewBox.a(), viewBox.b()) : null;
                    float svgWidth;
                    float svgHeight;
                    // With svgRequest.c set and a viewBox present, the viewBox gives the intrinsic
                    // size; otherwise the document's own dimensions from svg.s() do.
                    if (svgRequest.c && viewBoxRect != null) {
                        svgWidth = viewBoxRect.width();
                        svgHeight = viewBoxRect.height();
                    } else {
                        if ((A1.Y_2) svg.q == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        svgWidth = svg.s().c;
                        if ((A1.Y_2) svg.q == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        svgHeight = svg.s().d;
                    }
                    t1.m_2 svgOptions = svgRequest.b;
                    u1.g_2 svgScale = svgOptions.e;
                    u1.h_2 svgSize = svgOptions.d;
                    kotlin.Pair dstSize;
                    if (Intrinsics.areEqual(svgSize, u1.h_2.c)) {
                        // At original size, an unknown or non-positive intrinsic dimension falls
                        // back to 512 pixels on that side.
                        Float heightValue = svgHeight > 0.0f ? svgHeight : 512.0f;
                        Float widthValue = svgWidth > 0.0f ? svgWidth : 512.0f;
                        dstSize = new kotlin.Pair(widthValue, heightValue);
                    } else {
                        dstSize = new kotlin.Pair((float) x1.e_2.e(svgSize.a, svgScale), (float) x1.e_2.e(svgSize.b, svgScale));
                    }
                    float floatValue = ((Number) dstSize.getFirst()).floatValue();
                    float floatValue2 = ((Number) dstSize.getSecond()).floatValue();
                    int bitmapWidth;
                    int bitmapHeight;
                    // Without a usable intrinsic size there is no aspect ratio to keep, so the
                    // target size is rounded and used directly, and a NaN value is rejected.
                    if (svgWidth <= 0.0f || svgHeight <= 0.0f) {
                        if (Float.isNaN(floatValue)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        bitmapWidth = Math.round(floatValue);
                        if (Float.isNaN(floatValue2)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        bitmapHeight = Math.round(floatValue2);
                    } else {
                        float widthRatio = floatValue / svgWidth;
                        float heightRatio = floatValue2 / svgHeight;
                        int ordinal4 = svgOptions.e.ordinal();
                        float ratio;
                        // Ordinal 0 takes the larger ratio and ordinal 1 the smaller; for a 100x50
                        // SVG into 400x400 these give 800x400 and 400x200, truncated toward zero.
                        if (ordinal4 == 0) {
                            ratio = Math.max(widthRatio, heightRatio);
                        } else {
                            if (ordinal4 != 1) {
                                throw new A3.u_2();
                            }
                            ratio = Math.min(widthRatio, heightRatio);
                        }
                        bitmapWidth = (int) (ratio * svgWidth);
                        bitmapHeight = (int) (ratio * svgHeight);
                    }
                    // A document without a viewBox gets one equal to its intrinsic size, and width
                    // and height are then set to 100%, so the drawing stretches to whatever bitmap
                    // size was chosen instead of rendering at its native size.
                    if (viewBoxRect == null && svgWidth > 0.0f && svgHeight > 0.0f) {
                        A1.j0_2 svgRoot = (A1.Y_2) svg.q;
                        if (svgRoot == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        svgRoot.o = new A1.v_2(0.0f, 0.0f, svgWidth, svgHeight);
                    }
                    A1.Y_2 svgRoot2 = (A1.Y_2) svg.q;
                    if (svgRoot2 == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    svgRoot2.r = O0_2.s("100%");
                    A1.Y_2 svgRoot3 = (A1.Y_2) svg.q;
                    if (svgRoot3 == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    svgRoot3.s = O0_2.s("100%");
                    Bitmap.Config svgConfig = svgOptions.b;
                    // A Canvas needs a mutable software bitmap, so a null or HARDWARE config
                    // becomes ARGB_8888.
                    Bitmap createBitmap3 = Bitmap.createBitmap(bitmapWidth, bitmapHeight, svgConfig == null || svgConfig == Bitmap.Config.HARDWARE ? Bitmap.Config.ARGB_8888 : svgConfig);
                    if (svgOptions.l.p.get("coil#css") != null) {
                        throw new ClassCastException();
                    }
                    Canvas canvas = new Canvas(createBitmap3);
                    // The viewport starts as the full canvas, and the root's 100% width and height
                    // are resolved against it.
                    A1.v_2 canvasBox = new A1.v_2(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
                    A1.E0_2 renderer = new A1.E0_2();
                    renderer.a = canvas;
                    renderer.b = svg;
                    A1.Y_2 svgRoot4 = (A1.Y_2) svg.q;
                    if (svgRoot4 == null) {
                        Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.");
                    } else {
                        A1.v_2 rootViewBox = svgRoot4.o;
                        A1.u_2 aspectRatio = svgRoot4.n;
                        renderer.c = new A1.C0_2();
                        renderer.d = new Stack<>();
                        // The initial render state is pushed onto the state stack as a copy, so
                        // later style changes do not alter the saved base state.
                        renderer.d0((A1.C0_2) renderer.c, A1.X_2.c());
                        A1.C0_2 state = (A1.C0_2) renderer.c;
                        state.f = null;
                        state.h = false;
                        ((Stack) renderer.d).push(new A1.C0_2(state));
                        renderer.f = new Stack<>();
                        renderer.e = new Stack<>();
                        Boolean visible = svgRoot4.d;
                        // An explicit visibility on the root overrides the default state before
                        // rendering starts.
                        if (visible != null) {
                            ((A1.C0_2) renderer.c).h = visible;
                        }
                        renderer.a0();
                        A1.v_2 viewPort = new A1.v_2(canvasBox);
                        A1.H_2 widthLength = svgRoot4.r;
                        if (widthLength != null) {
                            viewPort.c = widthLength.d(renderer, viewPort.c);
                        }
                        A1.H_2 heightLength = svgRoot4.s;
                        if (heightLength != null) {
                            viewPort.d = heightLength.d(renderer, viewPort.d);
                        }
                        // The root is drawn into the viewport through its viewBox and aspect-ratio
                        // settings; a null root only logs a warning and leaves the bitmap blank.
                        renderer.P(svgRoot4, viewPort, rootViewBox, aspectRatio);
                        renderer.Z();
                    }
                    // The flag is always true because the SVG is rasterised to a chosen size
                    // rather than decoded at a fixed one.
                    return new k1.f_2(new BitmapDrawable(svgOptions.a.getResources(), createBitmap3), true);
                case 12:
                    MessageReplyFragment messageReplyFragment = (MessageReplyFragment) obj;
                    Intrinsics.checkNotNullParameter(messageReplyFragment, "this$0");
                    return messageReplyFragment.getArgs().threadId;
                case 13:
                    MessageSendFragment messageSendFragment = (MessageSendFragment) obj;
                    Intrinsics.checkNotNullParameter(messageSendFragment, "this$0");
                    Context requireContext = messageSendFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // The selector starts with the shared empty list and a ContactFilter bound to
                    // itself, so filtering works before any items are supplied.
                    RecipientSelector recipientSelector = new RecipientSelector(requireContext, 0);
                    java.util.List emptyList = I5.t_2.p;
                    recipientSelector.items = emptyList;
                    recipientSelector.filter = new ContactFilter(recipientSelector);
                    return recipientSelector;
                case 14:
                    MessageThreadFragment messageThreadFragment = (MessageThreadFragment) obj;
                    Intrinsics.checkNotNullParameter(messageThreadFragment, "this$0");
                    return messageThreadFragment.getArgs().messageThread.id;
                case 15:
                    kotlinx.serialization.descriptors.PolymorphicKind kind = kotlinx.serialization.descriptors.PolymorphicKind.OPEN.INSTANCE;
                    SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                    kotlinx.serialization.PolymorphicSerializer polymorphicSerializer = (kotlinx.serialization.PolymorphicSerializer) obj;
                    // The descriptor uses the OPEN polymorphic kind with no type parameters; its
                    // element builder is a ResultHandler of kind 12 that captures this serializer.
                    SerialDescriptor descriptor = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", kind, typeParameters, new ResultHandler(12, polymorphicSerializer));
                    kotlin.reflect.KClass kClass = polymorphicSerializer.getBaseClass();
                    Intrinsics.checkNotNullParameter(kClass, "context");
                    // Attaching the base class as context marks the descriptor as tied to that
                    // class, so different base classes yield different descriptors.
                    return kotlinx.serialization.descriptors.ContextAwareKt.withContext(descriptor, kClass);
                case 16:
                    // Returns the classifier of the first type argument; an empty list makes
                    // ArrayList.get throw IndexOutOfBoundsException.
                    return ((kotlin.reflect.KType) ((ArrayList) obj).get(0)).getClassifier();
                case 17:
                    SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                    // The int hash code is boxed to an Integer to satisfy the Object return type.
                    return serialDescriptor.hashCode();
                default:
                    // Reached for every kind outside 0 to 17, so any such kind paired with a
                    // non-PhaseFragment argument fails at this cast.
                    PhaseFragment phaseFragment = (PhaseFragment) obj;
                    Intrinsics.checkNotNullParameter(phaseFragment, "this$0");
                    return phaseFragment.getNavArgs().phase.id;
            }
        } catch (Throwable th8) {
            // rethrow always throws, so its return value is never used; the throw keyword is there
            // only to satisfy the compiler's flow analysis.
            throw rethrow(th8);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
