/*
 * Navigation action to the purchase screen that carries one DisplayContext under the
 * "display_context" key. Equality, hashing and toString depend only on that value.
 */
package app.session

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.solletor.elnolix.R
import com.solletor.elnolix.ui.purchase.PurchaseFragment.DisplayContext
import java.io.Serializable

public class PurchaseActionDirections(
  public val displayContext: DisplayContext
) : NavDirections {
  public override val actionId: Int get() = R.id.action_purchase

  public override val arguments: Bundle get() {
    val result = Bundle()
    // Chooses how the argument enters the Bundle. It is put as a Parcelable if DisplayContext
    // implements Parcelable, otherwise as a Serializable. If it implements neither, the Bundle is
    // returned empty.
    if (Parcelable::class.java.isAssignableFrom(DisplayContext::class.java)) {
      result.putParcelable("display_context", this.displayContext as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DisplayContext::class.java)) {
      result.putSerializable("display_context", this.displayContext as Serializable)
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false
    other as PurchaseActionDirections

    if (displayContext != other.displayContext) return false
    return true
  }

  public override fun hashCode(): Int = displayContext.hashCode()

  public override fun toString(): String = "ActionPurchase(displayContext=$displayContext)"
}
