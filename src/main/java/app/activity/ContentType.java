/*
 * Content kinds a tab shows; the filter relies on their ordinal order.
 */
package app.activity;

public enum ContentType {
    HOMEWORK,
    ADDITIONAL_CONTENT
}
