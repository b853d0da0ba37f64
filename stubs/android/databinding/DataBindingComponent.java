package android.databinding;

/**
 * Stands in for the DataBindingComponent interface the data-binding compiler generates. It is empty
 * because no binding adapter of this app needs an instance.
 */
public interface DataBindingComponent {
}
