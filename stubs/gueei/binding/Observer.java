/* Stand-in for the android-binding library (gueei.binding), which no registry serves: only the members this app calls. */
package gueei.binding;

import java.util.Collection;

public interface Observer {
	void onPropertyChanged(IObservable<?> prop, Collection<Object> initiators);
}
