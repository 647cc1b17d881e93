package app.jaldevia;

/** Companion of JaldeViaViewHolder; holds nothing (its owner is built directly). */
public final class JaldeViaViewHolderCompanion {
}
