/*
 * Binds a list of SendEtheriumData records into rows of the transaction_history_items layout for a
 * RecyclerView, showing amount, recipient and a reformatted timestamp. onCreateViewHolder inflates
 * a row and MyViewholder looks up its four TextViews once; onBindViewHolder then fills them from
 * pendingList at the given position. The list and context are public vars read on every bind, and
 * getItemCount follows pendingList's current size.
 */
package com.garbetra.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garbetra.Interfaces.OnClickListener
import com.garbetra.Models.SendEtheriumData
import com.garbetra.R
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

class PendingTransactionAdapter(
    var pendingList: List<SendEtheriumData>,
    var context: Context,
    activity: String,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<PendingTransactionAdapter.MyViewholder>() {

    var activityName = activity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewholder {
        val view = LayoutInflater.from(context).inflate(R.layout.transaction_history_items, parent, false)
        return MyViewholder(view)
    }

    override fun onBindViewHolder(holder: MyViewholder, position: Int) {
        // Pending rows always show the amount in yellow and the date in grey, whatever the record
        // holds.
        holder.amountTxt.setTextColor(ContextCompat.getColor(context, R.color.md_yellow_600))
        holder.dateTxt.setTextColor(ContextCompat.getColor(context, R.color.light_grey))
        holder.amountTxt.text = "${pendingList[position].value}"
        holder.toPublicKeyTxt.text = "${pendingList[position].to}"
        // This raw string is shown only until the reformatted text replaces it further down.
        holder.dateTxt.text = pendingList[position].datetime

        // A null localDbPendingStatus shows the rejected label; any non-null value hides it, so
        // recycled rows don't keep a stale label.
        if(pendingList[position].localDbPendingStatus == null){
            holder.rejectedTxt.setVisibility(View.VISIBLE)
        }
        else{
            holder.rejectedTxt.setVisibility(View.GONE)
        }
        // Re-format the stored GMT date string for display
        val inputFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
        // With no locale or zone given, the AM/PM text and the shown hour follow the device
        // defaults; on a UTC device a stored 14:05:00 GMT displays as 02:05 PM.
        val outputFormat = SimpleDateFormat("hh:mm a MM/dd/yyyy")
        val date = inputFormat.parse(pendingList[position].datetime)
        val outputText = outputFormat.format(date)
        holder.dateTxt.text = outputText
        Log.d("alex", "outputText : " + outputText)
    }
    /**
     * Parses a timestamp with a numeric offset and prints its UTC day; 23:30 at -0200 is 01:30
     * UTC, so the printed day moves forward by one.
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
        return pendingList.size
    }

    /**
     * The position doubles as the stable id, so ids follow the index rather than the record.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so a holder is only reused for the same index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MyViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var amountTxt: TextView = itemView.findViewById(R.id.amountTxt)
        var toPublicKeyTxt: TextView = itemView.findViewById(R.id.toPublicKeyTxt)
        var dateTxt: TextView = itemView.findViewById(R.id.dateTxt)
        var rejectedTxt: TextView = itemView.findViewById(R.id.rejectedTxt)
    }
}
