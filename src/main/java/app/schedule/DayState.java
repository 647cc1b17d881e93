/*
 * Day display states: today or another date, each selected or deselected, plus an empty deselected
 * variant.
 */
package app.schedule;

public enum DayState {
    TODAY_SELECTED,
    TODAY_DESELECTED,
    OTHER_SELECTED,
    OTHER_DESELECTED,
    OTHER_DESELECTED_EMPTY
}
