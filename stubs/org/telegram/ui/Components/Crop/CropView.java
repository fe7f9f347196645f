// Stand-in for the base messenger's photo crop view: the photo under the crop frame, moved and pinched through the app's TouchHandler, cropped to the frame.
package org.telegram.ui.Components.Crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.crop.ActionClickListener;
import app.crop.CropActions;
import app.crop.CropContainer;
import app.crop.CropEditorView;
import app.crop.CropMath;
import app.crop.EditorPanel;
import app.crop.TouchHandler;

public class CropView extends LinearLayout implements CropActions {
    public final Bitmap bitmap;
    public final CropContainer container;
    public final TouchHandler touchHandler;
    public final CropEditorView editor;
    public final TextView resultView;
    /** The last crop, once one was made. */
    public Bitmap result;
    public float progress;
    public boolean mirrored;
    public boolean rotated;

    /** The photo is shown in a size x size frame, fitted to it. */
    public CropView(Context context, Bitmap bitmap, int size) {
        super(context);
        setOrientation(VERTICAL);
        this.bitmap = bitmap;
        FrameLayout frame = new FrameLayout(context) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                touchHandler.handleTouch(event);
                return true;
            }
        };
        ImageView content = new ImageView(context);
        content.setScaleType(ImageView.ScaleType.FIT_CENTER);
        content.setImageBitmap(bitmap);
        frame.addView(content, new FrameLayout.LayoutParams(size, size));
        CropAreaView area = new CropAreaView(context);
        frame.addView(area, new FrameLayout.LayoutParams(size, size));
        addView(frame, new LayoutParams(size, size));
        container = new CropContainer(content, area, new CropMath(size, size));
        touchHandler = new TouchHandler(context);
        touchHandler.host = container;

        editor = new CropEditorView(context);
        editor.actions = this;
        LinearLayout buttons = new LinearLayout(context);
        String[] labels = {"Mirror", "Reset", "Rotate"};
        for (int op = 0; op < labels.length; op++) {
            TextView button = new TextView(context);
            button.setText(labels[op]);
            button.setOnClickListener(new ActionClickListener(editor, op));
            buttons.addView(button);
        }
        TextView crop = new TextView(context);
        crop.setText("Crop");
        crop.setOnClickListener(v -> apply());
        buttons.addView(crop);
        editor.addView(buttons);
        addView(editor);
        container.panel = new EditorPanel(editor);
        resultView = new TextView(context);
        addView(resultView);
    }

    /** Crops the photo to the part inside the frame and shows its size. */
    @Override
    public void apply() {
        View frame = container.contentView;
        float w = frame.getWidth();
        float h = frame.getHeight();
        float fit = Math.min(w / bitmap.getWidth(), h / bitmap.getHeight());
        CropMath math = container.math;
        float perPixel = 1f / (fit * math.scale);
        int left = clamp((-w / 2 - math.x) * perPixel + bitmap.getWidth() / 2f, bitmap.getWidth());
        int right = clamp((w / 2 - math.x) * perPixel + bitmap.getWidth() / 2f, bitmap.getWidth());
        int top = clamp((-h / 2 - math.y) * perPixel + bitmap.getHeight() / 2f, bitmap.getHeight());
        int bottom = clamp((h / 2 - math.y) * perPixel + bitmap.getHeight() / 2f, bitmap.getHeight());
        if (right <= left || bottom <= top) {
            return;
        }
        // The crop leaves mirrored and rotated out: nothing in this stub sets them, and the part
        // is cut from the bitmap as it was given, unlike the messenger's crop view, which flips
        // and turns its result.
        result = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
        resultView.setText(result.getWidth() + " x " + result.getHeight());
    }

    private static int clamp(float value, int max) {
        return Math.round(Math.max(0, Math.min(max, value)));
    }

    @Override
    public void finish() {
        setVisibility(GONE);
    }

    /** Back to the whole photo. */
    @Override
    public void reset() {
        CropMath math = container.math;
        math.scale = 1f;
        math.x = 0;
        math.y = 0;
        container.refresh(false);
    }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public boolean isMirrored() {
        return mirrored;
    }

    @Override
    public boolean isRotated() {
        return rotated;
    }
}
