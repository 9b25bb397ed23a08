/*
 * Runs the step picked by kind and always returns Unit; other kinds do nothing.
 */
package misc

import androidx.lifecycle.lifecycleScope
import com.garvevia.base.base.buyvip.BaseBuyVipFragment
import com.garvevia.base.base.buyvip.BuyClickLambda
import kotlinx.coroutines.launch

/**
 * A deferred step of the base library, by kind. 2: the purchase after the agreement is accepted
 * (owner is the BaseBuyVipFragment): buys the selected goods in the owner's scope.
 */
class DaoProvider(private val kind: Int, private val owner: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            2 -> {
                // For kind 2 the owner must be a BaseBuyVipFragment, or this cast throws
                // ClassCastException.
                val page = owner as BaseBuyVipFragment<*, *>
                // The owner's lifecycle scope cancels the purchase when that lifecycle ends.
                page.lifecycleScope.launch { BuyClickLambda(page).invoke() }
            }
        }
        return Unit
    }
}
