/*
 * Fetches a generated mnemonic of a chosen length, shows its words in a three-column grid, and
 * hands them to a confirmation screen. Picking a length calls loadMnemonicData, which shows the
 * spinner and runs the view-model request on the IO dispatcher. The result comes back through the
 * view model's LiveData. Its observer refills the shared word list, refreshes the adapter and
 * hides the spinner. The same list is serialized to JSON when the user taps create, so it must
 * hold words before that button moves on.
 */
package com.garbetra.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD
import com.garbetra.Models.Mnemonic_Details
import com.garbetra.Models.Mnemonic_model
import com.garbetra.adapters.Mnemonic_Adapter
import com.garbetra.databinding.ActivityCreateWalletBinding
import com.garbetra.utils.Common
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateWalletActivity : AppCompatActivity() {
    lateinit var binding: ActivityCreateWalletBinding
    lateinit var viewModel: CreateWalletViewModel
    lateinit var progressBar: KProgressHUD
    /**
     * Filled in place and never reassigned: the observer clears and refills it, then notifies the
     * adapter that was built from it.
     */
    private val mneomic_list: MutableList<Mnemonic_Details> = ArrayList()
    lateinit var view: View
    private lateinit var adapter: Mnemonic_Adapter
    var biometricPrompt: BiometricPrompt? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateWalletBinding.inflate(layoutInflater)
        viewModel =
            ViewModelProviders.of(this)[CreateWalletViewModel::class.java]
        view = binding.root
        setContentView(view)

        Common.callNetworkConnection(binding.root, application, this)
        initVIew()


    }

    private fun initVIew() {
        // Must be built before loadMnemonicData runs below, since that method shows it. It cannot
        // be cancelled, so it stays up until the observer dismisses it.
        progressBar =
            KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false).setAnimationSpeed(10).setDimAmount(0.5f)
        binding.backIv.setOnClickListener {
            onBackPressed()
        }
        binding.wordsTxt.setOnClickListener {
            showSelectMnemonicDIalog()
        }

        // Requests the default length at startup, which is the same value the dialog sends for "12
        // Words".
        loadMnemonicData("16")
        adapter = Mnemonic_Adapter(this.mneomic_list, view.context, "CreateWalletActivity")
        binding.mnemonicsRv.layoutManager = GridLayoutManager(view.context, 3)
        binding.mnemonicsRv.adapter = adapter

        // Moving on needs both the shared network flag and at least one word. The words travel as
        // Gson JSON of the Mnemonic_Details list under the "mneomic_list" extra.
        binding.createTxt.setOnClickListener {
            if (Common.connectedToTheNEtwork) {
                if (mneomic_list.size > 0) {
                    val intent =
                        Intent(this, ConfirmCreateWalletActivity::class.java)
                    intent.putExtra(
                        "mneomic_list",
                        Gson().toJson(this.mneomic_list)
                    )
                    startActivity(intent)
                } else {
                    Snackbar.make(
                        binding.root,
                        "No Mnemonics, generate first",
                        Snackbar.LENGTH_LONG
                    ).show()
                }


            } else {
                Snackbar.make(
                    view,
                    "Internet Disconnected",
                    Snackbar.LENGTH_LONG
                ).show()
            }

        }
        // The observer is registered after the first request is launched. LiveData hands its
        // current value to a new observer, so a result posted before this line is still received.
        fetchMnemonicResponse()


    }

    /**
     * Trims outer spaces, splits on single spaces and drops empty pieces. For example, " alpha
     * beta " becomes "alpha  beta", splits into ["alpha", "", "beta"], and adds two words.
     */
    private fun stringToWords(s: String) {
        val s = s.trim(' ')
        val words = s.split(" ").toTypedArray()
        for (i in words.indices) {
            if (words[i].isNotEmpty())
                this.mneomic_list.add(Mnemonic_Details(words[i]))
        }

    }

    private fun fetchMnemonicResponse() {
        viewModel.mutableLiveDataMnemonic.observe(this) { response: Mnemonic_model? ->
            mneomic_list.clear()
            if (response != null) {
                stringToWords(response.data!!.mneomonic)
                adapter.notifyDataSetChanged()
                progressBar.dismiss()

            } else {
                progressBar.dismiss()
                Snackbar.make(
                    binding.root,
                    "Error: mnemonic not fetched",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
    }

    fun loadMnemonicData(input: String) {
        if (Common.connectedToTheNEtwork) {
            progressBar.show()
            // The view-model call runs off the main thread with the root view and spinner. This
            // method learns of completion only through the LiveData observer.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.mnemonicfunc(input, binding.root, progressBar)
            }

        } else {
            Snackbar.make(
                view,
                "Internet Disconnected",
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    private fun showSelectMnemonicDIalog() {
        // Each label maps to a fixed string for loadMnemonicData; for example, "18 Words" sends
        // "24". The chosen label replaces the button text even when the request is skipped because
        // the device is offline.
        val items = arrayOf("12 Words", "15 Words", "18 Words", "21 Words", "24 Words")
        AlertDialog.Builder(this)
            .setItems(items) { _, position ->
                if (items[position] == "12 Words") {
                    loadMnemonicData("16")

                }
                if (items[position] == "15 Words") {
                    loadMnemonicData("20")

                }
                if (items[position] == "18 Words") {
                    loadMnemonicData("24")

                }
                if (items[position] == "21 Words") {
                    loadMnemonicData("28")

                }
                if (items[position] == "24 Words") {
                    loadMnemonicData("32")

                }
                binding.wordsTxt.text = items[position]
            }
            .show()

    }


}
