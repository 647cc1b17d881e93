/*
 * Describes navigation from the schools screen to the login screen, carrying one School argument.
 * The navigation library reads actionId and arguments, and each read of arguments builds a fresh
 * Bundle holding the school under the key "school". Equality and hashing use only the school, so
 * directions with equal schools are interchangeable.
 */
package app.schools.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solletor.elnolix.R
import com.solletor.elnolix.backend.School
import java.io.Serializable

public class SchoolsFragmentToLoginFragment(
  public val school: School
) : NavDirections {
  override val actionId: Int = R.id.action_SchoolsFragment_to_LoginFragment

  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is tested first, so a School that implements both interfaces is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(School::class.java)) {
        result.putParcelable("school", this.school as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(School::class.java)) {
        result.putSerializable("school", this.school as Serializable)
      } else {
        throw UnsupportedOperationException(School::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as SchoolsFragmentToLoginFragment

    if (school != other.school) return false

    return true
  }

  override fun hashCode(): Int {
    var result = school.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionSchoolsFragmentToLoginFragment(school=$school)"
}
