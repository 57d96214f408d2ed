package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.RecordItemBinding
import app.model.PulseRecord

class RecordAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<PulseRecord>()

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = RecordItemBinding.inflate(LayoutInflater.from(context), parent, false)

        return RecordViewHolder(binding)
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = items[position]
        holder as RecordViewHolder
        holder.binding.lowText.text = item.low.toString()
        holder.binding.indexText.text = item.index.toString()
        holder.binding.highText.text = item.high.toString()
        holder.binding.labelText.text = item.label

        holder.binding.colorView.backgroundTintList = ColorStateList.valueOf(when(item.colorIndex) {
            0 -> Color.parseColor(L0.c_2.n("", ""))
            1 -> Color.parseColor(L0.c_2.n("", ""))
            2 -> Color.parseColor(L0.c_2.n("", ""))
            3 -> Color.parseColor(L0.c_2.n("", ""))
            4 -> Color.parseColor(L0.c_2.n("", ""))
            else -> Color.parseColor(L0.c_2.n("", ""))
        })
    }

    override fun getItemCount(): Int = items.size

    fun setRecords(records: List<PulseRecord>) {
        items.clear()
        items.addAll(records)
        notifyDataSetChanged()
    }
}
