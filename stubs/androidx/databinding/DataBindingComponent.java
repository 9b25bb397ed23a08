// Stand-in for androidx.databinding:databinding-runtime (not served here): the per-app component
// that the data binding compiler would generate. Nothing in this app supplies adapters through it.
package androidx.databinding;

public interface DataBindingComponent {
}
