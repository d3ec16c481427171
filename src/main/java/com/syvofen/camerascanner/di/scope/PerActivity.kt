package com.syvofen.camerascanner.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/*
    *** Dagger2 Scope ***
    Defines the relationship between lifecycle of the injector and the instances its provides
    Components can provide bindings within their scope and any components below
    If an objects scope is bound as @Singleton then only the root component can provide it
*/
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
