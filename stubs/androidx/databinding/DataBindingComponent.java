package androidx.databinding;

/**
 * Stands in for androidx.databinding.DataBindingComponent of the data-binding runtime, which no
 * registry serves. The real one is generated with getters for binding adapters; the app's
 * bindings declare none, so it has no members.
 */
public interface DataBindingComponent {
}
