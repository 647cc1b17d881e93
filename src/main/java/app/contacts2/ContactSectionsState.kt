package app.contacts2

import elnolix.model.MemberType

/** The contacts screen's sections (its menu's tabs) and the contact types each one shows. */
enum class ContactSectionsState(val types: List<MemberType>) {
    SHOWING_PEOPLE(listOf(MemberType.STUDENT, MemberType.TEACHER)),
    SHOWING_ROOMS(listOf(MemberType.ROOM)),
    SHOWING_RESOURCES(listOf(MemberType.RESOURCE)),
}
