/*
 * Per-child layout parameters for a CoordinatorLayout: gravity, anchor, keyline, inset edges, a
 * LayoutBehavior and nested-scroll acceptance flags. The XML constructor reads the styled
 * attributes. When a behavior class name is present, it expands the name to a fully qualified one,
 * creates the behavior reflectively through a per-thread constructor cache, and attaches it with
 * onAttachedToLayoutParams once every field is set. setBehavior swaps behaviors by detaching the
 * old one before attaching the new one. The copy constructors let the superclass copy size and
 * margins, but reset every coordinator-specific field to its default and copy no behavior.
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import strings.MessageBuilder;

import attrs.LayoutAttrs;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public View anchorView;
    public View anchorDirectChild;
    public LayoutBehavior behavior;
    /**
     * True once a behavior attribute was present or setBehavior changed the behavior, even when
     * the resulting behavior is null.
     */
    public boolean behaviorSet;
    public boolean didBlockInteraction;
    public int dodgeInsetEdges;
    public int gravity;
    public int insetEdge;
    /**
     * Final and allocated afresh in every constructor, so each params object owns its own Rect.
     */
    public final Rect insetRect;
    public int insetLeft;
    public int insetTop;
    /**
     * -1 is the default when no keyline is given.
     */
    public int keyline;
    /**
     * -1 is the default when no anchor resource is given.
     */
    public int anchorId;
    public int anchorGravity;
    /**
     * These two flags are read by isNestedScrollAccepted, one per nested-scroll type.
     */
    public boolean nonTouchNestedScrollAccepted;
    public boolean touchNestedScrollAccepted;

    public CoordinatorLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so width and height both default to wrap
        // content.
        super(-2, -2);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.behaviorSet = false;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        gravity = 0;
        anchorGravity = 0;
        keyline = -1;
        anchorId = -1;
        behaviorSet = false;
        insetEdge = 0;
        dodgeInsetEdges = 0;
        insetRect = new Rect();
        // Values are read by position in LayoutAttrs.styleable, falling back to the same defaults
        // the other constructors assign.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, LayoutAttrs.styleable);
        gravity = obtainStyledAttributes.getInteger(0, 0);
        anchorId = obtainStyledAttributes.getResourceId(1, -1);
        anchorGravity = obtainStyledAttributes.getInteger(2, 0);
        keyline = obtainStyledAttributes.getInteger(6, -1);
        insetEdge = obtainStyledAttributes.getInt(5, 0);
        dodgeInsetEdges = obtainStyledAttributes.getInt(4, 0);
        // behaviorSet records only that the attribute exists; an empty value still sets it to true
        // while leaving behavior null.
        boolean hasValue = obtainStyledAttributes.hasValue(3);
        behaviorSet = hasValue;
        if (hasValue) {
            String behaviorName = obtainStyledAttributes.getString(3);
            LayoutBehavior parsedBehavior;
            if (TextUtils.isEmpty(behaviorName)) {
                parsedBehavior = null;
            } else {
                // Expand relative and bare class names to fully qualified ones
                if (behaviorName.startsWith(".")) {
                    // A leading dot is prefixed with the app package, e.g. package "a.b" and
                    // ".Foo" give "a.b.Foo".
                    behaviorName = context.getPackageName() + behaviorName;
                } else if (behaviorName.indexOf('.') < 0) {
                    // A name with no dot at all, e.g. "Foo", becomes WIDGET_PACKAGE_NAME + ".Foo"
                    // when that package name is non-empty; otherwise it is used unchanged.
                    String widgetPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        behaviorName = widgetPackage + "." + behaviorName;
                    }
                }
                try {
                    // Behavior constructors are cached per thread
                    ThreadLocal constructorCache = CoordinatorLayout.sConstructors;
                    Map constructors = (Map) constructorCache.get();
                    if (constructors == null) {
                        constructors = new HashMap<>();
                        constructorCache.set(constructors);
                    }
                    Constructor constructor = (Constructor) constructors.get(behaviorName);
                    if (constructor == null) {
                        // Passing false defers static initialization of the class until the first
                        // instance is created. getConstructor finds only a public constructor
                        // matching CONSTRUCTOR_PARAMS.
                        constructor = Class.forName(behaviorName, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        constructors.put(behaviorName, constructor);
                    }
                    // The behavior receives the same context and attribute set, so it can read its
                    // own attributes from the child's XML.
                    parsedBehavior = (LayoutBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any lookup, access or construction failure is rethrown unchecked, naming the
                    // expanded class name.
                    throw new RuntimeException(MessageBuilder.concat("Could not inflate Behavior subclass ", behaviorName), e);
                }
            }
            this.behavior = parsedBehavior;
        }
        // The TypedArray is recycled after all reads and before the behavior callback runs.
        obtainStyledAttributes.recycle();
        LayoutBehavior currentBehavior = this.behavior;
        // Attaching happens last, so the behavior sees fully populated params.
        if (currentBehavior != null) {
            currentBehavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super(coordinatorLayoutParams);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.behaviorSet = false;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.behaviorSet = false;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.behaviorSet = false;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    /**
     * Type 0 returns the touch flag, type 1 the non-touch flag, and any other type returns false.
     */
    public final boolean isNestedScrollAccepted(int type) {
        if (type == 0) {
            return this.touchNestedScrollAccepted;
        }
        if (type != 1) {
            return false;
        }
        return this.nonTouchNestedScrollAccepted;
    }

    public final void setBehavior(LayoutBehavior newBehavior) {
        LayoutBehavior currentBehavior = this.behavior;
        // Passing the current instance is a no-op: there are no callbacks and behaviorSet is
        // unchanged. Passing null detaches the old behavior and still marks behaviorSet.
        if (currentBehavior != newBehavior) {
            if (currentBehavior != null) {
                currentBehavior.onDetachedFromLayoutParams();
            }
            this.behavior = newBehavior;
            this.behaviorSet = true;
            if (newBehavior != null) {
                newBehavior.onAttachedToLayoutParams(this);
            }
        }
    }
}
