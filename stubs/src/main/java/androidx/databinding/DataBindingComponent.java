// Replaces androidx.databinding.DataBindingComponent, the interface the data-binding compiler generates (this app declares no adapter instances).
package androidx.databinding;

public interface DataBindingComponent {
}
