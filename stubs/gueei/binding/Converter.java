/* Stand-in for the android-binding library (gueei.binding), which no registry serves: only the members this app calls. */
package gueei.binding;

import android.content.Context;

public abstract class Converter<T> extends DependentObservable<T> {
	public Converter(Class<T> type, IObservable<?>[] dependents) {
		super(type, dependents);
	}

	public Context getContext() {
		return Binder.getApplication();
	}
}
