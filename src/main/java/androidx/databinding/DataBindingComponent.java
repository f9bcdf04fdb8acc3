package androidx.databinding;

/**
 * The component interface the data binding compiler generates for an app. The app declares no
 * binding adapters that need an instance, so the interface has no getters; bindings receive null
 * or the default component.
 */
public interface DataBindingComponent {
}
