package androidx.databinding;

/**
 * What the data-binding compiler writes into an app: one getter per class that holds instance binding
 * adapters. This app's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
