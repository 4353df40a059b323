/* Stand-in for the android-binding library (gueei.binding), which no registry serves: only the members this app calls. */
package gueei.binding.validation.validators;

import gueei.binding.validation.ModelValidator;
import gueei.binding.validation.ValidatorBase;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The field must equal (as text) the model's field named by Observable. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface EqualsTo {
	Class<?> Validator() default EqualsToValidator.class;

	String Observable();

	String ErrorMessage() default "%fieldname% does not match";

	class EqualsToValidator extends ValidatorBase<EqualsTo> {
		public Class<EqualsTo> getAcceptedAnnotation() {
			return EqualsTo.class;
		}

		protected String doFormatErrorMessage(EqualsTo parameters, String fieldName) {
			return parameters.ErrorMessage().replace("%fieldname%", fieldName);
		}

		protected boolean doValidate(Object value, EqualsTo parameters, Object model) {
			try {
				Object other = ModelValidator.valueOf(model, model.getClass().getField(parameters.Observable()));
				return String.valueOf(value).equals(String.valueOf(other));
			} catch (Exception e) {
				return false;
			}
		}
	}
}
