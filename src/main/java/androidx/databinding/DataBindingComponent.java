package androidx.databinding;

/**
 * The component handed to binding classes. The layouts use no instance binding adapters, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
