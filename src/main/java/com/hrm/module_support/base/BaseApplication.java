/*
 * Runs at process start. It records the Application in a static field, opens the "sdb.db" database
 * and keeps its greenDAO session, then sets up Fresco and the ARouter routes. Both static values
 * stay null until onCreate has run, so a read before then gets null.
 */
package com.hrm.module_support.base;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import dao.DaoMaster;
import dao.DaoSession;

/**
 * The Application: opens the database session and starts the libraries the screens need.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;
    private static DaoSession daoSession;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // getWritableDb opens or creates the database on the main thread during start-up, and
        // every later caller shares this one DaoSession.
        daoSession = new DaoMaster(new DaoMaster.OpenHelper(this, "sdb.db").getWritableDb()).newSession();
        // 图片加载：Java 内存与转码，不依赖本地库
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build());
        // 路由表：无构建插件、无dex扫描时手动登记（arouter自带的拦截器服务须在init前登记）
        try {
            com.alibaba.android.arouter.core.LogisticsCenter.addRouteGroupDynamic("arouter", new com.alibaba.android.arouter.routes.ARouter$$Group$$arouter());
        } catch (Exception e) {
            // A failed route registration stops start-up with an exception instead of letting the
            // app run without that group.
            throw new IllegalStateException(e);
        }
        com.alibaba.android.arouter.launcher.ARouter.init(this);
        // These two groups are added only after ARouter.init, unlike the arouter group above.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$login());
        com.alibaba.android.arouter.launcher.ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$home());
    }

    /**
     * Mirrors a Kotlin companion object, so callers can write
     * BaseApplication.Companion.getDaoSession().
     */
    public static final class Companion {
        public DaoSession getDaoSession() {
            return daoSession;
        }
    }

    public static final Companion Companion = new Companion();
}
