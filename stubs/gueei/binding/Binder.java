/* Stand-in for the android-binding library (gueei.binding), which no registry serves: only the members this app calls. */
package gueei.binding;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Binding convention of this stand-in: a view whose android:tag is a String holds one or more
 * bindings "attr:field" separated by ',' (or just "field"); field names a field of the model
 * (an IObservable, a Command or a plain value). attr is one of
 * text (TextView; an EditText writes back), checked (CompoundButton, two-way), visibility
 * (Boolean: VISIBLE/GONE, Integer as is), image (ImageView resource id), enabled, click (Command),
 * selection (AdapterView position, two-way). A ListAdapter field is set as the AdapterView's adapter.
 * Without attr: Command = click, CompoundButton+Boolean = checked, ImageView+Integer = image,
 * TextView = text, otherwise visibility. Observables update their views on every change.
 * field may also be CONVERTER(field 'literal' ...), a Converter of the app's converter package.
 */
public class Binder {
	private static final String CONVERTERS = "com.dradatro.android.common.viewmodel.converter.";
	private static Application application;

	public static void init(Application app) {
		application = app;
	}

	public static Application getApplication() {
		return application;
	}

	public static View inflateView(Context context, int layoutId, ViewGroup parent, boolean attachToRoot) {
		return LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot);
	}

	public static View bindView(Context context, View view, Object model) {
		bindTree(view, model);
		return view;
	}

	public static View setAndBindContentView(Activity activity, int layoutId, Object model) {
		View view = inflateView(activity, layoutId, null, false);
		activity.setContentView(view);
		return bindView(activity, view, model);
	}

	private static void bindTree(View view, Object model) {
		if (view.getTag() instanceof String) {
			for (String binding : ((String) view.getTag()).split(",")) {
				String[] parts = binding.trim().split(":");
				Object value = value(model, parts[parts.length - 1].trim());
				if (value != null) {
					bind(view, parts.length > 1 ? parts[0].trim() : null, value);
				}
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				bindTree(group.getChildAt(i), model);
			}
		}
	}

	/** field, or CONVERTER(field 'literal' ...): a converter of the app's viewmodel.converter package over those values. */
	private static Object value(Object model, String spec) {
		int open = spec.indexOf('(');
		if (open < 0) return fieldValue(model, spec);
		String[] names = spec.substring(open + 1, spec.length() - 1).trim().split("\\s+");
		IObservable<?>[] args = new IObservable<?>[names.length];
		for (int i = 0; i < names.length; i++) {
			args[i] = names[i].startsWith("'") ? new Observable<String>(String.class, names[i].replace("'", ""))
					: (IObservable<?>) fieldValue(model, names[i]);
		}
		try {
			return Class.forName(CONVERTERS + spec.substring(0, open)).getConstructor(IObservable[].class).newInstance((Object) args);
		} catch (Exception e) {
			throw new IllegalArgumentException(spec, e);
		}
	}

	private static Object fieldValue(Object model, String name) {
		for (Class<?> c = model.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(model);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				return null;
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private static void bind(final View view, String attr, final Object value) {
		if (value instanceof ListAdapter && view instanceof AdapterView) {
			((AdapterView) view).setAdapter((ListAdapter) value);
			return;
		}
		if (value instanceof Command || "click".equals(attr)) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					((Command) value).Invoke(v);
				}
			});
			return;
		}
		Object current = value instanceof IObservable ? ((IObservable<?>) value).get() : value;
		if (attr == null) {
			if (view instanceof CompoundButton && current instanceof Boolean) attr = "checked";
			else if (view instanceof ImageView && current instanceof Integer) attr = "image";
			else if (view instanceof TextView) attr = "text";
			else attr = "visibility";
		}
		final String attribute = attr;
		apply(view, attribute, current);
		if (!(value instanceof IObservable)) {
			return;
		}
		final IObservable<Object> observable = (IObservable<Object>) value;
		observable.subscribe(new Observer() {
			public void onPropertyChanged(IObservable<?> prop, Collection<Object> initiators) {
				if (Looper.myLooper() == Looper.getMainLooper()) {
					apply(view, attribute, observable.get());
				} else {
					view.post(new Runnable() {
						public void run() {
							apply(view, attribute, observable.get());
						}
					});
				}
			}
		});
		if ("text".equals(attribute) && view instanceof EditText) {
			((EditText) view).addTextChangedListener(new TextWatcher() {
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					String text = s.toString();
					if (!text.equals(String.valueOf(observable.get()))) {
						observable.set(text);
					}
				}
			});
		} else if ("selection".equals(attribute) && view instanceof AdapterView) {
			((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
					if (!Integer.valueOf(position).equals(observable.get())) {
						observable.set(position);
					}
				}

				public void onNothingSelected(AdapterView<?> parent) {
				}
			});
		} else if ("checked".equals(attribute) && view instanceof CompoundButton) {
			((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton button, boolean isChecked) {
					if (!Boolean.valueOf(isChecked).equals(observable.get())) {
						observable.set(isChecked);
					}
				}
			});
		}
	}

	private static void apply(View view, String attr, Object value) {
		if ("text".equals(attr)) {
			String text = value == null ? "" : value.toString();
			if (!text.equals(((TextView) view).getText().toString())) {
				((TextView) view).setText(value instanceof CharSequence ? (CharSequence) value : text);
			}
		} else if ("checked".equals(attr)) {
			((CompoundButton) view).setChecked(Boolean.TRUE.equals(value));
		} else if ("image".equals(attr)) {
			if (value instanceof Integer && (Integer) value != 0) ((ImageView) view).setImageResource((Integer) value);
		} else if ("selection".equals(attr)) {
			if (value instanceof Integer && (Integer) value >= 0) ((AdapterView<?>) view).setSelection((Integer) value);
		} else if ("enabled".equals(attr)) {
			view.setEnabled(Boolean.TRUE.equals(value));
		} else if ("visibility".equals(attr)) {
			view.setVisibility(value instanceof Integer ? (Integer) value : Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
		}
	}
}
