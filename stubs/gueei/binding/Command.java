/* Stand-in for the android-binding library (gueei.binding), which no registry serves: only the members this app calls. */
package gueei.binding;

import android.view.View;

/** An action a view fires, e.g. on click (see Binder). */
public abstract class Command extends Observable<Command> {
	public Command() {
		super(Command.class);
	}

	public abstract void Invoke(View view, Object... args);
}
