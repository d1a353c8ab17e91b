/*
 * Gives an AppCompatActivity its own coroutine scope: mainScope is created along with the
 * activity, and getCoroutineContext returns its context, so coroutines launched on the activity as
 * a CoroutineScope run in mainScope.
 */
package com.hrm.sdb.base;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

//Activity基类
public final class BaseActivity extends AppCompatActivity implements CoroutineScope {
    public final CoroutineScope mainScope = CoroutineScopeKt.MainScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return mainScope.getCoroutineContext();
    }
}
