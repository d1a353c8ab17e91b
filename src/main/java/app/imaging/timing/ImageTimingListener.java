package app.imaging.timing;

import android.graphics.drawable.Animatable;

import w4.d_2;

/**
 * Controller listener that measures the time from submit until the final image is set.
 */
public class ImageTimingListener extends d_2 {

  public TimingCallback listener;
  /**
   * Stays -1 until onSubmit runs; the elapsed value is a real duration only after a submit.
   */
  public long submitTime = -1;

  public ImageTimingListener(TimingCallback listener) {
    this.listener = listener;
  }

  @Override
  public void onSubmit(String id, Object callerContext) {
    this.submitTime = System.currentTimeMillis();
  }

  @Override
  public void onFinalImageSet(String id, Object callerContext, Animatable anim) {
    long endTime = System.currentTimeMillis();

    // With a null listener the measurement is dropped.
    if (listener != null) {
      listener.onFinalImageSet(endTime - submitTime);
    }
  }


}
