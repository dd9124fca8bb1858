package com.garbetra.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.garbetra.LocalDb.PrefManager
import com.garbetra.Models.PEndingResponse
import com.garbetra.Models.SendEtheriumData
import com.garbetra.R
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Connectivity and the server's socket, shared by the screens.
 */
object Common {

    /** The device's connectivity, as callNetworkConnection last saw it. */
    var connectedToTheNEtwork = false

    private var socket: Socket? = null

    /**
     * Sets connectedToTheNEtwork from the device's connectivity now, then keeps it in step until the
     * owner is destroyed. The screens show "Internet Disconnected" themselves when it is false.
     */
    fun callNetworkConnection(view: View, application: Application, owner: LifecycleOwner) {
        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectedToTheNEtwork = connectivityManager.activeNetworkInfo?.isConnected == true
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                connectedToTheNEtwork = true
            }

            override fun onLost(network: Network) {
                connectedToTheNEtwork = false
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) connectivityManager.unregisterNetworkCallback(callback)
        })
    }

    /**
     * The one socket to the server, opened on first use, asks the status of each pending hash. Each
     * answer is written back to the stored pending list: a mined transaction leaves it, a failed one
     * stays with localDbPendingStatus null (shown as rejected), one still pending stays as it is.
     */
    fun isConnectedToSocket(context: Context, pendingList: ArrayList<SendEtheriumData>): Socket {
        val socket = socket ?: IO.socket(context.getString(R.string.base_url)).also {
            val prefManager = PrefManager(context.applicationContext)
            it.on("pendingStatus") { args ->
                updatePendingList(prefManager, Gson().fromJson(args[0].toString(), PEndingResponse::class.java))
            }
            it.connect()
            socket = it
        }
        for (item in pendingList) {
            socket.emit("pendingStatus", JSONObject().put("hash", item.transactionHash))
        }
        return socket
    }

    @Synchronized
    private fun updatePendingList(prefManager: PrefManager, response: PEndingResponse) {
        val status = response.status ?: return
        val type = object : TypeToken<ArrayList<SendEtheriumData>>() {}.type
        val list: ArrayList<SendEtheriumData> = Gson().fromJson(prefManager.pendingList, type) ?: return
        val item = list.find { it.transactionHash == response.hash } ?: return
        if (status) list.remove(item) else item.localDbPendingStatus = null
        prefManager.pendingList =
            if (list.isEmpty()) "" else GsonBuilder().serializeNulls().create().toJson(list)
    }

    /**
     * Observes the answer to the request that the caller makes next: the observers that owner had
     * on liveData go, and the answer that it still holds from an earlier request is not handed on.
     */
    fun <T> observeNext(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) {
        liveData.removeObservers(owner)
        var replaying = true
        liveData.observe(owner) { if (!replaying) observer.onChanged(it) }
        replaying = false
    }

    /** Shows the view expanded. */
    fun expand(view: View) {
        view.visibility = View.VISIBLE
    }
}
