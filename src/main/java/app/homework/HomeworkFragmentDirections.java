package app.homework;

/** The homework screen's directions; its companion builds ActionOpenActivity. */
public final class HomeworkFragmentDirections {
    public static final HomeworkFragmentDirections Companion = new HomeworkFragmentDirections();

    public final ActionOpenActivity actionOpenActivity(com.solletor.elnolix.lectiokit.model.Activity activity) {
        return new ActionOpenActivity(activity);
    }
}
