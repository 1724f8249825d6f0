package cn.com.elrotor.composebase.rxbus

/**
 * Marks a method that RxBus calls with each posted event of its parameter's type.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Subscribe
