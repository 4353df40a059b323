/* Stand-in for the android-binding library (gueei.binding), which no registry serves: only the members this app calls. */
package gueei.binding.validation;

import gueei.binding.IObservable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class ModelValidator {
	/** Runs the validator of every annotation on the model's fields (observables by their value). */
	public static ValidationResult ValidateModel(Object model) {
		ValidationResult result = new ValidationResult();
		for (Class<?> c = model.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				for (Annotation annotation : field.getAnnotations()) {
					try {
						Class<?> validatorClass = (Class<?>) annotation.annotationType().getMethod("Validator").invoke(annotation);
						ValidatorBase<?> validator = (ValidatorBase<?>) validatorClass.newInstance();
						Object value = valueOf(model, field);
						if (!validator.Validate(value, annotation, model)) {
							result.putValidationError(field.getName(), validator.formatErrorMessage(annotation, field.getName()));
						}
					} catch (NoSuchMethodException e) {
						// not a validation annotation
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
		return result;
	}

	/** The value of the named field of model, or of the observable it holds. */
	public static Object valueOf(Object model, Field field) throws IllegalAccessException {
		field.setAccessible(true);
		Object value = field.get(model);
		return value instanceof IObservable ? ((IObservable<?>) value).get() : value;
	}
}
