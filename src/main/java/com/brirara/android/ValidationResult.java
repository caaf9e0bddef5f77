/*
 * Holds the outcome of a validation. The no-argument constructor marks success; the other marks
 * failure and stores its error and a set of error strings.
 */
package com.brirara.android;

import java.util.Set;

final class ValidationResult {
  private Error error;
  private boolean valid;
  private Set<String> errors;

  ValidationResult() {
    // On success, error and errors stay null.
    this.valid = true;
  }

  ValidationResult(com.brirara.android.Error error, Set<String> errors) {
    this.error = error;
    this.errors = errors;
    this.valid = false;
  }

  Error getError() {
    return error;
  }

  Set<String> getErrors() {
    return errors;
  }

  boolean isValid() {
    return valid;
  }
}
