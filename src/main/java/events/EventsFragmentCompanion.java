package events;

/** EventsFragment's companion; it holds nothing. */
public final class EventsFragmentCompanion {
}
