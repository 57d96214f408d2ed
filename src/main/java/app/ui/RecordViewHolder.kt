/*
 * Keeps a record row's binding so its views are reached without looking them up again.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecordItemBinding

class RecordViewHolder(val binding: RecordItemBinding) : RecyclerView.ViewHolder(binding.root)
