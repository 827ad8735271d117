/*
 * Job pairs an abstract unit of work with one builder that accumulates validators; callers either
 * keep chaining additions through the returned builder or add one and immediately run every
 * validator collected so far.
 */
package br.com.bravodex.issuergp.jobs

import br.com.bravodex.issuergp.validators.ValidatorIssuerGooglePay

abstract class Job<T> {

  /**
   * One builder per job, so validators added through either method share the same list.
   */
  private val builder: ValidatorBuilder = ValidatorBuilder(job = this)

  abstract fun execute(): T

  fun addValidator(validatorIssuerGooglePay: ValidatorIssuerGooglePay): ValidatorBuilder {
    builder.addValidator(validatorIssuerGooglePay)
    return builder
  }

  fun addValidatorAndExec(validator: ValidatorIssuerGooglePay): Job<T> {
    builder.addValidator(validator)
    // This runs all earlier validators too, and since the list is never cleared, later calls rerun
    // them.
    builder.valid()
    return this
  }

  data class ValidatorBuilder(
      private val validators: MutableList<ValidatorIssuerGooglePay> = mutableListOf(),
      private var job: Job<*>
  ) {
    fun addValidator(validatorIssuerGooglePay: ValidatorIssuerGooglePay): ValidatorBuilder {
      validators.add(validatorIssuerGooglePay)
      return this
    }

    // Runs every registered validator in order and hands back the owning job.
    fun valid(): Job<*> {
      for (validator in validators) {
        validator.valid()
      }
      return job
    }
  }
}
