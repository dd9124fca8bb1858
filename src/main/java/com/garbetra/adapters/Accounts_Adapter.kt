package com.garbetra.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garbetra.Interfaces.OnClickListener
import com.garbetra.LocalDb.UserInfo
import com.garbetra.R

/**
 * One row per stored account: its public key, and its radio button checked when it is the current
 * account. Taps on the radio button and on "more" go to the listener with the row's position.
 */
class Accounts_Adapter(
    var accountsModel: List<UserInfo>,
    var context: Context,
    activity: String,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<Accounts_Adapter.MyViewholder>() {

    var activityName = activity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewholder {
        val view = LayoutInflater.from(context).inflate(R.layout.accounts_item, parent, false)
        return MyViewholder(view)
    }

    override fun onBindViewHolder(holder: MyViewholder, position: Int) {
        holder.pubKeyTxt.text = accountsModel[position].publicAddress
        holder.selectedRb.isChecked = accountsModel[position].isSelectedCurrentAccount
        holder.more.setOnClickListener { onClickListener.onClick(holder.adapterPosition, it) }
        holder.selectedRb.setOnClickListener { onClickListener.onClick(holder.adapterPosition, it) }
    }

    override fun getItemCount(): Int {
        return accountsModel.size
    }

    inner class MyViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var pubKeyTxt: TextView = itemView.findViewById(R.id.pubKeyTxt)
        var selectedRb: RadioButton = itemView.findViewById(R.id.selected_rb)
        var more: ImageView = itemView.findViewById(R.id.more)
    }
}
