/* Stand-in for the android-binding library (gueei.binding), which no registry serves: only the members this app calls. */
package gueei.binding.validation;

import java.lang.annotation.Annotation;

/** Checks a field against its annotation; the annotation names its validator in Validator(). */
public abstract class ValidatorBase<T extends Annotation> {
	public abstract Class<T> getAcceptedAnnotation();

	protected abstract String doFormatErrorMessage(T parameters, String fieldName);

	protected abstract boolean doValidate(Object value, T parameters, Object model);

	@SuppressWarnings("unchecked")
	public final boolean Validate(Object value, Annotation parameters, Object model) {
		return doValidate(value, (T) parameters, model);
	}

	@SuppressWarnings("unchecked")
	public final String formatErrorMessage(Annotation parameters, String fieldName) {
		return doFormatErrorMessage((T) parameters, fieldName);
	}
}
