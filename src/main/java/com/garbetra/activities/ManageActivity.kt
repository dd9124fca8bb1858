/*
 * Shows the wallet accounts stored as a JSON array in PrefManager.loginModel, lets the user mark
 * one as active, and creates an extra account from the first stored account's password and
 * mnemonic. Creating an account takes two chained view-model requests: create the account, then on
 * a non-null result add its private key. Each step registers its observer through
 * Common.observeNext before calling the view-model function. On success the new UserInfo is
 * appended, the whole list is written back to preferences, and the screen relaunches itself after
 * a dialog. login_model is the shared in-memory copy that both the creation path and onClick
 * change and then save.
 */
package com.garbetra.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.kaopiz.kprogresshud.KProgressHUD
import com.garbetra.Interfaces.OnClickListener
import com.garbetra.LocalDb.PrefManager
import com.garbetra.LocalDb.UserInfo
import com.garbetra.Models.Add_private_Key_Model
import com.garbetra.Models.Post_Add_private_key_Request
import com.garbetra.Models.Post_Create_Account_Request
import com.garbetra.Models.Post_Create_Account_Response
import com.garbetra.R
import com.garbetra.adapters.Accounts_Adapter
import com.garbetra.databinding.ActivityManageBinding
import com.garbetra.utils.Common
import java.lang.reflect.Type

class ManageActivity : AppCompatActivity(), OnClickListener {
    lateinit var binding: ActivityManageBinding
    lateinit var view: View
    lateinit var progressBar: KProgressHUD
    lateinit var prefManager: PrefManager
    lateinit var viewModel: CreateWalletViewModel
    var json: String? = null
    /**
     * Gson cannot get the element type from a raw ArrayList class, so this anonymous TypeToken
     * subclass captures ArrayList<UserInfo> for fromJson.
     */
    val itemType: Type = object : TypeToken<ArrayList<UserInfo>>() {}.type
    /**
     * Stays empty when no JSON is stored; it is re-parsed from preferences before creating an
     * account and again before appending the new one.
     */
    var login_model = ArrayList<UserInfo>()
    private lateinit var adapter: Accounts_Adapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityManageBinding.inflate(layoutInflater)
        view = binding.root
        setContentView(view)
        initView()
    }

    private fun initView() {
        progressBar = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(10)
            .setDimAmount(0.5f)

        prefManager = PrefManager(this)
        json = prefManager.loginModel
        viewModel = ViewModelProviders.of(this).get(
            CreateWalletViewModel::class.java
        )

        binding.accountsRv.layoutManager = LinearLayoutManager(view.context)
        // With no stored accounts the list gets no adapter, and tapping create opens
        // CreateWalletActivity instead.
        if (!TextUtils.isEmpty(json)) {
            login_model =
                GsonBuilder().create().fromJson(json, itemType)
            adapter = Accounts_Adapter(login_model, view.context, "ManageActivity",this)
            binding.accountsRv.adapter = adapter
        }

        binding.backIv.setOnClickListener {
            onBackPressed()
        }

        binding.createConst.setOnClickListener {
            if (!TextUtils.isEmpty(json)) {
                // Preferences are read again so the count reflects the latest stored list; for
                // example, two stored accounts send 3 as the third argument.
                json=prefManager.loginModel
                login_model = GsonBuilder().create().fromJson(json, itemType)
                // Password and mnemonic always come from index 0, whichever account is currently
                // marked active.
                val post_create_account_request = Post_Create_Account_Request(
                    login_model[0].planPassword,
                    login_model[0].mnemonicsAddress,
                    login_model.size + 1
                )
                progressBar.show()
                fetchCreateAccountResponse(post_create_account_request)
            }else{
                startActivity(Intent(this,CreateWalletActivity::class.java))
            }

        }

        binding.restoreWalletConst.setOnClickListener{
            startActivity(Intent(this,RestoreWalletActivity::class.java))
            this.overridePendingTransition(R.anim.slide_out_bottom,R.anim.slide_in_bottom)
        }

    }

    /**
     * A null response dismisses the HUD and shows an error. A non-null one chains to the
     * private-key step with the first account's userId and the new address, and passes the new
     * private key along so it can be kept in the local record.
     */
    private fun fetchCreateAccountResponse(create_account_request: Post_Create_Account_Request) {
        Common.observeNext(viewModel.mutableLiveDataCreateAccountResponse, this) { create_account_response: Post_Create_Account_Response? ->
            if (create_account_response != null) {
                val post_add_private_key_request = Post_Add_private_key_Request(
                    login_model[0].userId,
                    create_account_response.data.address
                )
                fetchAddPrivateKeyResponse(
                    post_add_private_key_request,
                    create_account_response.data.privateKey
                )
            } else {
                progressBar.dismiss()
                Snackbar.make(
                    binding.root,
                    "Error: mnemonic not fetched",
                    Snackbar.LENGTH_LONG
                )
                    .show()
            }
        }
        viewModel.createAccountFunc(create_account_request, binding.root, progressBar)
    }

    /**
     * Only a non-null result is handled in this observer.
     */
    private fun fetchAddPrivateKeyResponse(
        post: Post_Add_private_key_Request,
        private_key: String
    ) {
        Common.observeNext(viewModel.mutableLiveAddPrivateKeyResponse, this) { add_private_Key_Model: Add_private_Key_Model? ->
            if (add_private_Key_Model != null) {
                // Parsing again before appending means the saved list is the latest stored list
                // plus the new entry.
                json=prefManager.loginModel
                login_model =
                    GsonBuilder().create().fromJson(json, itemType)

               // The new entry copies name, password, mnemonic and the biometric and Drive flags
               // from the first account. It takes its userId and public key from this response and
               // its private key from the create step, and starts unselected.
               val user_Info = UserInfo()
                user_Info.userId= add_private_Key_Model.data.user
                user_Info.userName= login_model[0].userName
                user_Info.publicAddress= add_private_Key_Model.data.publicKey
                user_Info.planPassword= login_model[0].planPassword
                user_Info.privateAddress= private_key
                user_Info.mnemonicsAddress= login_model[0].mnemonicsAddress
                user_Info.isSelectedCurrentAccount= false
                user_Info.isBiomatric= login_model[0].isBiomatric
                user_Info.isSaveToGDrive= login_model[0].isSaveToGDrive

                login_model.add(user_Info)
                // serializeNulls writes null fields into the stored JSON explicitly instead of
                // dropping them.
                prefManager.loginModel = GsonBuilder().serializeNulls().create().toJson(login_model)
                progressBar.dismiss()

                var view = LayoutInflater.from(this@ManageActivity)
                    .inflate(R.layout.transaction_pending_layout, null)
                val img_view = view.findViewById<LottieAnimationView>(R.id.lottie_img)
                img_view.enableMergePathsForKitKatAndAbove(true)
                img_view.setRenderMode(RenderMode.HARDWARE)
                val txtView = view.findViewById<TextView>(R.id.pending_msg)
                txtView.text = "Account Created Successfully!"
                // The dialog cannot be cancelled, so it stays up until the delayed task below
                // dismisses it.
                val dialog = Dialog(this@ManageActivity)
                dialog.setCancelable(false)
                dialog.setContentView(view)
                dialog.show()

                // Restart this screen so the list shows the new account
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // The dialog is dismissed before finish() so it is not left attached to a
                        // finishing activity. The 5000 ms delay keeps the message on screen for
                        // five seconds.
                        dialog.dismiss()
                        finish()
                        startActivity(intent)
                    }
                    , 5000)
            }
        }
        viewModel.addPrivateKeyFunc(post, binding.root, progressBar)
    }

    /**
     * For selected_rb, exactly one entry ends up selected. For example, with three accounts,
     * position 1 gives false, true, false. json is read here only for the emptiness check; the
     * changes are made to the in-memory login_model.
     */
    override fun onClick(selectedPosition: Int, view: View) {
        json=prefManager.loginModel
        if (view.id == R.id.more){
            Snackbar.make(binding.root,login_model[0].userName+" will do soon for making profile",Snackbar.LENGTH_LONG).show()
        }else if (view.id == R.id.selected_rb){
            if (!TextUtils.isEmpty(json)) {
                for (i in 0..login_model.size - 1) {
                    Log.d("devtrace", "i : " + i)
                    if (selectedPosition == i) {
                        Snackbar.make(binding.root,login_model[i].userName+" is your active account",Snackbar.LENGTH_LONG).show()
                        login_model[i].isSelectedCurrentAccount = true
                    } else {
                        login_model[i].isSelectedCurrentAccount = false
                    }
                }
            }
            // The whole list is saved back, then the adapter is refreshed so every row's selection
            // state matches.
            prefManager.loginModel = GsonBuilder().serializeNulls().create().toJson(login_model)
           adapter.notifyDataSetChanged()
        }
    }
}
