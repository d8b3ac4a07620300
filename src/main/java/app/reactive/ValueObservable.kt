/*
 * Observable that, on each subscription, calls prepare with the observer and then at once emits
 * currentValue to it.
 */
package app.reactive

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

abstract class ValueObservable<T : Any> : Observable<T>() {

    public override fun subscribeActual(observer: Observer<in T>) {
        prepare(observer)
        observer.onNext(currentValue())
    }

    abstract fun prepare(observer: Observer<in T>)

    abstract fun currentValue(): T
}
