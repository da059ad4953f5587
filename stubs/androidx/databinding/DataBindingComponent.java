package androidx.databinding;

/** What the data-binding compiler generates into an app with no binding adapters. */
public interface DataBindingComponent {
}
