package com.solletor.elnolix;

/**
 * The optional parts of the school system a user has, which MainActivity's drawer shows or hides:
 * the curriculum (nav_curriculum, shown when there is one), achievements (nav_achievements) and,
 * for teachers, grades (nav_grades). Neither the school system's sign-in answer nor the backend's
 * configuration names them, so a user starts with none (NONE) and these items stay hidden.
 */
public final class Features {
    public static final Features NONE = new Features(null, false, false);

    public final Object curriculum;
    public final boolean achievementsEnabled;
    public final boolean gradesEnabled;

    public Features(Object curriculum, boolean achievementsEnabled, boolean gradesEnabled) {
        this.curriculum = curriculum;
        this.achievementsEnabled = achievementsEnabled;
        this.gradesEnabled = gradesEnabled;
    }
}
