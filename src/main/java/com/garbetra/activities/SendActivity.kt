package com.garbetra.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProviders
import com.blikoon.qrcodescanner.QrCodeActivity
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.kaopiz.kprogresshud.KProgressHUD
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.garbetra.LocalDb.PrefManager
import com.garbetra.LocalDb.UserInfo
import com.garbetra.Models.GasModel
import com.garbetra.Models.SendEtherRequest
import com.garbetra.Models.SendEtheriumData
import com.garbetra.R
import com.garbetra.databinding.ActivitySendBinding
import com.garbetra.utils.Common
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Screen for sending a payment. The user scans a payment QR code, checks the amount, recipient and
 * gas tier in a confirmation dialog, then submits the transfer through the view model. Each
 * submitted transfer is added to a JSON list stored in PrefManager.
 */
class SendActivity : AppCompatActivity() {
    /**
     * Request code given to the scanner activity; onActivityResult compares against it to
     * recognise scan results.
     */
    private val REQUEST_CODE_QR_SCAN: Int = 101

    lateinit var binding: ActivitySendBinding
    /**
     * Parsed from the "tempLocalDb" intent extra in initView; its public and private address are
     * copied into every scanned request before it is shown or sent.
     */
    lateinit var tempLocalDb: UserInfo
    lateinit var progressBar: KProgressHUD
    /**
     * Supplies the gas price LiveData observed in fetchGasResponse and the transaction LiveData
     * observed in fetchSendETHResponse.
     */
    lateinit var viewModel: CreateWalletViewModel
    lateinit var view: View
    /**
     * Assigned only when the gas LiveData delivers a non-null value, so onActivityResult checks
     * isInitialized before opening payDialog, which reads it directly.
     */
    lateinit var gasModel: GasModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendBinding.inflate(layoutInflater)
        // The view model is created before initView runs, because initView calls fetchGasResponse,
        // which observes and calls it.
        viewModel = ViewModelProviders.of(this).get(CreateWalletViewModel::class.java)
        view = binding.root
        setContentView(view)
        initView(view)
    }

    private fun initView(view: View) {
        val getUserInfoJson = intent.getStringExtra("tempLocalDb")
        // The raw JSON string is kept in getUserInfoJson as well, so the Next button can forward
        // it unchanged to PaymentActivity.
        tempLocalDb = Gson().fromJson<UserInfo>(getUserInfoJson, UserInfo::class.java)
        // Built here but shown only in fetchSendETHResponse; the same instance is also passed into
        // gasfunc and transactionfunc.
        progressBar = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(10)
            .setDimAmount(0.5f)
        // Gas prices are requested as soon as the screen opens, so they are normally ready by the
        // time a scan result comes back.
        fetchGasResponse()

        // Concatenating with an empty string turns the value into text, so a null field shows as
        // "null" rather than failing.
        binding.usernameTxt.text = "" + tempLocalDb.userName
        binding.publicKeyTxt.text = "" + tempLocalDb.publicAddress
        binding.cancelTxt.setOnClickListener {
            onBackPressed()
        }

        binding.sendLinear.setOnClickListener {
            openScanner()
        }

        // Next skips the scanner: it passes the typed receiver address and the original user JSON
        // to PaymentActivity.
        binding.nextBtn.setOnClickListener {
            val intent = Intent(this, PaymentActivity::class.java)
            intent.putExtra("tempLocalDb", getUserInfoJson)
            intent.putExtra("receiverPublicKey", binding.publicKeyEdt.text.toString())
            startActivity(intent)
        }

    }

    private fun openScanner() {
        val intent = Intent(this, QrCodeActivity::class.java)
        // Camera is needed for scanning and storage for picking images; the request is checked as
        // a group and the result arrives in onPermissionsChecked.
        Dexter.withContext(this)
            .withPermissions(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                    // Only a camera denial stops the scanner; storage permissions may be denied
                    // and the scan still starts.
                    if (multiplePermissionsReport.deniedPermissionResponses.none { it.permissionName == android.Manifest.permission.CAMERA })
                        startActivityForResult(intent, REQUEST_CODE_QR_SCAN);
                }

                override fun onPermissionRationaleShouldBeShown(
                    list: MutableList<PermissionRequest>,
                    permissionToken: PermissionToken
                ) {
                    // Continuing the token lets the system permission prompt go ahead instead of
                    // stopping at the rationale step.
                    permissionToken.continuePermissionRequest()
                }
            }).check();
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(
            "dev_log",
            "requestCode : " + requestCode + " resultCode : " + resultCode + " data : " + data + " Activity.RESULT_OK : " + Activity.RESULT_OK
        )
        // Any non-OK result is handled here before the request code is checked; an error dialog
        // appears only when the scanner put a decoding error extra into the data.
        if (resultCode != Activity.RESULT_OK) {
            Log.d("dev_log", "COULD NOT GET A GOOD RESULT.")
            if (data == null)
                return;
            //Getting the passed result
            val result = data.getStringExtra("com.blikoon.qrcodescanner.error_decoding_image");
            if (result != null) {
                scanErrorDialog("QR Code could not be scanned")
            }
            return;
        }
        if (requestCode == REQUEST_CODE_QR_SCAN) {
            if (data == null)
                return;
            //Getting the passed result
            val result = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult")
            Log.d("dev_log", "result : " + result)
            try {
                Log.d("dev_log", "tempLocalDb : " + tempLocalDb.publicAddress)

                // The scanned text must be JSON that fits SendEtherRequest. A parse failure, or a
                // null result that fails on the next line, ends in the catch block with the
                // invalid code message.
                val received = Gson().fromJson<SendEtherRequest>(result, SendEtherRequest::class.java)
                // Sender fields always come from the stored user and overwrite whatever the QR
                // code carried.
                received.from_address = tempLocalDb.publicAddress
                received.private_key = tempLocalDb.privateAddress

                if (::gasModel.isInitialized) payDialog(received) else scanErrorDialog("Gas prices not fetched")
            } catch (e: Exception) {
                Log.d("dev_log", "e.message : " + e.message)
                scanErrorDialog("Scan invalid/wrong QR code")
            }
        }
    }

    /**
     * Shows a full-screen confirmation for the scanned request. The user can pick a gas tier here,
     * and the tier's amount text becomes the request's gas price when Pay Now is tapped.
     */
    private fun payDialog(received: SendEtherRequest) {
        val builder = AlertDialog.Builder(this, R.style.myFullscreenAlertDialogStyle)
        val inflater: LayoutInflater = this.layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.confirm_transaction_layout, null)
        builder.setView(dialogLayout)

        val senderPublicKeyTxt = dialogLayout.findViewById<TextView>(R.id.senderPublicKeyTxt)
        val receiverAmountTxt = dialogLayout.findViewById<TextView>(R.id.receiverAmountTxt)
        val receiverPublicKeyTxt = dialogLayout.findViewById<TextView>(R.id.receiverPublicKeyTxt)
        val gasCard = dialogLayout.findViewById<LinearLayout>(R.id.gasCard)
        val expandableLayout = dialogLayout.findViewById<ExpandableLayout>(R.id.expandable_layout)
        val lowLinear = dialogLayout.findViewById<LinearLayout>(R.id.lowLinear)
        val mediumLinear = dialogLayout.findViewById<LinearLayout>(R.id.mediumLinear)
        val highLinear = dialogLayout.findViewById<LinearLayout>(R.id.highLinear)
        val gasNameTxt = dialogLayout.findViewById<TextView>(R.id.gasNameTxt)
        val gasAmountTxt = dialogLayout.findViewById<TextView>(R.id.gasAmountTxt)
        val gasPerTxt = dialogLayout.findViewById<TextView>(R.id.gasPerTxt)

        val gasLowAmountTxt = dialogLayout.findViewById<TextView>(R.id.gasLowAmountTxt)
        val gasLowPerTxt = dialogLayout.findViewById<TextView>(R.id.gasLowPerTxt)
        val gasMediumAmountTxt = dialogLayout.findViewById<TextView>(R.id.gasMediumAmountTxt)
        val gasMediumPerTxt = dialogLayout.findViewById<TextView>(R.id.gasMediumPerTxt)
        val gasHighAmountTxt = dialogLayout.findViewById<TextView>(R.id.gasHighAmountTxt)
        val gasHighPerTxt = dialogLayout.findViewById<TextView>(R.id.gasHighPerTxt)


        val payNowBtn = dialogLayout.findViewById<LinearLayoutCompat>(R.id.payNowBtn)


        senderPublicKeyTxt.text = "" + received.from_address
        receiverAmountTxt.text = "" + received.amount
        receiverPublicKeyTxt.text = "" + received.to_address

        // Tapping the gas card toggles the list of three tiers open or closed.
        gasCard.setOnClickListener {
            if (expandableLayout.isExpanded)
                expandableLayout.collapse()
            else
                expandableLayout.expand()
        }

        // Each tier row collapses the list and copies that tier's eth and amount values into the
        // summary row. gasPerTxt in that row is what Pay Now later reads.
        lowLinear.setOnClickListener {
            expandableLayout.collapse()
            gasNameTxt.text = "Low : "
            gasAmountTxt.text = "" + gasModel.data.prices.low.eth
            gasPerTxt.text = "" + gasModel.data.prices.low.amount
        }

        mediumLinear.setOnClickListener {
            expandableLayout.collapse()
            gasNameTxt.text = "Med : "
            gasAmountTxt.text = "" + gasModel.data.prices.medium.eth
            gasPerTxt.text = "" + gasModel.data.prices.medium.amount
        }

        highLinear.setOnClickListener {
            expandableLayout.collapse()
            gasNameTxt.text = "High : "
            gasAmountTxt.text = "" + gasModel.data.prices.high.eth
            gasPerTxt.text = "" + gasModel.data.prices.high.amount
        }

        // Low is the default selection, so a user who never opens the list pays with the low
        // tier's amount.
        gasAmountTxt.text = "" + gasModel.data.prices.low.eth
        gasPerTxt.text = "" + gasModel.data.prices.low.amount

        gasLowAmountTxt.text = "" + gasModel.data.prices.low.eth
        gasLowPerTxt.text = "" + gasModel.data.prices.low.amount

        gasMediumAmountTxt.text = "" + gasModel.data.prices.medium.eth
        gasMediumPerTxt.text = "" + gasModel.data.prices.medium.amount

        gasHighAmountTxt.text = "" + gasModel.data.prices.high.eth
        gasHighPerTxt.text = "" + gasModel.data.prices.high.amount


        val dialog: AlertDialog = builder.create()
        val window = dialog.window
        // checkNotNull throws IllegalStateException if the dialog has no window, and smart-casts
        // window to non-null for the size changes below.
        checkNotNull(window)
        val wlp: WindowManager.LayoutParams = window.attributes
        // Setting both dimensions to MATCH_PARENT before show stretches the dialog over the whole
        // screen.
        wlp.width = LinearLayout.LayoutParams.MATCH_PARENT
        wlp.height = LinearLayout.LayoutParams.MATCH_PARENT
        window.attributes = wlp
        dialog.show()

        payNowBtn.setOnClickListener {
            // The gas price is read from the displayed text at tap time. For example, tapping High
            // and then Pay Now sends high.amount as a string.
            received.gas_price = gasPerTxt.text.toString()
            dialog.dismiss()
            fetchSendETHResponse(received)
            Log.d("dev_log", "received : " + received.to_address + " " + received.amount + " " + received.gas_price)

        }
    }

    /**
     * Registers the response observer before issuing the request, so the reply is not missed. A
     * null response dismisses the HUD and shows a snackbar. A non-null one shows a pending dialog,
     * saves the transfer locally and closes the screen.
     */
    private fun fetchSendETHResponse(send: SendEtherRequest) {
        Common.observeNext(viewModel.mutableLiveTransactionEthResponse, this) {
            if (it != null) {
                progressBar.dismiss()
                val dialogView = LayoutInflater.from(this)
                    .inflate(R.layout.transaction_pending_layout, null);
                dialogView.apply {
                    val pendingMsg = findViewById<TextView>(R.id.pending_msg)
                    pendingMsg.text = "Payment Is On The Way, Will Transfer Soon"
                }
                val dialog = Dialog(this)
                dialog.setCancelable(false)
                dialog.setContentView(dialogView)
                dialog.show()

                // The pending list is stored as a JSON array string. If the string is empty or
                // null, a new list is started; otherwise the stored entries are parsed and the new
                // one is appended, so earlier pending transfers are kept.
                val manager = PrefManager(this)
                var sendAmountList: java.util.ArrayList<SendEtheriumData> = arrayListOf()
                if (TextUtils.isEmpty(manager.pendingList)) {
                    sendAmountList = ArrayList()
                } else {
                    sendAmountList = GsonBuilder().create().fromJson(
                        manager.pendingList,
                        object : TypeToken<java.util.ArrayList<SendEtheriumData?>?>() {}.getType()
                    )
                }
                Log.d("dev_log", "it.data.transactionHash : " + it.data.transactionHash)
                sendAmountList.add(
                    SendEtheriumData(
                        it.data.transactionHash,
                        it.data.to,
                        it.data.value,
                        it.data.datetime,
                        false
                    )
                )
                // serializeNulls writes null fields as explicit nulls, so every stored entry has
                // the same set of keys.
                val json = GsonBuilder()
                    .serializeNulls()
                    .create()
                    .toJson(sendAmountList)
                manager.pendingList = json
                // The non-cancelable pending dialog stays up for 5000 ms (five seconds) before it
                // is dismissed and the activity finishes.
                Handler(Looper.getMainLooper()).postDelayed({
                    dialog.dismiss()
                    finish()
                    onBackPressed()
                }, 5000)

            } else {
                progressBar.dismiss()
                Snackbar.make(binding.root, "Error: mnemonic not fetched", Snackbar.LENGTH_LONG)
                    .show()
            }
        }
        // The HUD is shown just before the call; both branches of the observer above dismiss it.
        progressBar.show()
        viewModel.transactionfunc(send, binding.root, progressBar)
    }

    /**
     * Plain titled alert used for every scan problem: decoding errors, unparsable QR contents and
     * missing gas prices.
     */
    private fun scanErrorDialog(msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Scan Error")
        builder.setMessage("" + msg)
        builder.create().show()
    }

    /**
     * Uses a plain observe, so every non-null emission replaces gasModel. A dialog opened later
     * therefore shows the latest prices, while one already open keeps the values it copied when it
     * was built.
     */
    private fun fetchGasResponse() {
        viewModel.mutableLiveGasResponse.observe(this) {
            if (it != null) {
                gasModel = it
            } else {
                // A null gas response leaves gasModel unset, so later scans show the "Gas prices
                // not fetched" dialog instead of the confirmation.
                progressBar.dismiss()
                Snackbar.make(binding.root, "Error: mnemonic not fetched", Snackbar.LENGTH_LONG)
                    .show()
            }
        }
        viewModel.gasfunc(binding.root, progressBar)
    }

}
