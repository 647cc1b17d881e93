package app.selection;

/**
 * A row of a SelectionAdapter that shows whether it is selected (app.absence.register.ItemClickHandler
 * toggles it); a View row implements it with View.setSelected.
 */
public interface SelectableItem {
    void setSelected(boolean selected);
}
