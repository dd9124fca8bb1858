/*
 * Restores a wallet from a recovery phrase and saves it to a JSON list of accounts kept in
 * PrefManager.loginModel. The recovery phrase can be typed in, or picked from a file list on
 * Google Drive after a Google sign-in. The restore button checks the inputs, then
 * fetchRestoreResponse asks the view model for the address and private key. If no accounts are
 * stored, fetchSignupResponse creates a user and saves the first account. Otherwise
 * fetchAddPrivateKeyResponse adds a key to the first stored user's id and appends the account. A
 * text watcher and a LiveData observer check the typed username and keep the latest answer in
 * usernameResponse.
 */
package com.garbetra.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.material.snackbar.Snackbar
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.FileList
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.kaopiz.kprogresshud.KProgressHUD
import com.garbetra.LocalDb.PrefManager
import com.garbetra.LocalDb.UserInfo
import com.garbetra.Models.Add_private_Key_Model
import com.garbetra.Models.Check_User_From_Db_Model
import com.garbetra.Models.Post_Add_private_key_Request
import com.garbetra.Models.Post_Signup_Request
import com.garbetra.Models.Signup_Model
import com.garbetra.R
import com.garbetra.databinding.ActivityRestoreWalletBinding
import com.garbetra.utils.Common
import com.garbetra.utils.DriveServiceHelper
import java.lang.reflect.Type
import java.util.ArrayList

class RestoreWalletActivity : AppCompatActivity() {
    lateinit var binding: ActivityRestoreWalletBinding
    lateinit var prefManager: PrefManager
    lateinit var viewModel: CreateWalletViewModel
    lateinit var view: View
    lateinit var progressBar: KProgressHUD
    lateinit var signInOptions: GoogleSignInOptions
    /**
     * Set only by the username-check observer, so the click handler must test isInitialized before
     * reading it.
     */
    lateinit var usernameResponse: Check_User_From_Db_Model

    /**
     * The stored accounts JSON. When it is empty or null, a restore signs up a new user; otherwise
     * it adds a key to the stored accounts. fetchAddPrivateKeyResponse also updates it.
     */
    var json: String? = null

    /**
     * The TypeToken keeps the generic element type, so Gson decodes a list of UserInfo and not a
     * list of untyped maps.
     */
    val itemType: Type = object : TypeToken<ArrayList<UserInfo?>?>() {}.type
    /**
     * The decoded stored accounts. It stays empty when nothing is stored, and the add-key path
     * reads its first entry.
     */
    var login_model: ArrayList<UserInfo> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityRestoreWalletBinding.inflate(layoutInflater)
        view = binding.root
        setContentView(view)
        viewModel = ViewModelProviders.of(this).get(CreateWalletViewModel::class.java)
        // The click handler later reads Common.connectedToTheNEtwork before it starts any request.
        Common.callNetworkConnection(view, application, this)
        initVIew()
    }

    private fun initVIew() {
        progressBar = KProgressHUD.create(this@RestoreWalletActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(10)
            .setDimAmount(.5f)


        binding.gDriveLinear.setOnClickListener { v: View? ->
            requestSignIn()
        }
        binding.backIv.setOnClickListener { v: View? ->
            onBackPressed()
        }
        prefManager = PrefManager(this@RestoreWalletActivity)
        json = prefManager.loginModel
        // With accounts already stored, only the recovery phrase is needed, so four views
        // (usernameCard among them) are hidden.
        if (!TextUtils.isEmpty(json)) {
            login_model = GsonBuilder().create().fromJson(json, itemType)
            binding.id22.visibility = View.GONE
            binding.usernameCard.visibility = View.GONE
            binding.id23.visibility = View.GONE
            binding.id24.visibility = View.GONE
        }
        binding.usernameEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.d("umair", s.toString())
                // Each text change schedules its own check half a second later, and earlier ones
                // are not cancelled, so fast typing sends several checks. Their answers reach the
                // observer set up in fetchCheckUsernameResponse.
                Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                    override fun run() {
                        viewModel.checkUserNameFunc(s.toString(), binding.root, progressBar)
                    }
                }, 500)
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.id0.setOnClickListener { v: View? ->
            if (TextUtils.isEmpty(json)) {
                // A username is required only while phassphraseSwitch is checked. The signup
                // request still takes whatever text the field holds.
                if (binding.phassphraseSwitch.isChecked && TextUtils.isEmpty(binding.usernameEdt.text.toString())) {
                    Snackbar.make(binding.root, "Username is missing", Snackbar.LENGTH_SHORT).show()
                } else if (TextUtils.isEmpty(binding.mnemonicsEdt.text.toString())) {
                    Snackbar.make(
                        binding.root,
                        "Recovery phrases are missing",
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else if (TextUtils.isEmpty(binding.passwordEdt.text.toString())) {
                    Snackbar.make(binding.root, "Password is missing", Snackbar.LENGTH_SHORT).show()
                } else if (TextUtils.isEmpty(binding.confirmPasswordEdt.text.toString())) {
                    Snackbar.make(
                        binding.root,
                        "Confirm password is missing",
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else if (binding.passwordEdt.text.toString().length < 8) {
                    // Only the length of the first password is checked, and the match with the
                    // confirmation is checked next. For example, a 7-character password is
                    // rejected and an 8-character one passes.
                    Snackbar.make(
                        binding.root,
                        "Password is too short, must be greater then 8",
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else if (binding.passwordEdt.text.toString() != binding.confirmPasswordEdt.text.toString()) {
                    Snackbar.make(
                        binding.root,
                        "Password is not matched",
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else if (binding.phassphraseSwitch.isChecked && ::usernameResponse.isInitialized && usernameResponse.data.recordFound){
                    Snackbar.make(view, "User name already exist, try another", Snackbar.LENGTH_SHORT).show()
                }
                else {
                    if (Common.connectedToTheNEtwork) {
                        progressBar.show()
                        fetchRestoreResponse(binding.mnemonicsEdt.text.toString(), 0)
                    } else {
                        Snackbar.make(view, "Internet Disconnected", Snackbar.LENGTH_SHORT).show()
                    }
                }
            } else {
                // Extra-account path: only the recovery phrase is checked, because the name and
                // password are copied from the first stored account.
                if (TextUtils.isEmpty(binding.mnemonicsEdt.text.toString())) {
                    Snackbar.make(
                        binding.root,
                        "Recovery phrases are missing",
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    if (Common.connectedToTheNEtwork) {
                        // The restore starts only at the last index, after no entry matched. For
                        // example, with 3 accounts and a match at index 1, the loop breaks before
                        // index 2 is reached. If the stored list is empty, the loop body never
                        // runs and nothing happens.
                        for (i in login_model.indices){
                            Log.d("umair", i.toString() + " " + login_model.size)
                            if (login_model[i].mnemonicsAddress == binding.mnemonicsEdt.text.toString()){
                                Snackbar.make(view, "Wallet Already recovered", Snackbar.LENGTH_SHORT).show()
                                break
                            } else if (i == (login_model.size - 1)){
                                progressBar.show()
                                fetchRestoreResponse(binding.mnemonicsEdt.text.toString(), 0)
                            }
                        }
                    } else {
                        Snackbar.make(view, "Internet Disconnected", Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
        fetchCheckUsernameResponse()
    }


    /**
     * The observer is attached first and then restoreFunc starts the request. indexnum is passed
     * through unchanged, and every caller in this activity uses 0.
     */
    private fun fetchRestoreResponse(mnemonics: String, indexnum: Int) {
        Common.observeNext(viewModel.mutableLiveRestoreResponse, this) { model ->
            if (model != null) {
                val signupRequest = Post_Signup_Request(
                    binding.usernameEdt.text.toString(),
                    binding.passwordEdt.text.toString(),
                    false,
                    model.data.address
                )
                // Chooses the path with the json value read in initView or updated by the add-key
                // path. The address from the restore becomes the public key in either request.
                if (TextUtils.isEmpty(json)) {
                    fetchSignupResponse(signupRequest, model.data.privateKey)
                } else {
                    // The key is added under the id of the first stored account, not the one
                    // marked as current.
                    fetchAddPrivateKeyResponse(
                        Post_Add_private_key_Request(
                            login_model[0].userId,
                            model.data.address
                        ), model.data.privateKey
                    )
                }
                Log.d("umair", "restore : " + model.data.address)
            } else {
                // A null result ends the flow here: the spinner is hidden and nothing is saved.
                progressBar.dismiss()
                Snackbar.make(binding.root, "Error: mnemonic not fetched", Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
        viewModel.restoreFunc(mnemonics, indexnum, binding.root, progressBar)
    }

    private fun fetchCheckUsernameResponse() {
        // Registered once from initView, so every username check in the activity, however many are
        // sent, updates this icon and usernameResponse.
        viewModel.mutableLiveDataCHeckUsernameResponse.observe(this) { model ->
            if (model != null) {
                // Stored before the icon is chosen so that the restore button sees the latest
                // answer, found or not.
                usernameResponse = model
                if(model.data.recordFound){
                    progressBar.dismiss()
                    binding.usernameStatusIV.setImageResource(R.drawable.ic_baseline_error_outline_24)
                }
                else {
                    progressBar.dismiss()
                    binding.usernameStatusIV.setImageResource(R.drawable.ic_baseline_check_circle_outline_24)
                }
            } else {
                progressBar.dismiss()
                Snackbar.make(binding.root, "Error: mnemonic not fetched", Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * The private key is not part of the signup request, so it is passed in separately and saved
     * with the account only after the server replies.
     */
    private fun fetchSignupResponse(post_signup_request: Post_Signup_Request, val_private: String) {
        Common.observeNext(viewModel.mutableLiveDataSignupResponse, this) { signup_model: Signup_Model? ->
            if (signup_model != null) {
                // Preferences are read again here rather than using the field, so that a list
                // saved in the meantime is not overwritten.
                val prefManager = PrefManager(this@RestoreWalletActivity)
                val json = prefManager.loginModel
                Log.d("umair", "json empty : " + TextUtils.isEmpty(json))
                // Writes a one-entry list only when nothing is stored. That entry is marked as the
                // current account.
                if (TextUtils.isEmpty(json)) {
                    val item = UserInfo()
                    item.userId = signup_model.data.user.id
                    item.userName = signup_model.data.user.username
                    item.publicAddress = signup_model.data.user.publicKey
                    item.planPassword = post_signup_request.password
                    item.privateAddress = val_private
                    item.mnemonicsAddress = binding.mnemonicsEdt.text.toString()
                    item.isSelectedCurrentAccount = true
                    val login_model = ArrayList<UserInfo>()
                    login_model.add(item)
                    prefManager.loginModel =
                        GsonBuilder().serializeNulls().create().toJson(login_model)
                }
                // The list is decoded again only to log its size before the biometric screen opens
                // with msg set to restored.
                val json0 = prefManager.loginModel
                val itemType = object : TypeToken<ArrayList<UserInfo?>?>() {}.type
                val login: ArrayList<UserInfo> = GsonBuilder().create().fromJson(json0, itemType)
                Log.d("umair", "login_model : " + login.size)
                progressBar.dismiss()
                val intent = Intent(this@RestoreWalletActivity, BiomatricActivity::class.java)
                intent.putExtra("msg", "restored")
                startActivity(intent)
            }
        }
        viewModel.signupFunc(post_signup_request, binding.root, progressBar)
    }

    /**
     * Mirrors fetchSignupResponse, but appends to the stored list instead of creating it, then
     * shows a non-cancellable success dialog.
     */
    private fun fetchAddPrivateKeyResponse(
        post_add_private_key_request: Post_Add_private_key_Request,
        val_private: String
    ) {
        Common.observeNext(viewModel.mutableLiveAddPrivateKeyResponse, this) { add_key_model: Add_private_Key_Model? ->
            if (add_key_model != null) {
                val prefManager = PrefManager(this@RestoreWalletActivity)
                // Reloads from preferences into the fields, so that accounts saved since initView
                // are kept when the list is written back.
                json = prefManager.loginModel
                Log.d("umair", "json empty : " + TextUtils.isEmpty(json))
                login_model = GsonBuilder().create().fromJson(json, itemType)
                // The new entry copies name, password and the biometric and Drive flags from the
                // first account. The id, public key, private key and phrases come from this restore,
                // and it is not made the current account.
                val item = UserInfo()
                item.userId = add_key_model.data.user
                item.userName = login_model[0].userName
                item.publicAddress = add_key_model.data.publicKey
                item.planPassword = login_model[0].planPassword
                item.privateAddress = val_private
                item.mnemonicsAddress = binding.mnemonicsEdt.text.toString()
                item.isSelectedCurrentAccount = false
                item.isBiomatric = login_model[0].isBiomatric
                item.isSaveToGDrive = login_model[0].isSaveToGDrive
                login_model.add(item)
                prefManager.loginModel =
                    GsonBuilder().serializeNulls().create().toJson(login_model)
                Log.d("umair", "login_model : " + login_model.size)
                progressBar.dismiss()
                val pending_dailog = Dialog(this)
                pending_dailog.setCancelable(false)
                val view = LayoutInflater.from(this@RestoreWalletActivity)
                    .inflate(R.layout.transaction_pending_layout, null)
                val text = view.findViewById<TextView>(R.id.pending_msg)
                text.text = "Restored Successfully!"
                pending_dailog.setContentView(view)
                pending_dailog.show()
                // ManageActivity is opened two seconds after the dialog appears, with CLEAR_TOP
                // and NEW_TASK set on the intent.
                Handler(Looper.getMainLooper()).postDelayed({
                    val intent =
                        Intent(this@RestoreWalletActivity, ManageActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }, 2000)
            }
        }
        viewModel.addPrivateKeyFunc(post_add_private_key_request, binding.root, progressBar)
    }

    /**
     * The request code passed with the sign-in intent, which onActivityResult compares against.
     */
    private val REQUEST_CODE_SIGN_IN = 1
    /**
     * Stays null until a Google sign-in succeeds; query and readFile do nothing useful while it is
     * null.
     */
    private var mDriveServiceHelper: DriveServiceHelper? = null

    var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        Log.d("umair", "REQUEST_CODE_SIGN_IN : $REQUEST_CODE_SIGN_IN")
        Log.d("umair", "result.resultCode : " + result.resultCode)
        Log.d("umair", "RESULT_OK : " + RESULT_OK)
        Log.d("umair", "result.data : " + result.data)
        if (result.resultCode == REQUEST_CODE_SIGN_IN && result.resultCode == RESULT_OK) {
            val resultData = result.data
            if (resultData != null) {
                handleSignInResult(resultData)
            }
        }
    }
    /**
     * Asks for the user's email and the drive.file scope. The result comes back through
     * onActivityResult with request code 1.
     */
    private fun requestSignIn() {
        Log.d("umair", "Requesting sign-in")
        signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
            .build()
        val client = GoogleSignIn.getClient(this, signInOptions)
        Log.d("saeed", "client : " + client.signInIntent)
        startActivityForResult(client.signInIntent, REQUEST_CODE_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        Log.d("saeed", "requestCode : $requestCode")
        Log.d("saeed", "REQUEST_CODE_SIGN_IN : $REQUEST_CODE_SIGN_IN")
        Log.d("saeed", "resultCode : " + resultCode)
        Log.d("saeed", "RESULT_OK : " + RESULT_OK)
        super.onActivityResult(requestCode, resultCode, resultData)
        // Both the request code and RESULT_OK must match. A cancelled sign-in or a missing result
        // intent is ignored without any message.
        if (requestCode == REQUEST_CODE_SIGN_IN && resultCode == RESULT_OK) {
            // Handle the intent
            if (resultData != null) {
                handleSignInResult(resultData)
            }
        }
    }

    private fun handleSignInResult(result: Intent) {
        // The spinner stays up through the sign-in and file query. It is hidden by the file dialog
        // or by whichever step fails.
        progressBar.show()
        GoogleSignIn.getSignedInAccountFromIntent(result)
            .addOnSuccessListener { googleAccount ->
                Log.d("umair", "Signed in as " + googleAccount.email)

                // Use the authenticated account to sign in to the Drive service.
                val credential = GoogleAccountCredential.usingOAuth2(
                    this, setOf(DriveScopes.DRIVE_FILE)
                )
                // The credential uses the signed-in Google account, and the Drive client takes its
                // root URL from the drive_url string resource.
                credential.selectedAccount = googleAccount.account
                val googleDriveService = Drive.Builder(
                    AndroidHttp.newCompatibleTransport(),
                    GsonFactory(),
                    credential
                )
                    .setApplicationName("GarbeTra")
                    .setRootUrl(getString(R.string.drive_url))
                    .build()

                mDriveServiceHelper = DriveServiceHelper(googleDriveService)
                // Listing the files needs the helper built just above, so query runs only after a
                // successful sign-in.
                query()
            }
            .addOnFailureListener { e ->
                progressBar.dismiss()
                Snackbar.make(binding.root, e.message.toString(), Snackbar.LENGTH_SHORT)
                    .show()
                Log.e("umair", "Unable to sign in.", e)
            }
    }

    private fun query() {
        // With no helper, the spinner is hidden and no message is shown.
        if (mDriveServiceHelper != null) {
            Log.d("umair", "Querying for files.")
            mDriveServiceHelper!!.queryFiles()
                .addOnSuccessListener { fileList ->
                    // Handle the file list.
                    showRestoredAccountMnemonics(fileList)
                }
                .addOnFailureListener { exception ->
                    progressBar.dismiss()
                    Snackbar.make(binding.root, exception.message.toString(), Snackbar.LENGTH_SHORT)
                        .show()
                    Log.e("umair", "Unable to query files.", exception)
                }
        } else {
            progressBar.dismiss()
        }
    }

    /**
     * On success the file's content goes into the recovery phrase field, so the user still has to
     * press the restore button. On failure only a log line is written.
     */
    private fun readFile(fileId: String) {
        if (mDriveServiceHelper != null) {
            Log.d("umair", "Reading file $fileId")
            mDriveServiceHelper!!.readFile(fileId)
                .addOnSuccessListener { nameAndContent ->
                    Log.d("umair", "nameAndContent.first : " + nameAndContent.first)
                    // The pair's second element holds the file's text; the first element holds its
                    // name, which is only logged.
                    val content = nameAndContent.second
                    binding.mnemonicsEdt.setText(content)
                }
                .addOnFailureListener { exception ->
                    Log.e(
                        "umair",
                        "Couldn't read file.",
                        exception
                    )
                }
        }
    }

    /**
     * The name array is built in the same order as filelist.files, so the tapped index `which`
     * picks the matching file. An empty list still shows the dialog with its title but no items.
     */
    private fun showRestoredAccountMnemonics(filelist: FileList) {
        val wallet_files = arrayOfNulls<CharSequence>(filelist.files.size)
        for (i in filelist.files.indices) {
            val files = filelist.files[i]
            wallet_files[i] = files.name
        }
        progressBar.dismiss()
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Your Special Words to Recover Wallet")
        builder.setItems(wallet_files) { dialog, which ->
            val file = filelist.files[which]
            readFile(file.id)
        }
        val alert = builder.create()
        val listView = alert.listView
        val d: Drawable = resources.getDrawable(R.drawable.ic_baseline_check_circle_outline_24)
        listView.divider = d
        // The divider drawable is drawn at a height of one pixel between the file names.
        listView.dividerHeight = 1
        alert.show()
    }

}
