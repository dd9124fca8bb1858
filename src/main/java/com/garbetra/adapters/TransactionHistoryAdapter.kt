/*
 * Binds TransactionHistoryDetails records into the same row layout for a RecyclerView, colouring
 * each row by transaction direction. MyViewholder looks up three TextViews once at inflation;
 * onBindViewHolder reads historyList at the position and fills amount, recipient and a formatted
 * block timestamp. Position doubles as item id and view type, so rows are told apart purely by
 * index.
 */
package com.garbetra.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garbetra.Interfaces.OnClickListener
import com.garbetra.Models.TransactionHistoryDetails
import com.garbetra.R
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class TransactionHistoryAdapter(
    var historyList: List<TransactionHistoryDetails>,
    var context: Context,
    activity: String,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<TransactionHistoryAdapter.MyViewholder>() {

    var activityName = activity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewholder {
        val view = LayoutInflater.from(context).inflate(R.layout.transaction_history_items, parent, false)
        return MyViewholder(view)
    }

    override fun onBindViewHolder(holder: MyViewholder, position: Int) {
        // Only the exact string "IN" turns amount and date red; any other status, null included,
        // falls to purple.
        if(historyList[position].transactionStatus == "IN"){
            holder.amountTxt.setTextColor(ContextCompat.getColor(context, R.color.md_red_600))
            holder.dateTxt.setTextColor(ContextCompat.getColor(context, R.color.md_red_600))
        }else{
            holder.amountTxt.setTextColor(ContextCompat.getColor(context, R.color.purple_200))
            holder.dateTxt.setTextColor(ContextCompat.getColor(context, R.color.purple_200))
        }

        holder.amountTxt.text = "${historyList[position].etherValue}"
        holder.toPublicKeyTxt.text = "${historyList[position].to}"
        // blockTimestamp must be ISO-8601 with an offset; the shown clock time stays in that
        // offset, not the device zone, so 14:05+01:00 displays as 02:05 PM.
        val dateTime = OffsetDateTime.parse(historyList[position].blockTimestamp)
        val outputPattern = "hh:mm a MM/dd/yyyy"
        val formatter = DateTimeFormatter.ofPattern(outputPattern)
        val outputdate = dateTime.format(formatter)
        holder.dateTxt.text = outputdate
    }

    /**
     * Reads a timestamp with a numeric offset such as +0000 and returns only its UTC day as
     * day-month-year.
     */
    private fun modifyDateLayout(inputDate: String): String {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            .withZone(ZoneOffset.UTC)
        val dateTime = inputFormatter.parse(inputDate)
        val instant = Instant.from(dateTime)

        val outputFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
            .withZone(ZoneOffset.UTC)

        return outputFormatter.format(instant)
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes each row a separate view type, so holders are never shared
     * between indices.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var amountTxt: TextView = itemView.findViewById(R.id.amountTxt)
        var toPublicKeyTxt: TextView = itemView.findViewById(R.id.toPublicKeyTxt)
        var dateTxt: TextView = itemView.findViewById(R.id.dateTxt)
    }
}
