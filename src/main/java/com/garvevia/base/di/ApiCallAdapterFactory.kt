/*
 * Adapts Retrofit service methods returning Flow (kind 1) or Call (kind 0) by pulling the body
 * type out of the declared return type. Each adapter reports that body type to Retrofit, so the
 * converters parse responses straight into it.
 */
package com.garvevia.base.di

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.await

/**
 * The backend interfaces' call adapters. Kind 1 turns a call into a cold Flow that runs the request
 * when collected and emits the body (an HTTP error ends it with HttpException). Kind 0 hands a Call
 * (and the calls behind suspend functions) over as is, so replies are not posted to the main thread
 * first: a coroutine resumes on its own dispatcher.
 */
class ApiCallAdapterFactory(val kind: Int) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // kind decides which single return type this factory serves. Any kind other than 1 serves
        // Call.
        val wanted = if (kind == 1) Flow::class.java else Call::class.java
        // Returning null lets Retrofit try its other factories. A raw Flow or Call with no type
        // argument is not handled here.
        if (getRawType(returnType) != wanted || returnType !is ParameterizedType) return null
        // Takes the first type argument's upper bound. For example, Flow<out User> gives User.
        val bodyType = getParameterUpperBound(0, returnType)
        return if (kind == 1) {
            object : CallAdapter<Any, Flow<Any>> {
                override fun responseType(): Type = bodyType
                override fun adapt(call: Call<Any>): Flow<Any> = flow {
                    // A Retrofit Call runs only once, so each collection works on a fresh clone.
                    // Collecting the same Flow twice sends two requests.
                    val request: Call<Any> = call.clone()
                    emit(request.await())
                }
            }
        } else {
            object : CallAdapter<Any, Call<Any>> {
                override fun responseType(): Type = bodyType
                override fun adapt(call: Call<Any>): Call<Any> = call
            }
        }
    }
}
