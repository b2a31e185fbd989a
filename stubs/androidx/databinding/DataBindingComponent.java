// Stands in for androidx.databinding's runtime (not served): the binding-component type that bindings pass along.
package androidx.databinding;

public interface DataBindingComponent {
}
