package app.contacts.picker;

/** ContactViewHolder.Companion: holds no state. */
public final class ViewHolderCompanion {
}
