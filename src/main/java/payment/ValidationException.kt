/*
 * Lets a throw carry the card field errors from validation.
 */
package payment

class ValidationException:Exception {
    val validationErrors : BankCardValidationErrors

    /**
     * Implicitly calls the no-argument Exception constructor, so the exception message is null.
     */
    constructor(validationErrors: BankCardValidationErrors) {
        this.validationErrors = validationErrors
    }
}
