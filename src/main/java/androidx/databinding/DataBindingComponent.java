// Not a library class: the data-binding compiler of a Gradle build generates this (empty, as the app
// has no @BindingAdapter instance methods). No build step generates it here, and DataBinderMapper's
// methods name it, so it is written out once for the whole build.
package androidx.databinding;

/**
 * Declares no methods, so any implementation, or null, can be passed wherever this type is
 * required.
 */
public interface DataBindingComponent {
}
