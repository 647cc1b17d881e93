package app.contacts;

/**
 * Base of the items of the sectioned lists: a section header (HeaderItem) or a row holding one
 * model (RowItem).
 */
public abstract class ListItem {
}
