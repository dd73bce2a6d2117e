package android.databinding;

/**
 * What the data binding compiler generates for an app whose binding adapters are all static:
 * an empty component. DataBindingUtil and the bindings pass it around; no getter is called.
 */
public interface DataBindingComponent {
}
