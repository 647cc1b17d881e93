package app.absence.register;

/** Companion of ActivityViewHolder; holds nothing (its owner is built directly). */
public final class ActivityViewHolderCompanion {
}
