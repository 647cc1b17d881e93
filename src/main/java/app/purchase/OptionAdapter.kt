/*
 * Supplies a fixed, read-only list of benefit rows to an adapter-backed list view, each row an
 * emoji, a title and a description. The row set is built once in the constructor from the user's
 * role and string resources. getView binds each OptionItem into a freshly inflated option layout.
 * Nothing changes after construction, so the count and contents stay fixed for the adapter's
 * lifetime.
 */
package app.purchase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.solletor.elnolix.R
import elnolix.model.UserRole
import com.solletor.elnolix.User
import com.solletor.elnolix.databinding.OptionBinding

/**
 * The context is used only while constructing, for the inflater and the strings, and is not kept
 * as a property.
 */
class OptionAdapter(
    context: Context,
    user: User,
) : BaseAdapter() {
    /**
     * Kept as a field because getView inflates a new row on every call.
     */
    private val inflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater

    // The listed benefits depend on the user's role
    private val items = when(user.role) {
        // Eight rows for students. Where a row lists several emoji strings, random() picks one
        // while the list is built, so that pick stays fixed for this adapter and may differ the
        // next time an adapter is created.
        UserRole.STUDENT -> listOf(
            OptionItem(
                listOf(
                    "\ud83d\udc68\ud83c\udffb\u200d\ud83c\udfeb",
                    "\ud83d\udc68\ud83c\udffc\u200d\ud83c\udfeb",
                    "\ud83d\udc69\ud83c\udffb\u200d\ud83c\udfeb",
                    "\ud83d\udc69\ud83c\udffc\u200d\ud83c\udfeb",
                    "\ud83d\udc69\ud83c\udffd\u200d\ud83c\udfeb"
                ).random(),
                context.getString(R.string.purchase_option_class),
                context.getString(R.string.purchase_option_class_description)
            ),
            OptionItem(
                "\ud83d\udd14",
                context.getString(R.string.purchase_option_planner),
                context.getString(R.string.purchase_option_planner_student_description)
            ),
            OptionItem(
                "\u2b50\ufe0f",
                context.getString(R.string.purchase_option_gratuity),
                context.getString(R.string.purchase_option_gratuity_student_description)
            ),
            OptionItem(
                listOf(
                    "\ud83e\udd59",
                    "\ud83c\udf5f",
                    "\ud83e\uddc6",
                    "\ud83c\udf54",
                    "\ud83e\udd57",
                    "\ud83c\udf55",
                    "\ud83c\udf72"
                ).random(),
                context.getString(R.string.purchase_option_eat_for_free),
                context.getString(R.string.purchase_option_eat_for_free_description)
            ),
            OptionItem(
                "\ud83c\udf81",
                context.getString(R.string.purchase_option_voucher),
                context.getString(R.string.purchase_option_voucher_description)
            ),
            OptionItem(
                "\ud83d\udcf2",
                context.getString(R.string.purchase_option_phone),
                context.getString(R.string.purchase_option_phone_description)
            ),
            OptionItem(
                "\ud83e\uddd8\ud83c\udffc",
                context.getString(R.string.purchase_option_game),
                context.getString(R.string.purchase_option_game_student_description)
            ),
            OptionItem(
                "\ud83d\udd75\ud83c\udffb\u200d\u2642\ufe0f",
                context.getString(R.string.purchase_option_enjoy),
                context.getString(R.string.purchase_option_enjoy_description)
            )
        )
        // Nine rows for teachers. The planner, gratuity, food, voucher, phone, game and enjoy rows
        // are shared with the student list, though the planner, gratuity and game rows use
        // teacher-specific description strings. The student class row is replaced by seating-plan
        // and due-dates rows.
        UserRole.TEACHER -> listOf(
            OptionItem(
                listOf(
                    "\ud83d\ude4b\ud83c\udffb",
                    "\ud83d\ude4b\ud83c\udffc",
                    "\ud83d\ude4b\ud83c\udffd"
                ).random(),
                context.getString(R.string.purchase_option_seating_plan),
                context.getString(R.string.purchase_option_seating_plan_description)
            ),
            OptionItem(
                "\ud83d\udd14",
                context.getString(R.string.purchase_option_planner),
                context.getString(R.string.purchase_option_planner_teacher_description)
            ),
            OptionItem(
                "\u2b50\ufe0f",
                context.getString(R.string.purchase_option_gratuity),
                context.getString(R.string.purchase_option_gratuity_teacher_description)
            ),
            OptionItem(
                "\ud83d\udc40",
                context.getString(R.string.purchase_option_due_dates),
                context.getString(R.string.purchase_option_due_dates_description)
            ),
            OptionItem(
                listOf(
                    "\ud83e\udd59",
                    "\ud83c\udf5f",
                    "\ud83e\uddc6",
                    "\ud83c\udf54",
                    "\ud83e\udd57",
                    "\ud83c\udf55",
                    "\ud83c\udf72"
                ).random(),
                context.getString(R.string.purchase_option_eat_for_free),
                context.getString(R.string.purchase_option_eat_for_free_description)
            ),
            OptionItem(
                "\ud83c\udf81",
                context.getString(R.string.purchase_option_voucher),
                context.getString(R.string.purchase_option_voucher_description)
            ),
            OptionItem(
                "\ud83d\udcf2",
                context.getString(R.string.purchase_option_phone),
                context.getString(R.string.purchase_option_phone_description)
            ),
            OptionItem(
                "\ud83e\uddd8\ud83c\udffc",
                context.getString(R.string.purchase_option_game),
                context.getString(R.string.purchase_option_game_teacher_description)
            ),
            OptionItem(
                "\ud83d\udd75\ud83c\udffb\u200d\u2642\ufe0f",
                context.getString(R.string.purchase_option_enjoy),
                context.getString(R.string.purchase_option_enjoy_description)
            )
        )
    }

    /**
     * Eight or nine, depending on the role, since items never changes.
     */
    override fun getCount() = items.size

    /**
     * An index outside 0 until getCount throws from the list lookup.
     */
    override fun getItem(index: Int) = items[index]

    /**
     * The position doubles as the ID, which holds because the list never reorders or changes.
     */
    override fun getItemId(index: Int) = index.toLong()

    /**
     * convertView is ignored, so each call inflates and binds a new row instead of reusing a
     * recycled one. Passing false for attachToRoot leaves adding the view to the list itself.
     */
    override fun getView(index: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = inflater.inflate(R.layout.option, parent, false)
        val binding = OptionBinding.bind(itemView)
        val item = items[index]
        binding.titleTextView.text = item.title
        binding.descriptionTextView.text = item.description
        binding.emojiTextView.text = item.emoji
        return itemView
    }

    /**
     * Every row reports disabled, so the list shows the benefits but rows cannot be clicked or
     * selected.
     */
    override fun isEnabled(index: Int) = false
}
