package app.phases;

/** The study plan screen's directions holder: ShowPhaseAction is built directly; Companion holds no state. */
public final class StudyPlanNavigation {
    public static final StudyPlanNavigation Companion = new StudyPlanNavigation();

    private StudyPlanNavigation() {
    }
}
