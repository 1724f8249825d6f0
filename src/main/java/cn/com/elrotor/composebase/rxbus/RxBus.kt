package cn.com.elrotor.composebase.rxbus

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * An event bus: register an object and each of its @Subscribe methods receives the posted events of
 * its parameter's type, on the posting thread, until the object is unregistered.
 */
class RxBus private constructor() {
    private val subject = PublishSubject.create<Any>().toSerialized()
    private val subscriptions = HashMap<Any, CompositeDisposable>()

    fun post(event: Any) {
        subject.onNext(event)
    }

    @Synchronized
    fun register(subscriber: Any) {
        if (subscriptions.containsKey(subscriber)) {
            return
        }
        val disposables = CompositeDisposable()
        var type: Class<*>? = subscriber.javaClass
        while (type != null) {
            for (method in type.declaredMethods) {
                if (method.isAnnotationPresent(Subscribe::class.java) && method.parameterTypes.size == 1) {
                    method.isAccessible = true
                    disposables.add(subject.ofType(method.parameterTypes[0]).subscribe { method.invoke(subscriber, it) })
                }
            }
            type = type.superclass
        }
        subscriptions[subscriber] = disposables
    }

    @Synchronized
    fun unregister(subscriber: Any) {
        subscriptions.remove(subscriber)?.dispose()
    }

    companion object {
        private val DEFAULT = RxBus()

        @JvmStatic
        fun getDefault(): RxBus = DEFAULT
    }
}
