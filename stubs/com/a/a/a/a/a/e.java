/*
 * Stand-in for the Compuware user-experience agent: records the open
 * actions and reported events in memory; nothing is sent anywhere.
 */
package com.a.a.a.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class e {
	static final Stack<String> actions = new Stack<String>();
	static final List<String> events = new ArrayList<String>();

	/** Reports an event. */
	public static void a(String event) {
		events.add(event);
	}

	/** Enters an action. */
	public static void b(String action) {
		actions.push(action + "#" + System.nanoTime());
	}

	/** The request header that carries the current action. */
	public static String b() {
		return "X-Action-Tag";
	}

	/** The tag of the innermost open action, or null. */
	public static String c() {
		return actions.isEmpty() ? null : actions.peek();
	}

	/** Leaves an action. */
	public static void c(String action) {
		if (!actions.isEmpty()) actions.pop();
	}
}
