package com.garbetra.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garbetra.Models.Mnemonic_Details
import com.garbetra.R

/**
 * One tile per word of a phrase. On the confirm screen a tap picks the word into [selected], in
 * the order tapped, and a second tap takes it back out; on the create screen the tiles only show
 * the words.
 */
class Mnemonic_Adapter(
    var mnemonicModel: List<Mnemonic_Details>,
    var context: Context,
    activity: String
) : RecyclerView.Adapter<Mnemonic_Adapter.MyViewholder>() {

    var activityName = activity
    val selected = ArrayList<Mnemonic_Details>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewholder {
        val view = LayoutInflater.from(context).inflate(R.layout.mnemonic_items, parent, false)
        return MyViewholder(view)
    }

    override fun onBindViewHolder(holder: MyViewholder, position: Int) {
        val item = mnemonicModel[position]
        holder.name.text = item.mneomonic
        holder.name.setBackgroundColor(
            ContextCompat.getColor(context, if (item.isChecked) R.color.purple_200 else R.color.light_grey)
        )
        holder.name.setTextColor(
            ContextCompat.getColor(context, if (item.isChecked) R.color.white else R.color.black)
        )
        if (activityName == "ConfirmCreateWalletActivity") {
            holder.itemView.setOnClickListener {
                item.isChecked = !item.isChecked
                // By identity: a phrase may hold the same word twice.
                if (item.isChecked) selected.add(item) else selected.removeAll { it === item }
                notifyItemChanged(holder.adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return mnemonicModel.size
    }

    inner class MyViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.name)
    }
}
