package android.databinding;

/**
 * Stand-in for the data binding runtime's (3.x) {@code DataBindingComponent}: the type the
 * generated binding classes pass around for the instance binding adapters. This app declares no
 * instance adapters, so the component has no members.
 */
public interface DataBindingComponent {
}
