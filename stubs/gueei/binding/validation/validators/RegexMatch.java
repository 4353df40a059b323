/* Stand-in for the android-binding library (gueei.binding), which no registry serves: only the members this app calls. */
package gueei.binding.validation.validators;

import gueei.binding.validation.ValidatorBase;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.regex.Pattern;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RegexMatch {
	Class<?> Validator() default RegexMatchValidator.class;

	String Pattern();

	String ErrorMessage() default "%fieldname% does not match the pattern";

	class RegexMatchValidator extends ValidatorBase<RegexMatch> {
		public Class<RegexMatch> getAcceptedAnnotation() {
			return RegexMatch.class;
		}

		protected String doFormatErrorMessage(RegexMatch parameters, String fieldName) {
			return parameters.ErrorMessage().replace("%fieldname%", fieldName);
		}

		protected boolean doValidate(Object value, RegexMatch parameters, Object model) {
			return value != null && Pattern.matches(parameters.Pattern(), value.toString());
		}
	}
}
