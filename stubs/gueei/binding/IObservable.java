/* Stand-in for the android-binding library (gueei.binding), which no registry serves: only the members this app calls. */
package gueei.binding;

public interface IObservable<T> {
	T get();

	void set(T newValue);

	Class<T> getType();

	void subscribe(Observer o);

	void unsubscribe(Observer o);

	void notifyChanged(Object initiator);
}
