package common

/** The same observer as observer.LiveDataObserver, under the name the material tab uses. */
typealias LiveDataObserver<T> = observer.LiveDataObserver<T>
