/*
 * Runtime-retained Dagger scope annotation; components and bindings marked with it share
 * instances.
 */
package com.syvofen.camerascanner.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
