/*
 * Stand-in for the androidx.databinding runtime's DataBindingComponent (the runtime is not served):
 * the app passes it only as a parameter, and no component is ever made.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
