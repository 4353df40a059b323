/* Stand-in for the android-binding library (gueei.binding), which no registry serves: only the members this app calls. */
package gueei.binding;

import java.util.Collection;

/** Computes its value from its dependents on first get() after any of them changed. */
public abstract class DependentObservable<T> extends Observable<T> implements Observer {
	protected final IObservable<?>[] dependents;
	private boolean dirty = true;

	public DependentObservable(Class<T> type, IObservable<?>... dependents) {
		super(type);
		this.dependents = dependents;
		for (IObservable<?> d : dependents) {
			d.subscribe(this);
		}
	}

	public abstract T calculateValue(Object... args) throws Exception;

	@Override
	public T get() {
		if (dirty) {
			Object[] args = new Object[dependents.length];
			for (int i = 0; i < args.length; i++) {
				args[i] = dependents[i].get();
			}
			try {
				doSetValue(calculateValue(args));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			dirty = false;
		}
		return super.get();
	}

	@Override
	public void set(T newValue) {
		doSetValue(newValue);
		dirty = false;
		notifyChanged(this);
	}

	public void onPropertyChanged(IObservable<?> prop, Collection<Object> initiators) {
		dirty = true;
		notifyChanged(prop);
	}
}
