/*
 * Lets the user re-pick the recovery words shown on the previous screen from a shuffled grid, set
 * a password and optionally a username, and then create a wallet account and sign up. The word
 * list arrives as a JSON intent extra and is parsed twice: one copy stays in order as the
 * reference, and the other is shuffled to feed Mnemonic_Adapter. The create button checks the
 * fields in a fixed order and compares the adapter's selection to the reference. It then joins the
 * words and requests account creation. The returned address becomes the signup public key, and a
 * successful signup may save the user locally before opening BiomatricActivity. progressBar is
 * shown before each view-model call and dismissed by the observers when results arrive.
 */
package com.garbetra.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.kaopiz.kprogresshud.KProgressHUD
import com.garbetra.LocalDb.PrefManager
import com.garbetra.LocalDb.UserInfo
import com.garbetra.Models.Check_User_From_Db_Model
import com.garbetra.Models.Mnemonic_Details
import com.garbetra.Models.Post_Create_Account_Request
import com.garbetra.Models.Post_Signup_Request
import com.garbetra.R
import com.garbetra.adapters.Mnemonic_Adapter
import com.garbetra.databinding.ActivityConfirmCreateWalletBinding
import com.garbetra.utils.Common
import java.util.Collections

class ConfirmCreateWalletActivity : AppCompatActivity() {
    lateinit var binding: ActivityConfirmCreateWalletBinding
    lateinit var viewModel: CreateWalletViewModel
    lateinit var view : View
    /**
     * Reference order. Index i of this list must hold the same word as index i of adapter.selected
     * for the selection to count as correct.
     */
    private var mneomic_list_without_shuffle = ArrayList<Mnemonic_Details>()
    /**
     * A separately parsed copy that is shuffled and shown in the grid, so shuffling never reorders
     * the reference list.
     */
    private var mneomic_list = ArrayList<Mnemonic_Details>()
    private lateinit var adapter: Mnemonic_Adapter
    /**
     * Holds the outcome of the last order check. It is only reset when the selected count matches,
     * and it is logged after every click.
     */
    var tempIsValid = false
    lateinit var progressBar: KProgressHUD
    /**
     * Holds the latest username-check result. It stays uninitialized until the first check
     * returns, so the click handler tests isInitialized before reading it.
     */
    lateinit var usernameResponse : Check_User_From_Db_Model
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmCreateWalletBinding.inflate(layoutInflater)
        view = binding.root
        setContentView(view)
        viewModel = ViewModelProviders.of(this)[CreateWalletViewModel::class.java]
        // The create click handler repeats this call right before it reads
        // Common.connectedToTheNEtwork.
        Common.callNetworkConnection(binding.root,application,this)
        initVIew(view)
    }

    /**
     * Wires the listeners, parses both word lists, binds the grid, and finally registers the
     * username observer, which lives as long as the activity.
     */
    private fun initVIew(view: View) {
        // progress bar
        progressBar = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(10)
            .setDimAmount(0.5f)


        binding.backIv.setOnClickListener { onBackPressed() }

        // With the switch off, an empty username is accepted and the duplicate-name rule is
        // skipped, yet the signup request still sends whatever the username field holds.
        binding.phassphraseSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            when (isChecked) {
                true -> {
                    binding.usernameCard.visibility = View.VISIBLE
                }
                else -> {
                    binding.usernameCard.visibility = View.GONE
                }
            }
        }

        // assign mneomic list that you get on front screen
        mneomic_list_without_shuffle =
            (Gson().fromJson(
                intent.getStringExtra("mneomic_list"),
                object : TypeToken<List<Mnemonic_Details>>() {}.type
            ) as ArrayList<Mnemonic_Details>?)!!

        //before selecting get mneomic list one more time from previous screen becuase here we shuffle the list but we dont want to shuffle that list
        mneomic_list =
            (Gson().fromJson(
                intent.getStringExtra("mneomic_list"),
                object : TypeToken<List<Mnemonic_Details>>() {}.type
            ) as ArrayList<Mnemonic_Details>?)!!
        // If the extra is missing, Gson returns null for a null string, so the !! above throws
        // before the grid is built.
        Collections.shuffle(mneomic_list)

        Log.d("walletdev" , "mneomic_list_without_shuffle : "+mneomic_list_without_shuffle.size)

        // set adapter to rv
        adapter = Mnemonic_Adapter(
            mneomic_list,
            view.context,
            "ConfirmCreateWalletActivity"
        )
        // Shows the words three per row, so 12 words fill four rows.
        binding.mnemonicsRv.layoutManager = GridLayoutManager(view.context, 3)
        binding.mnemonicsRv.adapter = adapter

        binding.usernameEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every keystroke posts its own check 500 ms later. Earlier posts are not cancelled,
            // so typing three letters quickly sends three checks. They run even while the username
            // switch is off.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d("walletdev" , ""+s)
                var handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    progressBar.show()
                    viewModel.checkUserNameFunc(s.toString(),binding.root,progressBar)
                } , 500L)
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })

        // create account and signup
        binding.createTxt.setOnClickListener {
            // Only the first failing rule shows its message. For example, a 7-character password
            // with a matching confirmation stops at "too short", while exactly 8 characters passes
            // that rule.
            when {
                binding.phassphraseSwitch.isChecked && TextUtils.isEmpty(binding.usernameEdt.text.toString()) -> {
                    Snackbar.make(binding.root,"Username is missing" , Snackbar.LENGTH_LONG).show()
                }
                TextUtils.isEmpty(binding.passwordEdt.text.toString()) -> {
                    Snackbar.make(binding.root,"Password is missing" , Snackbar.LENGTH_LONG).show()
                }
                TextUtils.isEmpty(binding.confirmPasswordEdt.text.toString()) -> {
                    Snackbar.make(binding.root,"Confirm password is missing" , Snackbar.LENGTH_LONG).show()
                }
                binding.passwordEdt.text.toString().length < 8 -> {
                    Snackbar.make(binding.root,"Password is too short, must be greater then 8" , Snackbar.LENGTH_LONG).show()
                }
                binding.passwordEdt.text.toString() != binding.confirmPasswordEdt.text.toString() -> {
                    Snackbar.make(binding.root,"Password is not matched" , Snackbar.LENGTH_LONG).show()
                }
                // adapter.selected is treated as an ordered list and is compared index by index
                // with the reference below.
                adapter.selected.size.equals(0) -> {
                    Snackbar.make(binding.root,"Please select mnemonics" , Snackbar.LENGTH_LONG).show()
                }
                // Blocks only when the last returned check reported recordFound. If no result has
                // arrived yet, this rule passes.
                binding.phassphraseSwitch.isChecked && ::usernameResponse.isInitialized && usernameResponse.data.recordFound -> {
                    Snackbar.make(view,"User name already exist, try another" , Snackbar.LENGTH_LONG).show()
                }
                else -> {
                    Common.callNetworkConnection(binding.root,application,this)
                    if (Common.connectedToTheNEtwork){
                        // The counts must match exactly. For example, 11 picks out of 12 words
                        // shows the "select all" message without comparing any words.
                        if (mneomic_list_without_shuffle.size.equals(adapter.selected.size)){
                            // every selected word must match the original order
                            tempIsValid = true
                            // The running AND stays false after the first mismatch. For example,
                            // reference [a,b,c] against selection [a,c,b] fails at index 1.
                            IntRange(0 , mneomic_list_without_shuffle.size -1).forEach {
                                tempIsValid = tempIsValid &&
                                    mneomic_list_without_shuffle.get(it).mneomonic!!.equals(
                                        adapter.selected.get(it).mneomonic
                                    )
                            }

                            // Joins the words with single spaces and no trailing space, so [a,b,c]
                            // becomes "a b c".
                            val string = StringBuilder()
                            if (tempIsValid){
                                IntRange(0, adapter.selected.size -1).forEach {
                                    string.append(adapter.selected.get(it).mneomonic)
                                    if (it < adapter.selected.size -1 ){
                                        string.append(" ")
                                    }
                                }
                                Log.d("walletdev" , "string : "+string.length)
                                var create_account_request = Post_Create_Account_Request(
                                    password = binding.passwordEdt.text.toString(),
                                    mnemonicPattern = string.toString(),
                                    index = 0
                                )
                                progressBar.show()
                                fetchCreateAccountResponse(create_account_request)
                            }else{
                                Snackbar.make(binding.root,"Please select exact mnemonics which seen previous" , Snackbar.LENGTH_LONG).show()
                                string.clear()
                            }
                        }else{
                            Snackbar.make(binding.root,"Please select all mnemonics using previous pattern" , Snackbar.LENGTH_LONG).show()
                        }
                    }else{
                        Snackbar.make(view,"Internet Disconnected" , Snackbar.LENGTH_LONG).show()
                    }

                }
            }
            Log.d("walletdev", "tempIsValid : "+tempIsValid)
        }

        // fetch checkUsername api
        fetchCheckUsernameResponse()
    }

    /**
     * Registers the observer through Common.observeNext first and only then starts the request. A
     * non-null response supplies the address used as the signup public key and the private key
     * that is kept for local storage.
     */
    private fun fetchCreateAccountResponse(create_account_request: Post_Create_Account_Request) {
        Common.observeNext(viewModel.mutableLiveDataCreateAccountResponse, this) { it ->
            if (it != null) {
                // The username comes from the field even when the username switch is off.
                val signup_request = Post_Signup_Request(
                    username = binding.usernameEdt.text.toString(),
                    password = binding.passwordEdt.text.toString(),
                    isMerchant = false,
                    publicKey =  it.data.address)
                Log.d("walletdev" , "in fetchCreateAccountResponse")
                fetchSignupResponse(signup_request,it.data.privateKey,create_account_request)
            } else {
                progressBar.dismiss()
                Snackbar.make(binding.root, "Error: mnemonic not fetched", Snackbar.LENGTH_LONG)
                    .show()
            }
        }
        viewModel.createAccountFunc(create_account_request,binding.root,progressBar)
    }


    /**
     * Each result replaces usernameResponse and sets the status icon to the error icon when the
     * name exists, or to the check icon otherwise. A null result dismisses the progress bar and
     * shows a snackbar.
     */
    private fun fetchCheckUsernameResponse() {
        viewModel.mutableLiveDataCHeckUsernameResponse.observe(this) { it ->
            if (it != null) {
                usernameResponse = it
               if (it.data.recordFound){
                   progressBar.dismiss()
                   binding.usernameStatusIV.setImageResource(R.drawable.ic_baseline_error_outline_24)
               }else{
                   progressBar.dismiss()
                   binding.usernameStatusIV.setImageResource(R.drawable.ic_baseline_check_circle_outline_24)
               }
            } else {
                progressBar.dismiss()
                Snackbar.make(binding.root, "Error: mnemonic not fetched", Snackbar.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * Chains on the create-account result. The observer is registered before signupFunc is called,
     * and a null signup response leaves the screen unchanged.
     */
    private fun fetchSignupResponse(signup_request: Post_Signup_Request,
                                    privateKey: String,
                                    create_account_request: Post_Create_Account_Request) {
        Common.observeNext(viewModel.mutableLiveDataSignupResponse, this) {
            if (it != null){
                val prefManager = PrefManager(this)
                val json = prefManager.loginModel
                Log.d("walletdev" , "json : "+!TextUtils.isEmpty(json))
                // when account not created
                if (TextUtils.isEmpty(json)){
                    var user_info = UserInfo()
                    user_info.userId = it.data.user.id
                    user_info.userName = it.data.user.username
                    user_info.publicAddress = it.data.user.publicKey
                    user_info.planPassword = signup_request.password
                    user_info.privateAddress = privateKey
                    user_info.mnemonicsAddress = create_account_request.mnemonicPattern
                    user_info.isSelectedCurrentAccount = true

                    var user_info_list = ArrayList<UserInfo>()
                    user_info_list.add(user_info)

                    // serializeNulls keeps any unset UserInfo fields in the stored JSON as
                    // explicit nulls.
                    prefManager.loginModel = GsonBuilder().serializeNulls().create().toJson(user_info_list)
                }

                progressBar.dismiss()
                val intent = Intent(this, BiomatricActivity::class.java)
                // Passes "created" under the key "msg" to the next screen.
                intent.putExtra("msg","created")
                this.startActivity(intent)


            }
        }
        viewModel.signupFunc(signup_request,binding.root,progressBar)

    }

    /**
     * These lifecycle overrides only add log lines on top of the default behaviour.
     */
    override fun onStop() {
        super.onStop()
        Log.d("walletdev", "stop")
    }

    override fun onRestart() {
        super.onRestart()
        Log.d("walletdev", "restart")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("walletdev", "destroyed")
    }

    override fun onPause() {
        super.onPause()
        Log.d("walletdev", "pause")
    }
}
