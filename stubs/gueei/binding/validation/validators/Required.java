/* Stand-in for the android-binding library (gueei.binding), which no registry serves: only the members this app calls. */
package gueei.binding.validation.validators;

import gueei.binding.validation.ValidatorBase;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Required {
	Class<?> Validator() default RequiredValidator.class;

	String ErrorMessage() default "%fieldname% is required";

	class RequiredValidator extends ValidatorBase<Required> {
		public Class<Required> getAcceptedAnnotation() {
			return Required.class;
		}

		protected String doFormatErrorMessage(Required parameters, String fieldName) {
			return parameters.ErrorMessage().replace("%fieldname%", fieldName);
		}

		protected boolean doValidate(Object value, Required parameters, Object model) {
			return value != null && value.toString().length() > 0;
		}
	}
}
