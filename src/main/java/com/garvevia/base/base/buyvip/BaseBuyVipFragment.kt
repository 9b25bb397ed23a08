/*
 * An activity that also offers the members of a fragment, so screen code written for a fragment
 * runs unchanged on it. onCreate first inflates the binding named by the B type argument, gives it
 * the view model and the page as layout variables, shows it and only then calls onViewCreated.
 * Subclasses supply the view model and the six views, which onViewCreated reads after the binding
 * exists. The VIP refresh and the goods load run in lifecycleScope, so they are cancelled if the
 * activity is destroyed first.
 */
package com.garvevia.base.base.buyvip

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.fentavel.mypt.R
import com.garvevia.base.base.inflateBinding
import com.garvevia.commonbase.plugin.pay.PayPlugin
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import java.util.Optional
import kotlinx.coroutines.launch
import ui.ClickUtils

/**
 * The buy-VIP page of the base library. It is started as an activity (an Intent names the page), and
 * keeps the fragment-style members its page and helpers use: onViewCreated once the binding B is the
 * content view, requireActivity/requireContext/viewLifecycleOwner (the page itself). It binds vm and
 * page, wires the agreement box, pay-now and the VIP check, and loads the goods.
 */
abstract class BaseBuyVipFragment<out B : ViewDataBinding, out VM : PageClickListener> : AppCompatActivity() {
    /**
     * Stored untyped; the cast to B in requireBinding is unchecked, since B is erased at run time.
     */
    private var mBinding: ViewDataBinding? = null

    val binding: B get() = requireBinding()

    fun binding(): B = requireBinding()

    @Suppress("UNCHECKED_CAST")
    fun requireBinding(): B = (mBinding ?: throw IllegalStateException("binding is not created yet")) as B

    /**
     * Read in onCreate right after inflation, so it must be available that early.
     */
    abstract val viewModel: VM
    /**
     * These views are read only in onViewCreated, after the binding exists.
     */
    abstract val aliPay: CheckedTextView
    abstract val wechatPay: QMUIRoundLinearLayout
    abstract val agreement: CheckedTextView
    abstract val checkVip: TextView
    abstract val payNow: ConstraintLayout

    /** The Alipay plugin, injected by the Hilt base. */
    @JvmField
    var aliPayPlugin: Optional<PayPlugin> = Optional.empty()

    /**
     * The activity stands in for a fragment's view lifecycle, so observers live as long as the
     * activity.
     */
    val viewLifecycleOwner: LifecycleOwner get() = this

    fun requireActivity(): FragmentActivity = this

    fun requireContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding class is found from this class's type arguments, so a subclass must fix B to
        // a concrete binding.
        val created = inflateBinding<ViewDataBinding>(this, layoutInflater, null)
        created.lifecycleOwner = this
        // setVariable returns false for ids the layout does not declare, so a layout without these
        // variables simply ignores them.
        created.setVariable(BR_VM, viewModel)
        created.setVariable(BR_PAGE, this)
        mBinding = created
        setContentView(created.root)
        // Called last, so views, view model and content are all in place when it runs.
        onViewCreated(created.root, savedInstanceState)
    }

    open fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Alipay is the only pay channel.
        aliPay.isChecked = true
        // An empty prefix gives just the agree text followed by the linked title.
        agreement.text = buildAgreementText("")
        ClickUtils.onClick(agreement, BuyVipCallback(0))
        ClickUtils.onClick(payNow, AgreementClickHandler(this, 0))
        // The Result from refreshVip is not read here, so a failed check shows nothing.
        ClickUtils.onClick(checkVip) { lifecycleScope.launch { viewModel.refreshVip() } }
        // Tied to lifecycleScope, so loading stops if the activity is destroyed first.
        lifecycleScope.launch { MemberRightsLoadLambda(this@BaseBuyVipFragment).invoke() }
    }

    /** The agreement box that pay-now needs ticked. */
    fun agreementCheckView(): View = agreement

    /** prefix + 同意《隐私协议》, the agreement's title opening the agreement. */
    fun buildAgreementText(prefix: String): CharSequence {
        val text = SpannableStringBuilder(prefix).append(getString(R.string.agree))
        // The link starts after the prefix and the agree text; with a 3-character prefix and a
        // 2-character agree text, start is 5 and only 《title》 is clickable.
        val start = text.length
        text.append("《").append(getString(R.string.privacy_title)).append("》")
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = showAgreement(widget.context)
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    companion object {
        /**
         * Layout variable ids for page and vm; they must match the generated ids for the layout to
         * receive these values.
         */
        private const val BR_PAGE = 8
        private const val BR_VM = 21

        /** The app's privacy agreement, as the first start shows it. */
        @JvmStatic
        fun showAgreement(context: Context) {
            // The agree button has no listener, so tapping it only closes the dialog; the dialog
            // stays cancelable.
            AlertDialog.Builder(context)
                .setTitle(R.string.privacy_title)
                .setPositiveButton(R.string.agree, null)
                .show()
        }
    }
}
