/*
 * Single-method contract that yields a holder typed only as Any.
 */
package supplier

interface HolderSupplier {
    fun newDataHolder(): Any
}
