package app.documents;

/** DocumentViewHolder.Companion: holds no state. */
public final class DocumentViewHolderCompanion {
}
