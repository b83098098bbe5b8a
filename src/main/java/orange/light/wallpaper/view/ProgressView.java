/*
 * Draws a bar from the left edge across a percentage of the view's width, in the paint's colour.
 * onSizeChanged records the size, setProgress stores the percentage and requests a redraw, and
 * onDraw combines them.
 */
package orange.light.wallpaper.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class ProgressView extends View {
    private Paint paint;
    private int width;
    private int height;
    private int progress;

    public ProgressView(Context context) {
        this(context,null);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }
    private void initPaint(){
        paint=new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        paint.setColor(Color.RED);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With width 400 and progress 25, the right edge is 400*25/100 = 100. Multiplying first
        // keeps the integer division from dropping to 0. Until the first size change, width is 0
        // and no bar shows.
        canvas.drawRect(0,0,width*progress/100,height,paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width=w;
        height=h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setColor(int color){
        paint.setColor(color);
    }
    /**
     * Values above 100 push the bar past the right edge.
     */
    public void setProgress(int progress){
        this.progress=progress;
        invalidate();
    }
}
