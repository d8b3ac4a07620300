package com.jakewharton.rxbinding4

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * An [Observable] which emits an initial value on subscribe.
 */
abstract class InitialValueObservable<T : Any> : Observable<T>() {
  /** The initial value emitted to a new subscriber. */
  abstract val initialValue: T

  override fun subscribeActual(observer: Observer<in T>) {
    // The listener is registered before the initial value is read, so no later change is missed.
    // subscribeListener must also call onSubscribe.
    this.subscribeListener(observer)
    observer.onNext(this.initialValue)
  }

  /**
   * Registers a listener with whatever is being observed and forwards its changes to [observer].
   */
  abstract fun subscribeListener(observer: Observer<in T>)
}
