/*
 * Retrofit call adapter factory that lets service methods return the parsed body type directly
 * instead of a Call or an RxJava type. It declines those wrapper types so that other registered
 * factories handle them. For every other type it runs the request synchronously on the calling
 * thread.
 */
package com.syrira.realgreen.core.configuration

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/*
    This class is to support object responses similar to retrofit1.9
 */
@Deprecated(message = "Instead use RxJava2CallAdapterFactory or CoroutineCallAdapterFactory. CallAdapter.Factory is to support object responses similar to retrofit1.9.")
class ObjectCallAdapterFactory : CallAdapter.Factory() {


    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<out Any, Any>? {
        val rawType = CallAdapter.Factory.getRawType(returnType)
        val isFlowable = rawType == Flowable::class.java
        val isSingle = rawType == Single::class.java
        val isMaybe = rawType == Maybe::class.java
        val isCompletable = rawType == Completable::class.java
        val isObservable = rawType == Observable::class.java
        val isCall = rawType == Call::class.java
        // Returning null tells Retrofit that this factory cannot adapt the type, so Retrofit tries
        // the next registered factory.
        if (isCall || isFlowable || isSingle || isMaybe || isCompletable || isObservable) {
            return null
        }
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type {
                // The declared return type is itself the body type, so the converter parses
                // straight into it.
                return returnType
            }

            override fun adapt(call: Call<Any>): Any {
                // Blocks the calling thread, and an IOException from execute reaches the caller.
                // body is null for non-2xx responses, which then come back as Unit rather than an
                // error.
                val response = call.execute()
                // Should by compiled as return Unit.INSTANCE
                return response.body() ?: Unit
            }
        }
    }

    companion object {
        fun create(): ObjectCallAdapterFactory {
            return ObjectCallAdapterFactory()
        }
    }
}
