/* Stand-in for the android-binding library (gueei.binding), which no registry serves: only the members this app calls. */
package gueei.binding.validation;

import java.util.ArrayList;

public class ValidationResult {
	private final ArrayList<String> errors = new ArrayList<String>();

	public boolean isValid() {
		return errors.isEmpty();
	}

	public String[] getValidationErrors() {
		return errors.toArray(new String[errors.size()]);
	}

	public void putValidationError(String fieldName, String errorMessage) {
		errors.add(errorMessage);
	}
}
