/*
 * Deferred action that holds the activity and the drawn bitmap until it is invoked, then hands the
 * bitmap to saveBitmapToGallery. Returning Unit.INSTANCE satisfies Kotlin's () -> Unit from Java.
 */
package toolui;

import android.graphics.Bitmap;

import com.hrm.module_tool.ui.SocialCalculatorResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Saves the social insurance result image once storage may be written.
 */
public final class SaveBitmapCallback implements Function0<Unit> {
    public final SocialCalculatorResultActivity activity;
    public final Bitmap bitmap;

    public SaveBitmapCallback(SocialCalculatorResultActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public Unit invoke() {
        this.activity.saveBitmapToGallery(this.bitmap);
        return Unit.INSTANCE;
    }
}
