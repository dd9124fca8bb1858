/*
 * Shows the wallet home screen for the account marked as selected in stored preferences: its
 * shortened public address, its balance, and two tabs that switch between fetched transaction
 * history and a locally stored pending list. onResume reads the stored account list from
 * PrefManager, picks the selected account into tempLocalDb, then asks CreateWalletViewModel for
 * balance and history. The results come back through LiveData observers, which update the views
 * and dismiss the progress HUD and the swipe spinner. The pending tab parses the stored pending
 * list and runs itself again every ten seconds while isHistoryShow stays false; the history tab, a
 * history response, an empty pending list and onDestroyView all set it true, which ends that loop.
 * Receive opens a bottom sheet with the address and its QR code, and send passes the account as
 * JSON to SendActivity.
 */
package com.garbetra.activities.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.kaopiz.kprogresshud.KProgressHUD
import com.garbetra.Interfaces.OnClickListener
import com.garbetra.LocalDb.PrefManager
import com.garbetra.LocalDb.UserInfo
import com.garbetra.Models.SendEtheriumData
import com.garbetra.R
import com.garbetra.activities.CreateWalletViewModel
import com.garbetra.activities.ManageActivity
import com.garbetra.activities.SendActivity
import com.garbetra.adapters.PendingTransactionAdapter
import com.garbetra.adapters.TransactionHistoryAdapter
import com.garbetra.databinding.FragmentHomeBinding
import com.garbetra.utils.Common

import java.lang.reflect.Type

class HomeFragment : Fragment(), OnClickListener,
    SwipeRefreshLayout.OnRefreshListener{
    /**
     * Inflated root view, kept so adapters built later can take its context.
     */
    lateinit var root: View
    /**
     * Backing field for binding; it is null before onCreateView and after onDestroyView.
     */
    private var _binding: FragmentHomeBinding? = null
    lateinit var adapter: TransactionHistoryAdapter
    lateinit var pendingAdapter: PendingTransactionAdapter
    /**
     * Throws if it is read while _binding is null, so it is only valid between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!
    lateinit var viewModel: CreateWalletViewModel
    /**
     * Every stored account, parsed from the JSON in json on each onResume.
     */
    lateinit var login_model: ArrayList<UserInfo>
    /**
     * Raw stored account list; an empty string means no account exists, and onResume then shows
     * the no-account layout.
     */
    var json: String? = ""
    /**
     * Gson cannot see a generic list type at runtime, so the TypeToken subclass carries
     * ArrayList<UserInfo> for parsing.
     */
    val itemType: Type = object : TypeToken<ArrayList<UserInfo>>() {}.type
    /**
     * The selected account; its publicAddress drives every fetch, the QR code, clipboard copies
     * and the send screen.
     */
    lateinit var tempLocalDb: UserInfo
    lateinit var progressBar: KProgressHUD
    lateinit var prefManager: PrefManager
    /**
     * Raw JSON of pending sends, read again on each pending-tab refresh so changes made elsewhere
     * appear.
     */
    var localPendingList: String? = ""
    lateinit var pendingListModel: ArrayList<SendEtheriumData>
    /**
     * True while the history tab is active. The timed pending refresh runs only while it is false.
     */
    var isHistoryShow = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        root = binding.root
        initView(root)
        // The fetch methods later read Common.connectedToTheNEtwork to choose between a network
        // request and the offline snackbar.
        Common.callNetworkConnection(binding.root,requireActivity().application,this)
        return root
    }

    private fun initView(root: View) {
        viewModel = ViewModelProviders.of(this).get(
            CreateWalletViewModel::class.java)
        // One HUD is shared by both fetches and handed to the view model, so either side may
        // dismiss it.
        progressBar = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(10)
            .setDimAmount(0.5f)

        binding.createBtnIfNoAccount.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    ManageActivity::class.java,
                )
            )
        }
        binding.receiveLinear.setOnClickListener {
            showBottomSheetDialog()
        }

        binding.sendLinear.setOnClickListener {
            // Compares the displayed text, not a number: only the exact text "0" blocks sending,
            // and any other text opens the send screen.
            if (binding.balanceTxt.text.toString() == "0") {
                Snackbar.make(binding.root, "insufficient  balance", Snackbar.LENGTH_LONG).show()
            } else {
                val intent = Intent(context, SendActivity::class.java)
                // The whole selected account goes along as JSON under the key "tempLocalDb".
                intent.putExtra("tempLocalDb", Gson().toJson(tempLocalDb))
                startActivity(intent)
            }
        }

        binding.keyTxt.setOnClickListener {
            // Copies the full address, not the shortened text shown in keyTxt.
            copyTextToClipboard(tempLocalDb.publicAddress)
        }

        binding.transactionRv.layoutManager = LinearLayoutManager(root.context)
        binding.pendingTransactionRv.layoutManager = LinearLayoutManager(root.context)
        binding.transactionRv.setHasFixedSize(true)
        // The history tab fetches again on every tap and switches the tab colours; setting
        // isHistoryShow to true stops any scheduled pending refresh from running again.
        binding.sentTxt.setOnClickListener {
            fetchTransactionHistoryResponse(tempLocalDb.publicAddress)
            binding.sentTxt.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            binding.sentTxt.setBackgroundColor(ContextCompat.getColor(context!!, R.color.purple_200))
            binding.pendingTxt.setTextColor(ContextCompat.getColor(context!!, R.color.purple_200))
            binding.pendingTxt.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))

            isHistoryShow = true
            binding.ifPendingTransactionExistLinear.visibility = View.GONE
            binding.notFoundLinear.visibility = View.GONE
            binding.ifTransactionHistoryExistLinear.visibility = View.VISIBLE
        }

        binding.pendingTxt.setOnClickListener {
            isHistoryShow = false
            pendingCLicked()
        }
    }

    /**
     * Reloads both stored values on each call, so the ten-second reruns show the latest pending
     * list. With no stored list it shows the not-found panel and sets isHistoryShow back to true,
     * so no rerun is scheduled.
     */
    private fun pendingCLicked() {
        binding.sentTxt.setTextColor(ContextCompat.getColor(context!!, R.color.purple_200))
        binding.sentTxt.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
        binding.pendingTxt.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        binding.pendingTxt.setBackgroundColor(ContextCompat.getColor(context!!, R.color.purple_200))
        json = prefManager.loginModel
        localPendingList = prefManager.pendingList
        Log.d("jdoe", "localPendingList pending click : " + Gson().toJson(localPendingList))
        if (TextUtils.isEmpty(localPendingList)) {
            isHistoryShow = true
            binding.ifPendingTransactionExistLinear.visibility = View.GONE
            binding.ifTransactionHistoryExistLinear.visibility = View.GONE
            binding.notFoundLinear.visibility = View.VISIBLE
        } else {
            // Parses into SendEtheriumData entries through a TypeToken, for the same reason as
            // itemType.
            val type: Type = object : TypeToken<ArrayList<SendEtheriumData>>() {}.type
            pendingListModel = GsonBuilder().create().fromJson(localPendingList, type)
            Log.d("jdoe", "pending list socket : " +
                    Common.isConnectedToSocket(context!!, pendingListModel).connected())
            // The socket helper is given the pending list and is called once more when the
            // connection it returns reports that it is not connected.
            if (!Common.isConnectedToSocket(
                    context!!,
                    pendingListModel
                ).connected()
            ) {
                Common.isConnectedToSocket(context!!, pendingListModel)
            }
            // A new adapter is built on every refresh, so the list shown always matches the last
            // parse.
            pendingAdapter = PendingTransactionAdapter(
                pendingListModel,
                root.context,
                "HomeFragment",
                this
            )
            binding.pendingTransactionRv.adapter = pendingAdapter
            binding.ifTransactionHistoryExistLinear.visibility = View.GONE
            binding.notFoundLinear.visibility = View.GONE
            binding.ifPendingTransactionExistLinear.visibility = View.VISIBLE

            Log.d("jdoe", "isHistoryShow" + isHistoryShow)
            // Refresh the pending list periodically while it stays on screen
            if (!TextUtils.isEmpty(localPendingList) && !isHistoryShow) {
                val handler = Handler(Looper.getMainLooper())
                // Each run of pendingCLicked schedules the next one, which makes a loop every
                // 10000 ms. The check at run time lets a tab switch made during the wait end the
                // loop.
                handler.postDelayed({
                    if (!isHistoryShow) {
                        pendingCLicked()
                    }
                }, 10000) //the time is in miliseconds
            }
        }
    }

    /**
     * The sheet shows the full address, copies it on tap, and is shown before the QR bitmap is
     * drawn into it.
     */
    private fun showBottomSheetDialog() {
        val bottomSheetDialog = BottomSheetDialog(context!!)
        bottomSheetDialog.setContentView(R.layout.bottomsheet_public_info)
        val qrImageView: ImageView = bottomSheetDialog.findViewById(R.id.qrcode)!!
        val publicKeyTxt: TextView = bottomSheetDialog.findViewById(R.id.publicKeyTxt)!!
        publicKeyTxt.text = "" + tempLocalDb.publicAddress
        publicKeyTxt.setOnClickListener { copyTextToClipboard(publicKeyTxt.text.toString()) }
        bottomSheetDialog.show()
        genQR(qrImageView, tempLocalDb.publicAddress)
    }

    /**
     * Encodes the address as a 512 by 512 QR matrix and copies it pixel by pixel into an RGB_565
     * bitmap, which is 262,144 setPixel calls. Set modules become black and the rest white. A null
     * address is encoded as the text "null" by toString. An encoding failure is only printed, and
     * the image view stays empty.
     */
    private fun genQR(qrcode: ImageView, publicAddress: String?) {
        val qrCodeWriter = QRCodeWriter()
        try {
            val bitMatrix: BitMatrix = qrCodeWriter.encode(
                publicAddress.toString(),
                BarcodeFormat.QR_CODE,
                512,
                512
            )
            val width = bitMatrix.width
            val height = bitMatrix.height
            val bmp: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
            qrcode.setImageBitmap(bmp)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads preferences on every resume, so accounts added or switched in ManageActivity appear on
     * return. An empty json shows the create-account layout and starts no fetch.
     */
    override fun onResume() {
        super.onResume()
        prefManager = PrefManager(requireContext())
        json = prefManager.loginModel
        localPendingList = prefManager.pendingList
        if (json == "") {
            binding.linearNoAccount.visibility = View.VISIBLE
            binding.constranthaveAccount.visibility = View.GONE
        } else {
            binding.mSwipeRefreshLayout.setOnRefreshListener(this)
            binding.mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark)

            // The posted block runs only after onResume returns, by which time tempLocalDb below
            // has been assigned. It also turns on the swipe spinner, which the history observer or
            // the offline branch turns off.
            binding.mSwipeRefreshLayout.post {
                binding.mSwipeRefreshLayout.isRefreshing = true
                Common.callNetworkConnection(binding.root,requireActivity().application,this)
                fetchBalanceResponse(tempLocalDb.publicAddress)
                fetchTransactionHistoryResponse(tempLocalDb.publicAddress)
            }

            // For example, a list whose third entry has isSelectedCurrentAccount set makes the
            // loop below stop at index 2 and keep that entry.
            login_model = GsonBuilder().create().fromJson(json, itemType)
            binding.constranthaveAccount.visibility = View.VISIBLE
            binding.linearNoAccount.visibility = View.GONE
            binding.ifPendingTransactionExistLinear.visibility = View.GONE
            // Pick the account currently marked as selected
            var i = 0
            val len = login_model.size
            while (i < len) {
                if (login_model[i].isSelectedCurrentAccount) {
                    tempLocalDb = login_model[i]
                    break
                }
                i++
            }
            // Shows the first six and the last six characters around "..."; for a 42-character
            // address these are substring(0, 6) and substring(36, 42). The address needs at least
            // six characters.
            binding.keyTxt.text =
                tempLocalDb.publicAddress.substring(0, 6) + "..." + tempLocalDb.publicAddress.substring(
                    tempLocalDb.publicAddress.length - 6,
                    tempLocalDb.publicAddress.length
                )
            // Resets the tabs to the history look, because the fetch below shows the history
            // panel.
            binding.sentTxt.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            binding.sentTxt.setBackgroundColor(ContextCompat.getColor(context!!,
                R.color.purple_200))
            binding.pendingTxt.setTextColor(ContextCompat.getColor(context!!,
                R.color.purple_200))
            binding.pendingTxt.setBackgroundColor(ContextCompat.getColor(context!!,
                R.color.white))
            Common.callNetworkConnection(binding.root,requireActivity().application,this)
            fetchBalanceResponse(tempLocalDb.publicAddress)
            fetchTransactionHistoryResponse(tempLocalDb.publicAddress)
        }
    }

    /**
     * Any exception is swallowed, and in that case no "copied" snackbar is shown.
     */
    private fun copyTextToClipboard(textToCopy: String) {
        try {
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", textToCopy)
            clipboard.setPrimaryClip(clip)
            Snackbar.make(binding.root, "copied to clipboard", Snackbar.LENGTH_LONG).show()
        } catch (e: Exception) {
        }
    }

    private fun fetchBalanceResponse(publicKey: String) {
        // Each call replaces the observer of the call before. A null model leaves the previous
        // balance text in place.
        viewModel.mutableLiveBalanceResponse.removeObservers(this)
        // Only the balance text changes here; the spinner and HUD are left for the history fetch
        // to clear.
        viewModel.mutableLiveBalanceResponse.observe(this, { model ->
            if (model != null) {
                binding.balanceTxt.setText("" + model.data.amount)
            }
        })
        // When offline, no request is made: the HUD and the spinner are cleared at once and a
        // snackbar is shown.
        if (Common.connectedToTheNEtwork) {
            viewModel.balancefunc(publicKey, binding.root, progressBar) }
        else {
            progressBar.dismiss()
            binding.mSwipeRefreshLayout.isRefreshing = false
            Snackbar.make(binding.root, "Internet Disconnected", Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Like fetchBalanceResponse, it replaces the previous observer so that repeated refreshes do
     * not stack callbacks.
     */
    private fun fetchTransactionHistoryResponse(publicKey: String) {
        Log.d("jdoe", "history clicked")
        viewModel.mutableLiveTransactionHistoryResponse.removeObservers(this)
        // A non-null response always switches to a history panel (the list, or not-found when the
        // list is empty) and sets isHistoryShow to true. A reply that arrives while the pending
        // tab is open therefore ends its timed refresh.
        viewModel.mutableLiveTransactionHistoryResponse.observe(this, { model ->
            if (model != null) {
                binding.mSwipeRefreshLayout.isRefreshing = false

                if (model.data.size > 0) {
                    isHistoryShow = true
                    binding.ifTransactionHistoryExistLinear.visibility = View.VISIBLE
                    binding.ifPendingTransactionExistLinear.visibility = View.GONE
                    binding.notFoundLinear.visibility = View.GONE

                } else {
                    isHistoryShow = true
                    binding.notFoundLinear.visibility = View.VISIBLE
                    binding.ifPendingTransactionExistLinear.visibility = View.GONE
                    binding.ifTransactionHistoryExistLinear.visibility = View.GONE
                }
                adapter = TransactionHistoryAdapter(
                    model.data,
                    root.context,
                    "HomeFragment",
                    this
                )
                binding.transactionRv.adapter = adapter
                progressBar.dismiss()
                Log.d("jdoe", "history from api : " + Gson().toJson(model))
            }
        })
        // Shown before the request; it is dismissed by the observer on a response or right away by
        // the offline branch below.
        progressBar.show()
        if (Common.connectedToTheNEtwork) {
            viewModel.transactionHistoryfunc(publicKey,binding.root,progressBar,binding.mSwipeRefreshLayout)
        } else {
            progressBar.dismiss()
            binding.mSwipeRefreshLayout.isRefreshing = false
            Snackbar.make(binding.root, "Internet Disconnected", Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold views after they are destroyed.
        // Callbacks that run later must not touch binding, so the pending tab's timed refresh ends.
        _binding = null
        isHistoryShow = true
    }

    override fun onClick(selectedPosition: Int, view: View) {

    }

    /**
     * A swipe repeats the same network check and both fetches that onResume runs.
     */
    override fun onRefresh() {
        Common.callNetworkConnection(binding.root,requireActivity().application,this)
        fetchBalanceResponse(tempLocalDb.publicAddress)
        fetchTransactionHistoryResponse(tempLocalDb.publicAddress)
    }
}
