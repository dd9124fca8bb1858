/*
 * Sends every network request of the app's screens through one Retrofit client and hands each
 * answer to a LiveData field that the screens observe. Each public method enqueues one call with
 * an object built by callback. That object sets the body on a 2xx answer. On any other answer or
 * error it sets null, shows a Snackbar, dismisses the HUD and runs an optional extra step. Because
 * the client's callback executor posts to the main looper, every LiveData write happens on the
 * main thread. errorMessage supplies the Snackbar text, preferring the server's own message over
 * the HTTP status line.
 */
package com.garbetra.activities

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garbetra.Models.Add_private_Key_Model
import com.garbetra.Models.BalanceModel
import com.garbetra.Models.Check_User_From_Db_Model
import com.garbetra.Models.GarbeTraError
import com.garbetra.Models.GasModel
import com.garbetra.Models.Mnemonic_model
import com.garbetra.Models.Post_Add_private_key_Request
import com.garbetra.Models.Post_Create_Account_Request
import com.garbetra.Models.Post_Create_Account_Response
import com.garbetra.Models.Post_Signup_Request
import com.garbetra.Models.RestoreModel
import com.garbetra.Models.SendEtherRequest
import com.garbetra.Models.SendEtheriumModel
import com.garbetra.Models.Signup_Model
import com.garbetra.Models.TransactionHistoryModel
import com.garbetra.R
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's server, for every screen that reaches the network. Each call posts the server's model
 * to its LiveData; on a failure it posts null, then shows the server's error message on the given
 * view (after the screen's own message, so that it stays in sight) and dismisses the progress HUD.
 * Answers arrive on the main thread.
 */
class CreateWalletViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * One field per request. Each holds the latest answer, or null after that request failed, and
     * every screen using this view model reads the same field.
     */
    val mutableLiveDataMnemonic = MutableLiveData<Mnemonic_model>()
    val mutableLiveDataCHeckUsernameResponse = MutableLiveData<Check_User_From_Db_Model>()
    val mutableLiveDataCreateAccountResponse = MutableLiveData<Post_Create_Account_Response>()
    val mutableLiveDataSignupResponse = MutableLiveData<Signup_Model>()
    val mutableLiveAddPrivateKeyResponse = MutableLiveData<Add_private_Key_Model>()
    val mutableLiveRestoreResponse = MutableLiveData<RestoreModel>()
    val mutableLiveGasResponse = MutableLiveData<GasModel>()
    val mutableLiveTransactionEthResponse = MutableLiveData<SendEtheriumModel>()
    val mutableLiveBalanceResponse = MutableLiveData<BalanceModel>()
    val mutableLiveTransactionHistoryResponse = MutableLiveData<TransactionHistoryModel>()

    /**
     * Built once per view model. Retrofit requires base_url to end in a slash, or build() throws.
     * The executor posts each callback to the main looper because LiveData.value may only be set
     * on the main thread.
     */
    private val api: WalletServerApi = Retrofit.Builder()
        .baseUrl(application.getString(R.string.base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
        .create(WalletServerApi::class.java)

    /** A new phrase from this many bytes of entropy ("16" gives 12 words, "32" gives 24). */
    fun mnemonicfunc(entropy: String, view: View, progressBar: KProgressHUD) {
        // The entropy goes out as a query parameter, for example mnemonic?entropy=16.
        api.mnemonic(entropy).enqueue(callback(mutableLiveDataMnemonic, view, progressBar))
    }

    fun checkUserNameFunc(username: String, view: View, progressBar: KProgressHUD) {
        api.checkUsername(username).enqueue(callback(mutableLiveDataCHeckUsernameResponse, view, progressBar))
    }

    fun createAccountFunc(request: Post_Create_Account_Request, view: View, progressBar: KProgressHUD) {
        api.createAccount(request).enqueue(callback(mutableLiveDataCreateAccountResponse, view, progressBar))
    }

    fun signupFunc(request: Post_Signup_Request, view: View, progressBar: KProgressHUD) {
        api.signup(request).enqueue(callback(mutableLiveDataSignupResponse, view, progressBar))
    }

    fun addPrivateKeyFunc(request: Post_Add_private_key_Request, view: View, progressBar: KProgressHUD) {
        api.addPrivateKey(request).enqueue(callback(mutableLiveAddPrivateKeyResponse, view, progressBar))
    }

    fun restoreFunc(mnemonic: String, index: Int, view: View, progressBar: KProgressHUD) {
        // Gson writes the map as one JSON object in insertion order, with mnemonic as a string and
        // index as a number, for example {"mnemonic": <phrase>, "index": 0}.
        api.restore(mapOf("mnemonic" to mnemonic, "index" to index))
            .enqueue(callback(mutableLiveRestoreResponse, view, progressBar))
    }

    fun gasfunc(view: View, progressBar: KProgressHUD) {
        api.gas().enqueue(callback(mutableLiveGasResponse, view, progressBar))
    }

    fun transactionfunc(request: SendEtherRequest, view: View, progressBar: KProgressHUD) {
        api.send(request).enqueue(callback(mutableLiveTransactionEthResponse, view, progressBar))
    }

    fun balancefunc(address: String, view: View, progressBar: KProgressHUD) {
        api.balance(address).enqueue(callback(mutableLiveBalanceResponse, view, progressBar))
    }

    fun transactionHistoryfunc(
        address: String,
        view: View,
        progressBar: KProgressHUD,
        swipeRefreshLayout: SwipeRefreshLayout
    ) {
        // This extra step stops the pull-to-refresh spinner, and it runs only on failure; a
        // successful answer leaves the spinner as it is here.
        api.history(address).enqueue(callback(mutableLiveTransactionHistoryResponse, view, progressBar) {
            swipeRefreshLayout.isRefreshing = false
        })
    }

    /**
     * A new callback for each request, holding that request's LiveData, view and HUD; onFailure
     * does nothing unless a caller passes a step.
     */
    private fun <T> callback(
        liveData: MutableLiveData<T>,
        view: View,
        progressBar: KProgressHUD,
        onFailure: () -> Unit = {}
    ) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // isSuccessful means a 2xx status. A 2xx with no body posts null through this branch,
            // with no Snackbar. A success leaves the HUD showing here.
            if (response.isSuccessful) liveData.value = response.body() else failed(errorMessage(response))
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // This covers network errors and unreadable bodies. Some throwables carry no message,
            // so toString gives at least the exception's class name.
            failed(t.message ?: t.toString())
        }

        private fun failed(message: String) {
            // Observers run synchronously inside this assignment, so whatever they show comes
            // before the Snackbar below.
            liveData.value = null
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
            progressBar.dismiss()
            onFailure()
        }
    }

    /** The first msg of the server's GarbeTraError body, else the HTTP status message. */
    private fun errorMessage(response: Response<*>): String = try {
        // For a body of {"errors":[{"msg":"Invalid address"}]} this gives "Invalid address". A
        // missing body, malformed JSON, a null or empty errors list each throw, and the fallback
        // gives text such as "Error 404 Not Found".
        Gson().fromJson(response.errorBody()!!.charStream(), GarbeTraError::class.java).errors[0].msg
    } catch (e: Exception) {
        "Error ${response.code()} ${response.message()}"
    }

    /**
     * The paths are relative to base_url; a leading slash would drop any path that base_url itself
     * carries.
     */
    private interface WalletServerApi {
        @GET("mnemonic")
        fun mnemonic(@Query("entropy") entropy: String): Call<Mnemonic_model>

        @GET("users/check")
        fun checkUsername(@Query("username") username: String): Call<Check_User_From_Db_Model>

        @POST("accounts")
        fun createAccount(@Body request: Post_Create_Account_Request): Call<Post_Create_Account_Response>

        @POST("users/signup")
        fun signup(@Body request: Post_Signup_Request): Call<Signup_Model>

        @POST("users/keys")
        fun addPrivateKey(@Body request: Post_Add_private_key_Request): Call<Add_private_Key_Model>

        @POST("accounts/restore")
        fun restore(@Body request: Map<String, @JvmSuppressWildcards Any>): Call<RestoreModel>

        @GET("gas")
        fun gas(): Call<GasModel>

        @POST("transactions")
        fun send(@Body request: SendEtherRequest): Call<SendEtheriumModel>

        @GET("balance/{address}")
        fun balance(@Path("address") address: String): Call<BalanceModel>

        @GET("transactions/{address}")
        fun history(@Path("address") address: String): Call<TransactionHistoryModel>
    }
}
