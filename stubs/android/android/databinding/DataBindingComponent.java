// Stand-in for the data binding library's DataBindingComponent (not served): the app passes none.
package android.databinding;

public interface DataBindingComponent {
}
