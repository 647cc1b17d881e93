package app.info;

/** InfoViewHolder's companion; it holds nothing. */
public final class InfoViewHolderCompanion {
}
