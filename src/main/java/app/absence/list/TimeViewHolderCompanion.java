package app.absence.list;

/** TimeViewHolder's companion; the holder is built from its binding directly. */
public final class TimeViewHolderCompanion {
}
