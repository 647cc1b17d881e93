package app.phases

import androidx.recyclerview.widget.RecyclerView
import databinding.PhaseRowBinding

/** A phase row of the study plan list. */
class PhaseRowViewHolder(@JvmField val binding: PhaseRowBinding) : RecyclerView.ViewHolder(binding.root)
