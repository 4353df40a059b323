/* Stand-in for the android-binding library (gueei.binding), which no registry serves: only the members this app calls. */
package gueei.binding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/** A value holder that tells its observers of every set. */
public class Observable<T> implements IObservable<T> {
	private final Class<T> type;
	private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<Observer>();
	private T value;

	public Observable(Class<T> type) {
		this.type = type;
	}

	public Observable(Class<T> type, T initValue) {
		this.type = type;
		this.value = initValue;
	}

	public T get() {
		return value;
	}

	public void set(T newValue) {
		doSetValue(newValue);
		notifyChanged(this);
	}

	protected void doSetValue(T newValue) {
		value = newValue;
	}

	public Class<T> getType() {
		return type;
	}

	public void subscribe(Observer o) {
		observers.addIfAbsent(o);
	}

	public void unsubscribe(Observer o) {
		observers.remove(o);
	}

	public void notifyChanged(Object initiator) {
		Collection<Object> initiators = new ArrayList<Object>();
		initiators.add(initiator);
		for (Observer o : observers) {
			o.onPropertyChanged(this, initiators);
		}
	}
}
