package tracker

import androidx.work.impl.constraints.controllers.ConstraintController

/**
 * Stands for WorkManager's WorkConstraintsTracker (androidx.work.impl.constraints): the constraint
 * controllers it was built with, which the library keeps private.
 */
class ConstraintTracker(val controllers: List<ConstraintController>)
