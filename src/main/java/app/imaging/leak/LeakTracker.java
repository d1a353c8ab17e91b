package app.imaging.leak;

import i4.i_2;

/**
 * 检测CloseableReference的泄漏
 */
public interface LeakTracker {

    /**
     * 跟踪引用的泄漏
     * @param reference 泄漏的引用
     * @param stackTraceException 泄漏相关的堆栈跟踪
     */
    void trackCloseableReferenceLeak(i_2<Object> reference, Throwable stackTraceException);


    /**
     * Callback that setListener registers to receive reported CloseableReference leaks.
     */
    interface LeakListener {

        void onCloseableReferenceLeak(i_2<Object> reference, Throwable stackTraceException);
    }

    /**
     * 设置监听器
     * @param leakListener 接收泄漏通知的监听器
     */
    void setListener(LeakListener leakListener);

    /**
     * 是否已设置监听器
     */
    boolean isSet();
}
