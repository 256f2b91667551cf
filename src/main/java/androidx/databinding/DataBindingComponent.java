package androidx.databinding;

/** What the data binding compiler would generate: the app has no instance binding adapters. */
public interface DataBindingComponent {
}
