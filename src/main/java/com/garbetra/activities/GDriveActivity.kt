/*
 * Backs up the newest stored login entry's mnemonicsAddress to Google Drive, or lets the user skip
 * that backup. The login list is kept as JSON in PrefManager. It is parsed when the screen is set
 * up, to show and copy the value, and parsed again just before upload. Tapping connect starts
 * Google sign-in with the drive.file scope; the result comes back through onActivityResult, which
 * builds a Drive client and then chains createFile into saveFile. The skip button and a successful
 * save both write isSaveToGDrive back into the stored JSON and open ManageActivity.
 */
package com.garbetra.activities

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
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
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.kaopiz.kprogresshud.KProgressHUD
import com.garbetra.LocalDb.PrefManager
import com.garbetra.LocalDb.UserInfo
import com.garbetra.R
import com.garbetra.databinding.ActivityGdriveBinding
import com.garbetra.utils.DriveServiceHelper
import java.lang.reflect.Type

class GDriveActivity : AppCompatActivity() {

    lateinit var binding: ActivityGdriveBinding
    /**
     * Stays null until sign-in succeeds in handleSignInResult; createFile and saveFile both do
     * nothing while it is null.
     */
    private var mDriveServiceHelper: DriveServiceHelper? = null
    /**
     * Root of the inflated layout, used as the anchor for the failure Snackbars.
     */
    lateinit var view: View
    private val REQUEST_CODE_SIGN_IN = 1
    private val REQUEST_CODE_OPEN_DOCUMENT = 2
    lateinit var viewModel: CreateWalletViewModel
    /**
     * Shown when file creation starts and dismissed on each failure callback and on a successful
     * save.
     */
    lateinit var progressBar: KProgressHUD

    /**
     * Set only in createFile and reused by saveFile to write the updated list, so saveFile must
     * run after createFile.
     */
    lateinit var prefManager: PrefManager
    var json: String = ""
    /**
     * Filled by createFile and mutated by saveFile; the last element (index size - 1, e.g. 2 for
     * three entries) is the entry that is backed up.
     */
    lateinit var login_model: ArrayList<UserInfo>
    /**
     * Gson needs this reflected generic type to deserialize into a list of UserInfo rather than a
     * list of maps.
     */
    val itemType: Type = object : TypeToken<java.util.ArrayList<UserInfo?>?>() {}.type
    /**
     * Drive file id returned by createFile; saveFile reads it to know which file to write.
     */
    private var mOpenFileId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGdriveBinding.inflate(layoutInflater)
        viewModel = ViewModelProviders.of(this)[CreateWalletViewModel::class.java]
        view = binding.root;
        setContentView(view)
        initView()

    }

    /**
     * Needs the stored login JSON to hold at least one entry, because every handler indexes the
     * last element.
     */
    private fun initView() {

        progressBar = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(10)
            .setDimAmount(0.5f)

        // This local shadows the prefManager field, so the field stays unset until createFile
        // runs.
        val prefManager = PrefManager(this)
        val loginModel = prefManager.loginModel
        val loginType = object : TypeToken<ArrayList<UserInfo>>() {}.type
        val login_list =
            GsonBuilder().create().fromJson<ArrayList<UserInfo>>(loginModel, loginType)

        // Concatenating with an empty string turns a null mnemonicsAddress into the text "null"
        // instead of failing.
        binding.specialwords.text = "" + login_list[login_list.size - 1].mnemonicsAddress
        binding.specialwords.setOnClickListener {

            copyToClipboard(binding.specialwords.text.toString());

        }

        binding.skip.setOnClickListener {
            // The list is changed in memory and must be written back below; otherwise the flag is
            // lost.
            login_list[login_list.size - 1].isSaveToGDrive = false
            // serializeNulls keeps null UserInfo fields as explicit JSON nulls rather than
            // dropping them from the stored string.
            val gson = GsonBuilder().serializeNulls().create()
            val new_json = gson.toJson(login_list)
            prefManager.loginModel = new_json
            val i= Intent(this,ManageActivity::class.java)
            // CLEAR_TOP together with NEW_TASK makes ManageActivity the top of the task, removing
            // activities above an existing instance.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
        }

        binding.connectTODrive.setOnClickListener {
            requestSignIn()
        }


    }


    private fun requestSignIn() {
        Log.d("GDriveTag", "Requesting sign-in")
        // drive.file only grants access to files this app creates or opens, which matches the
        // create-then-save flow below.
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope("https://www.googleapis.com/auth/drive.file"))
            .build()
        val client = GoogleSignIn.getClient(this, signInOptions)
        // The result of the sign-in Intent is handled in onActivityResult.
        startActivityForResult(client.signInIntent, REQUEST_CODE_SIGN_IN)

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        Log.d("ActivityResultTag", "requestCode : $requestCode")
        Log.d("ActivityResultTag", "REQUEST_CODE_SIGN_IN : $REQUEST_CODE_SIGN_IN")
        Log.d("ActivityResultTag", "resultCode : $resultCode")
        Log.d("ActivityResultTag", "RESULT_OK : " + Activity.RESULT_OK)
        // Only a successful sign-in with data is handled; a cancelled sign-in or any other request
        // code falls through to super with no effect on this screen.
        when (requestCode) {
            REQUEST_CODE_SIGN_IN -> if (resultCode == Activity.RESULT_OK && resultData != null) {
                handleSignInResult(resultData)


            }

        }


        super.onActivityResult(requestCode, resultCode, resultData)
    }

    private fun handleSignInResult(result: Intent) {
        // Both listeners run asynchronously on the returned task; on failure only a log entry is
        // written and the screen stays as it was.
        GoogleSignIn.getSignedInAccountFromIntent(result)
            .addOnSuccessListener { googleAccount ->
                Log.d("GDriveTag", "Signed in as " + googleAccount.email)
                // Use the authenticated account to sign in to the Drive service.
                val credential = GoogleAccountCredential.usingOAuth2(
                    this, setOf("https://www.googleapis.com/auth/drive.file")
                )
                credential.selectedAccount = googleAccount.account
                val googleDriveService = Drive.Builder(
                    AndroidHttp.newCompatibleTransport(),
                    GsonFactory(),
                    credential
                )
                    .setApplicationName("GarbeTra")
                    .setRootUrl(getString(R.string.drive_url))
                    .build()

                // Assigning the helper here is what lets createFile and saveFile pass their null
                // checks.
                mDriveServiceHelper = DriveServiceHelper(googleDriveService)

                createFile()


            }
            .addOnFailureListener { exception ->
                Log.e(
                    "GDriveTag",
                    "Unable to sign in.",
                    exception
                )
            }
    }

    private fun createFile() {

        // Re-reads the JSON so the upload uses what is stored now, not the list parsed in
        // initView.
        prefManager = PrefManager(this)
        json = prefManager.loginModel
        login_model = GsonBuilder().create().fromJson<ArrayList<UserInfo>>(json, itemType)

        if (mDriveServiceHelper != null) {
            progressBar.show()
            Log.d("GDriveTag", "Creating a file.")


            // The mnemonicsAddress is passed to the helper's createFile; success hands the new
            // file id on to saveFile, so the two Drive calls always run in this order.
            mDriveServiceHelper!!.createFile(login_model[login_model.size - 1].mnemonicsAddress)
                .addOnSuccessListener { fileId ->
                    mOpenFileId = fileId
                    saveFile()
                }
                .addOnFailureListener { exception ->
                    Log.e("GDriveTag", "Couldn't create file.", exception)
                    progressBar.dismiss()

                    Snackbar.make(view, "Couldn't create file", Snackbar.LENGTH_LONG).show()
                }

        }
    }

    private fun saveFile() {
        val fileId = mOpenFileId
        if (mDriveServiceHelper != null && fileId != null) {
            Log.d("GDriveTag", "Saving $fileId")

            // Title and content are the same value; the empty-string prefix turns a null into the
            // text "null".
            val title = "" + login_model[login_model.size - 1].mnemonicsAddress
            val content = "" + login_model[login_model.size - 1].mnemonicsAddress
            mDriveServiceHelper!!.saveFile(fileId, title, content)
                .addOnFailureListener { exception ->
                    Log.e(
                        "GDriveTag",
                        "Unable to save file via REST.", exception
                    )
                    progressBar.dismiss()
                    Snackbar.make(
                        view,
                        "Unable to save file via REST.",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                .addOnSuccessListener {
                    // The flag is set only after Drive reports success, so a failed upload leaves
                    // the stored entry as it was.
                    login_model[login_model.size - 1].isSaveToGDrive = true

                    val gson = GsonBuilder().serializeNulls().create()
                    val new_json = gson.toJson(login_model)
                    prefManager.loginModel = new_json
                    Log.d("GDriveTag", "login_model saved")
                    progressBar.dismiss()
                    // Inflated with a null parent because the view becomes a Dialog's content
                    // rather than part of this layout.
                    val mpopUpV=LayoutInflater.from(this).inflate( R.layout.transaction_pending_layout, null )
                    mpopUpV.findViewById<TextView>(R.id.pending_msg).text="Saved To Google Drive Successfully!"
                    val dia=Dialog(this)
                    // Non-cancelable so the user cannot close the message before the delayed
                    // navigation runs.
                    dia.setCancelable(false)
                    dia.setContentView(mpopUpV)
                    dia.show()
                    // After 2000 ms (two seconds) the dialog is closed and ManageActivity is
                    // opened with the same flags as the skip path.
                    Handler(Looper.getMainLooper()).postDelayed({
                        dia.dismiss()
                            val intent=Intent(this,ManageActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                    },2000)
                    Log.d("GDriveTag", "saved to gdrive success")


                }
        }
    }

    /**
     * Declared as a Context extension, so getSystemService runs on whichever Context it is called
     * on; the confirmation Snackbar is always anchored to this activity's root view.
     */
    fun Context.copyToClipboard(text: CharSequence){
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
        Snackbar.make(binding.root, "Copied to clipboard", Snackbar.LENGTH_LONG).show()
    }
    

    
}
