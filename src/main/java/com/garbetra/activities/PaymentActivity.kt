/*
 * Runs a payment screen that reads a JSON user record and a receiver key from the launching
 * intent, shows gas price tiers loaded through the view model, and takes an amount from an
 * on-screen keypad. Gas data flows from the view model's LiveData into the observer in
 * fetchGasResponse, which stores the model in gasModel and fills the summary and tier rows. The
 * tier click handlers then read that stored model. Keypad taps go through getBtnValue into the
 * amount field.
 */
package com.garbetra.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.kaopiz.kprogresshud.KProgressHUD
import com.garbetra.LocalDb.UserInfo
import com.garbetra.Models.GasModel
import com.garbetra.R
import com.garbetra.databinding.ActivityPaymentBinding
import com.garbetra.utils.Common

class PaymentActivity : AppCompatActivity() {
    lateinit var receiverPublicKey: String
    lateinit var binding: ActivityPaymentBinding
    lateinit var viewModel: CreateWalletViewModel
    lateinit var view: View
    lateinit var tempLocalDb: UserInfo
    lateinit var progressBar:KProgressHUD
    lateinit var gasModel: GasModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment)
        viewModel = ViewModelProviders.of(this).get(CreateWalletViewModel::class.java)
        // The root of this inflated binding becomes the content view, and every view access below
        // goes through binding, so the listeners and observer act on this tree.
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        view = binding.root
        setContentView(view)
        initView()

    }


    private fun initView() {
        // Gson parses the JSON string extra into a UserInfo instance.
        tempLocalDb = Gson().fromJson<UserInfo>(intent.getStringExtra("tempLocalDb"), UserInfo::class.java)
        // The !! throws a NullPointerException if the launching intent has no such extra.
        receiverPublicKey = intent.getStringExtra("receiverPublicKey")!!
        Common.expand(binding.cardKeyboard)

        // The HUD is built before fetchGasResponse runs, because gasfunc receives it and the
        // observer's null branch dismisses it; it can't be cancelled and dims the screen behind it
        // by half.
        progressBar = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(10)
            .setDimAmount(0.5f)
        binding.cancelTxt.setOnClickListener(View.OnClickListener {
          onBackPressed()
        })
        fetchGasResponse()
        binding.gasCard.setOnClickListener {
            // Tapping the gas card toggles the tier list.
            if (binding.expandableLayout.isExpanded()) {
                binding.expandableLayout.collapse()
            } else if (::gasModel.isInitialized) {
                binding.expandableLayout.expand()
            }
        }
        // gasModel is set only by the observer in fetchGasResponse, so the tier list opens only
        // once the first non-null response has come.
        binding.lowLinear.setOnClickListener {
            // Choosing a tier collapses the list and copies that tier's eth and amount into the
            // summary row; prefixing with an empty string turns the numbers into text.
            binding.expandableLayout.collapse()
            binding.gasNameTxt.text = "Low : "
            binding.gasAmountTxt.text = ""+gasModel.data.prices.low.eth
            binding.gasPerTxt.text = ""+gasModel.data.prices.low.amount
        }
        binding.mediumLinear.setOnClickListener {
            binding.expandableLayout.collapse()
            binding.gasNameTxt.text = "Med : "
            binding.gasAmountTxt.text = ""+gasModel.data.prices.medium.eth
            binding.gasPerTxt.text = ""+gasModel.data.prices.medium.amount
        }
        binding.highLinear.setOnClickListener {
            binding.expandableLayout.collapse()
            binding.gasNameTxt.text = "High : "
            binding.gasAmountTxt.text = ""+gasModel.data.prices.high.eth
            binding.gasPerTxt.text = ""+gasModel.data.prices.high.amount
        }
        binding.id1.setOnClickListener(View.OnClickListener {
            getBtnValue("1")
        })
        binding.id2.setOnClickListener(View.OnClickListener {
            getBtnValue("2")
        })
        binding.id3.setOnClickListener(View.OnClickListener {
            getBtnValue("3")
        })
        binding.id4.setOnClickListener(View.OnClickListener {
            getBtnValue("4")
        })
        binding.id5.setOnClickListener(View.OnClickListener {
            getBtnValue("5")
        })
        binding.id6.setOnClickListener(View.OnClickListener {
            getBtnValue("6")
        })
        binding.id7.setOnClickListener(View.OnClickListener {
            getBtnValue("7")
        })
        binding.id8.setOnClickListener(View.OnClickListener {
            getBtnValue("8")
        })
        binding.id9.setOnClickListener(View.OnClickListener {
            getBtnValue("9")
        })
        binding.id0.setOnClickListener(View.OnClickListener {
            getBtnValue("0")
        })
        binding.point.setOnClickListener(View.OnClickListener {
            getBtnValue(".")
        })
        binding.back.setOnClickListener(View.OnClickListener {
            getBtnValue("")
        })
    }

    private fun fetchGasResponse() {
        // Using the activity as lifecycle owner means values arrive only while it is started and
        // the observer is removed when it is destroyed.
        viewModel.mutableLiveGasResponse.observe(this, Observer<GasModel> {
            if (it != null) {
                gasModel=it
                // The summary row defaults to the low tier on each new response.
                binding.gasAmountTxt.text = ""+it.data.prices.low.eth
                binding.gasPerTxt.text = ""+it.data.prices.low.amount
                binding.gasLowAmountTxt.text=""+it.data.prices.low.eth
                binding.gasLowPerTxt.text=""+it.data.prices.low.amount
                binding.gasMediumAmountTxt.text=""+it.data.prices.medium.eth
                binding.gasMediumPerTxt.text=""+it.data.prices.medium.amount
                binding.gasHighAmountTxt.text=""+it.data.prices.high.eth
                binding.gasHighPerTxt.text=""+it.data.prices.high.amount

            } else {
                // A null value leaves gasModel as it was, hides the HUD and shows an error
                // snackbar.
                progressBar.dismiss()
                Snackbar.make(binding.root, "Error: mnemonic not fetched", Snackbar.LENGTH_LONG)
                    .show()

            }
        })
        // The request starts only after the observer is attached, and receives the root view and
        // the HUD.
        viewModel.gasfunc(binding.root,progressBar)
    }

    // An empty value comes from the back key and deletes the last character
    private fun getBtnValue(i: String) {
        if (i.equals("")) {
            Log.d("jdoe", "valeu : " + removeLastChar(binding.ethEdt.text.toString()))
            // The field is rewritten with one character fewer, for example "12." becomes "12".
            binding.ethEdt.setText(removeLastChar(binding.ethEdt.text.toString()))
        } else
            binding.ethEdt.append(i)
    }

    fun removeLastChar(s: String?): String? {
        // Null or empty input comes back unchanged, so pressing back on an empty field leaves it
        // empty.
        return if (s == null || s.length == 0) {
            s
        } else s.substring(0, s.length - 1)
    }
}
